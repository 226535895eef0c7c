/*
 * Converts LabelVersionMap values to and from CORBA streams and Any containers. write sends label,
 * version and creator as strings and then birthDate as a 64-bit integer, and read takes them back
 * in the same order. The four-member struct TypeCode describes that layout, and it is built once
 * and then cached.
 */
package vc.corba.common.data;

/**
 * Marshals LabelVersionMap as an IDL struct; birthDate goes as a long long.
 */
abstract public class LabelVersionMapHelper
{
    /**
     * Repository id that type() puts into the TypeCode; a peer must use the same id for its values
     * to be treated as this type.
     */
    private static String  _id = "IDL:vc/corba/common/data/LabelVersionMap:1.0";
    public static void insert(org.omg.CORBA.Any a, vc.corba.common.data.LabelVersionMap that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static vc.corba.common.data.LabelVersionMap extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }
    static private org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[4];
            _members0[0] = new org.omg.CORBA.StructMember("label", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[1] = new org.omg.CORBA.StructMember("version", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[2] = new org.omg.CORBA.StructMember("creator", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            // tk_longlong maps to Java long, so birthDate crosses the wire as a full 64-bit
            // number. VersionDataHelper, in contrast, sends its own birthDate as a string.
            _members0[3] = new org.omg.CORBA.StructMember("birthDate", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
            __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(vc.corba.common.data.LabelVersionMapHelper.id(), "LabelVersionMap", _members0);
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static vc.corba.common.data.LabelVersionMap read(org.omg.CORBA.portable.InputStream istream)
    {
        vc.corba.common.data.LabelVersionMap value = new vc.corba.common.data.LabelVersionMap();
        // The three strings come first, in the same order as write, and they are not told apart on
        // the wire. Swapping two of these reads would silently exchange their values.
        value.label = istream.read_string();
        value.version = istream.read_string();
        value.creator = istream.read_string();
        // read_longlong must pair with write_longlong. A 32-bit read here would leave four bytes
        // unread for whatever the caller reads next.
        value.birthDate = istream.read_longlong();
        return value;
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, vc.corba.common.data.LabelVersionMap value)
    {
        ostream.write_string(value.label);
        ostream.write_string(value.version);
        ostream.write_string(value.creator);
        // birthDate is written last, after the three strings, and read expects it there.
        ostream.write_longlong(value.birthDate);
    }
}
