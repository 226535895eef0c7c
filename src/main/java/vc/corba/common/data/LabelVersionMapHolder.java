/*
 * Holder giving a LabelVersionMap CORBA out and inout parameter semantics; the three Streamable
 * methods only forward to LabelVersionMapHelper, so any change to the struct's wire layout belongs
 * there.
 */
package vc.corba.common.data;

public final class LabelVersionMapHolder implements org.omg.CORBA.portable.Streamable
{
    public vc.corba.common.data.LabelVersionMap value = null;

    public LabelVersionMapHolder()
    {
    }

    public LabelVersionMapHolder(vc.corba.common.data.LabelVersionMap initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = vc.corba.common.data.LabelVersionMapHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        vc.corba.common.data.LabelVersionMapHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return vc.corba.common.data.LabelVersionMapHelper.type();
    }

}
