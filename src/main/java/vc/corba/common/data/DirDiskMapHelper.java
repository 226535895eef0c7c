/*
 * Converts DirDiskMap values to and from CORBA streams and Any containers, and describes them to
 * the ORB with a struct TypeCode. write puts user and then osDirectory as two CDR strings, and
 * read takes them back in that same order, so the two methods must always change together. type()
 * builds its TypeCode on first use and caches it in a static field. insert and extract go through
 * write and read, so an Any holds exactly the same bytes as a direct stream.
 */
package vc.corba.common.data;

/**
 * Marshals DirDiskMap as an IDL struct: user, then osDirectory.
 */
abstract public class DirDiskMapHelper
{
    /**
     * Repository id that type() puts into the TypeCode; a peer must use the same id for its values
     * to be treated as this type.
     */
    private static String  _id = "IDL:vc/corba/common/data/DirDiskMap:1.0";
    public static void insert(org.omg.CORBA.Any a, vc.corba.common.data.DirDiskMap that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // The value is first written to a scratch stream, and read_value then loads the Any from
        // those bytes, typed by the same TypeCode set just above.
        a.read_value(out.create_input_stream(), type());
    }
    public static vc.corba.common.data.DirDiskMap extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }
    static private org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * synchronized so the null check and the build run in one thread at a time, and __typeCode is
     * assigned only once.
     */
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
            // ORB.init() with no arguments gives the singleton ORB, which serves here only as a
            // factory for TypeCodes.
            _members0[0] = new org.omg.CORBA.StructMember("user", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[1] = new org.omg.CORBA.StructMember("osDirectory", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(vc.corba.common.data.DirDiskMapHelper.id(), "DirDiskMap", _members0);
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static vc.corba.common.data.DirDiskMap read(org.omg.CORBA.portable.InputStream istream)
    {
        vc.corba.common.data.DirDiskMap value = new vc.corba.common.data.DirDiskMap();
        // Both members are strings, so reading them out of order would not fail but would silently
        // swap user and osDirectory.
        value.user = istream.read_string();
        value.osDirectory = istream.read_string();
        return value;
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, vc.corba.common.data.DirDiskMap value)
    {
        ostream.write_string(value.user);
        ostream.write_string(value.osDirectory);
    }
}
