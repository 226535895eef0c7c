/*
 * Streamable holder around one Directory, so a Directory can travel as a CORBA out or inout
 * parameter; _read, _write and _type all delegate to DirectoryHelper, which owns the wire format
 * and TypeCode.
 */
package vc.corba.common.data;

public final class DirectoryHolder implements org.omg.CORBA.portable.Streamable
{
    public vc.corba.common.data.Directory value = null;

    public DirectoryHolder()
    {
    }

    public DirectoryHolder(vc.corba.common.data.Directory initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        // Replaces the held reference with a freshly decoded Directory rather than filling in the
        // existing one.
        value = vc.corba.common.data.DirectoryHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        vc.corba.common.data.DirectoryHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return vc.corba.common.data.DirectoryHelper.type();
    }

}
