/*
 * Holder for a FileVersionManager reference, used when the reference itself is a CORBA out or
 * inout parameter; reading goes through FileVersionManagerHelper.read, so decoded references are
 * narrowed and type-checked.
 */
package vc.corba.common.intf;

final public class FileVersionManagerHolder implements org.omg.CORBA.portable.Streamable
{
    public vc.corba.common.intf.FileVersionManager value = null;

    public FileVersionManagerHolder()
    {
    }

    public FileVersionManagerHolder(vc.corba.common.intf.FileVersionManager initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // A reference that fails the _is_a check makes this throw BAD_PARAM, leaving the old value
        // unchanged.
        value = vc.corba.common.intf.FileVersionManagerHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        vc.corba.common.intf.FileVersionManagerHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return vc.corba.common.intf.FileVersionManagerHelper.type();
    }

}
