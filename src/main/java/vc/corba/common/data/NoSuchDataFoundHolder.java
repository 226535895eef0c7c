/*
 * Holder wrapping a NoSuchDataFound exception as a Streamable, so it can be marshalled or passed
 * out; _read, _write and _type all forward to NoSuchDataFoundHelper.
 */
package vc.corba.common.data;

public final class NoSuchDataFoundHolder implements org.omg.CORBA.portable.Streamable
{
    public vc.corba.common.data.NoSuchDataFound value = null;

    public NoSuchDataFoundHolder()
    {
    }

    public NoSuchDataFoundHolder(vc.corba.common.data.NoSuchDataFound initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = vc.corba.common.data.NoSuchDataFoundHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        vc.corba.common.data.NoSuchDataFoundHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return vc.corba.common.data.NoSuchDataFoundHelper.type();
    }

}
