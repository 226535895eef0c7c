/*
 * Converts File values to and from CORBA streams and Any containers, and describes them with a
 * seven-member struct TypeCode. write sends name, id, the checkedOut boolean and then four more
 * strings, and read takes them back in the same order into a fresh File. The TypeCode lists its
 * members in that same order and is built once, then cached. insert and extract both go through
 * write and read.
 */
package vc.corba.common.data;

/**
 * Marshals File as an IDL struct, its seven fields in declaration order.
 */
abstract public class FileHelper
{
    /**
     * Repository id that type() puts into the TypeCode; a peer must use the same id for its values
     * to be treated as this type.
     */
    private static String  _id = "IDL:vc/corba/common/data/File:1.0";
    public static void insert(org.omg.CORBA.Any a, vc.corba.common.data.File that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static vc.corba.common.data.File extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }
    static private org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[7];
            _members0[0] = new org.omg.CORBA.StructMember("name", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[1] = new org.omg.CORBA.StructMember("id", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            // checkedOut is the only member that is not a string, so it is the one place where a
            // change of type has to be made in the TypeCode, read and write together.
            _members0[2] = new org.omg.CORBA.StructMember("checkedOut", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            _members0[3] = new org.omg.CORBA.StructMember("contentFileName", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[4] = new org.omg.CORBA.StructMember("timeStamp", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[5] = new org.omg.CORBA.StructMember("dirMappedTo", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[6] = new org.omg.CORBA.StructMember("checkedOutUser", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(vc.corba.common.data.FileHelper.id(), "File", _members0);
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static vc.corba.common.data.File read(org.omg.CORBA.portable.InputStream istream)
    {
        // The File is made with its no-argument constructor and then every public field is
        // overwritten, so no value set by that constructor survives the read.
        vc.corba.common.data.File value = new vc.corba.common.data.File();
        value.name = istream.read_string();
        value.id = istream.read_string();
        // The boolean is the third item on the wire. Moving it in read but not in write would make
        // the string reads that follow start at the wrong bytes.
        value.checkedOut = istream.read_boolean();
        value.contentFileName = istream.read_string();
        value.timeStamp = istream.read_string();
        value.dirMappedTo = istream.read_string();
        // Seven items are read here, one for each member declared in type().
        value.checkedOutUser = istream.read_string();
        return value;
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, vc.corba.common.data.File value)
    {
        ostream.write_string(value.name);
        ostream.write_string(value.id);
        // The order here must match read: name, id, checkedOut, contentFileName, timeStamp,
        // dirMappedTo, checkedOutUser.
        ostream.write_boolean(value.checkedOut);
        ostream.write_string(value.contentFileName);
        ostream.write_string(value.timeStamp);
        ostream.write_string(value.dirMappedTo);
        ostream.write_string(value.checkedOutUser);
    }
}
