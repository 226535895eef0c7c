/*
 * Converts Directory values to and from CORBA streams and Any containers. The name and id go out
 * as two strings, followed directly by the nested DirDiskMap, which DirDiskMapHelper writes and
 * reads inline with no tag or length before it. The struct TypeCode embeds DirDiskMapHelper's
 * TypeCode, and both are cached after first use.
 */
package vc.corba.common.data;

/**
 * Marshals Directory as an IDL struct: name, id, then its DirDiskMap.
 */
abstract public class DirectoryHelper
{
    private static String  _id = "IDL:vc/corba/common/data/Directory:1.0";
    public static void insert(org.omg.CORBA.Any a, vc.corba.common.data.Directory that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static vc.corba.common.data.Directory extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }
    static private org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
            _members0[0] = new org.omg.CORBA.StructMember("name", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[1] = new org.omg.CORBA.StructMember("id", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            // Taking the member TypeCode from DirDiskMapHelper builds and caches that one too on
            // the first call, so the nested layout is described in only one place.
            _members0[2] = new org.omg.CORBA.StructMember("dirDiskMap", vc.corba.common.data.DirDiskMapHelper.type(), null);
            __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(vc.corba.common.data.DirectoryHelper.id(), "Directory", _members0);
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static vc.corba.common.data.Directory read(org.omg.CORBA.portable.InputStream istream)
    {
        vc.corba.common.data.Directory value = new vc.corba.common.data.Directory();
        value.name = istream.read_string();
        value.id = istream.read_string();
        // The nested struct starts right after id with no marker, so this read must consume
        // exactly what DirDiskMapHelper.write produced.
        value.dirDiskMap = vc.corba.common.data.DirDiskMapHelper.read(istream);
        return value;
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, vc.corba.common.data.Directory value)
    {
        ostream.write_string(value.name);
        ostream.write_string(value.id);
        // A null dirDiskMap fails here with a NullPointerException, because the nested write reads
        // its fields.
        vc.corba.common.data.DirDiskMapHelper.write(ostream, value.dirDiskMap);
    }
}
