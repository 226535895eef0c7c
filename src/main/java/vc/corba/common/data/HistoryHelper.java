/*
 * Marshals the IDL History typedef, an unbounded sequence of HistoryElement, as a plain Java
 * array. write puts a long element count first and then each element through HistoryElementHelper,
 * and read expects exactly that layout, so the two must change together. insert and extract move
 * an array into and out of an Any using the same format, and type() builds the alias TypeCode once
 * and caches it.
 */
package vc.corba.common.data;

abstract public class HistoryHelper
{
    private static String  _id = "IDL:vc/corba/common/data/History:1.0";
    public static void insert(org.omg.CORBA.Any a, vc.corba.common.data.HistoryElement[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // Reads the just-written bytes back so the Any holds the value together with the History
        // TypeCode set above.
        a.read_value(out.create_input_stream(), type());
    }
    public static vc.corba.common.data.HistoryElement[] extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }
    static private org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = vc.corba.common.data.HistoryElementHelper.type();
            // Length bound 0 makes the sequence unbounded; the alias created next gives it the
            // History repository id.
            __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(vc.corba.common.data.HistoryHelper.id(), "History", __typeCode);
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static vc.corba.common.data.HistoryElement[] read(org.omg.CORBA.portable.InputStream istream)
    {
        vc.corba.common.data.HistoryElement[] value = null;
        // A negative count from the stream makes the array allocation throw
        // NegativeArraySizeException; a count of 0 yields an empty array.
        int _len0 = istream.read_long();
        value = new vc.corba.common.data.HistoryElement[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = vc.corba.common.data.HistoryElementHelper.read(istream);
        return value;
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, vc.corba.common.data.HistoryElement[] value)
    {
        // A null array throws NullPointerException here, and an empty array writes only the count
        // 0.
        ostream.write_long(value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            vc.corba.common.data.HistoryElementHelper.write(ostream, value[_i0]);
    }
}
