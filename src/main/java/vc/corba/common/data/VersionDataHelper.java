/*
 * Converts VersionData values to and from CORBA streams and Any containers, as six strings in a
 * fixed order: fileID, versionName, comment, content, creator, birthDate. write and read both walk
 * that order, and the struct TypeCode lists the members the same way. The TypeCode is built on
 * first use and then cached.
 */
package vc.corba.common.data;

/**
 * Marshals VersionData as an IDL struct, its six strings in declaration order.
 */
abstract public class VersionDataHelper
{
    /**
     * Repository id that type() puts into the TypeCode; a peer must use the same id for its values
     * to be treated as this type.
     */
    private static String  _id = "IDL:vc/corba/common/data/VersionData:1.0";
    public static void insert(org.omg.CORBA.Any a, vc.corba.common.data.VersionData that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static vc.corba.common.data.VersionData extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }
    static private org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            // Six members, one for each read and write call below.
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[6];
            _members0[0] = new org.omg.CORBA.StructMember("fileID", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[1] = new org.omg.CORBA.StructMember("versionName", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[2] = new org.omg.CORBA.StructMember("comment", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[3] = new org.omg.CORBA.StructMember("content", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[4] = new org.omg.CORBA.StructMember("creator", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            // Here birthDate is a string, while LabelVersionMap sends its birthDate as a long
            // long, so the two cannot be passed into each other's fields without a conversion.
            _members0[5] = new org.omg.CORBA.StructMember("birthDate", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(vc.corba.common.data.VersionDataHelper.id(), "VersionData", _members0);
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static vc.corba.common.data.VersionData read(org.omg.CORBA.portable.InputStream istream)
    {
        // The value is made with its no-argument constructor and then all six fields are
        // overwritten.
        vc.corba.common.data.VersionData value = new vc.corba.common.data.VersionData();
        // All six members are strings, so a change of order on one side would not raise an error.
        // For example, reading content before comment would just put each text in the other field.
        value.fileID = istream.read_string();
        value.versionName = istream.read_string();
        value.comment = istream.read_string();
        value.content = istream.read_string();
        value.creator = istream.read_string();
        value.birthDate = istream.read_string();
        return value;
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, vc.corba.common.data.VersionData value)
    {
        // The order here must match read, string for string.
        ostream.write_string(value.fileID);
        ostream.write_string(value.versionName);
        ostream.write_string(value.comment);
        ostream.write_string(value.content);
        ostream.write_string(value.creator);
        ostream.write_string(value.birthDate);
    }
}
