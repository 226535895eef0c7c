/*
 * Streamable wrapper that lets a single HistoryElement be passed as a CORBA out or inout
 * parameter; _read and _write hand marshalling to HistoryElementHelper and _type returns that
 * helper's TypeCode.
 */
package vc.corba.common.data;

public final class HistoryElementHolder implements org.omg.CORBA.portable.Streamable
{
    public vc.corba.common.data.HistoryElement value = null;

    public HistoryElementHolder()
    {
    }

    public HistoryElementHolder(vc.corba.common.data.HistoryElement initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // The stream must be positioned at a HistoryElement, because the helper reads its fields
        // in fixed order without any type check.
        value = vc.corba.common.data.HistoryElementHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        vc.corba.common.data.HistoryElementHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return vc.corba.common.data.HistoryElementHelper.type();
    }

}
