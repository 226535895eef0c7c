/*
 * Holder that passes a whole History, a HistoryElement array, as a CORBA out or inout parameter;
 * HistoryHelper supplies the counted-sequence marshalling and the alias TypeCode.
 */
package vc.corba.common.data;

public final class HistoryHolder implements org.omg.CORBA.portable.Streamable
{
    public vc.corba.common.data.HistoryElement value[] = null;

    public HistoryHolder()
    {
    }

    public HistoryHolder(vc.corba.common.data.HistoryElement[] initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = vc.corba.common.data.HistoryHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        vc.corba.common.data.HistoryHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return vc.corba.common.data.HistoryHelper.type();
    }

}
