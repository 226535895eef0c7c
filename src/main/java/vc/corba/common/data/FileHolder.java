/*
 * Holder that lets a File be passed as a CORBA out or inout parameter; reading, writing and the
 * TypeCode all come from FileHelper, so the wire format lives there.
 */
package vc.corba.common.data;

public final class FileHolder implements org.omg.CORBA.portable.Streamable
{
    public vc.corba.common.data.File value = null;

    public FileHolder()
    {
    }

    public FileHolder(vc.corba.common.data.File initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = vc.corba.common.data.FileHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        vc.corba.common.data.FileHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return vc.corba.common.data.FileHelper.type();
    }

}
