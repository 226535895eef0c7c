/*
 * Converts HistoryElement values to and from CORBA streams and Any containers. write sends name,
 * id and the isFile boolean, then hands the same stream to LabelVersionMapHelper for the nested
 * map, and read takes everything back in that order. The struct TypeCode embeds
 * LabelVersionMapHelper's TypeCode, and both are cached after first use.
 */
package vc.corba.common.data;

/**
 * Marshals HistoryElement as an IDL struct: name, id, isFile, then its LabelVersionMap.
 */
abstract public class HistoryElementHelper
{
    /**
     * Repository id that type() puts into the TypeCode; a peer must use the same id for its values
     * to be treated as this type.
     */
    private static String  _id = "IDL:vc/corba/common/data/HistoryElement:1.0";
    public static void insert(org.omg.CORBA.Any a, vc.corba.common.data.HistoryElement that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static vc.corba.common.data.HistoryElement extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }
    static private org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[4];
            _members0[0] = new org.omg.CORBA.StructMember("name", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[1] = new org.omg.CORBA.StructMember("id", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_string), null);
            _members0[2] = new org.omg.CORBA.StructMember("isFile", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            // The nested member's TypeCode comes from LabelVersionMapHelper. Calling it here
            // builds and caches that TypeCode too, so a change to the map's layout reaches this
            // struct without any edit here.
            _members0[3] = new org.omg.CORBA.StructMember("labelVersionMap", vc.corba.common.data.LabelVersionMapHelper.type(), null);
            __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(vc.corba.common.data.HistoryElementHelper.id(), "HistoryElement", _members0);
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static vc.corba.common.data.HistoryElement read(org.omg.CORBA.portable.InputStream istream)
    {
        vc.corba.common.data.HistoryElement value = new vc.corba.common.data.HistoryElement();
        value.name = istream.read_string();
        value.id = istream.read_string();
        // isFile sits between id and the nested map on the wire, so it has to be read before
        // LabelVersionMapHelper.read is called.
        value.isFile = istream.read_boolean();
        // The nested read continues on the same stream, right after the boolean.
        value.labelVersionMap = vc.corba.common.data.LabelVersionMapHelper.read(istream);
        return value;
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, vc.corba.common.data.HistoryElement value)
    {
        ostream.write_string(value.name);
        ostream.write_string(value.id);
        ostream.write_boolean(value.isFile);
        // A null labelVersionMap fails here with a NullPointerException, because the nested write
        // reads its fields.
        vc.corba.common.data.LabelVersionMapHelper.write(ostream, value.labelVersionMap);
    }
}
