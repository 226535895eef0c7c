/*
 * Holder that lets a VersionData record be returned through a CORBA out or inout parameter;
 * VersionDataHelper does all the marshalling and provides the TypeCode that _type returns.
 */
package vc.corba.common.data;

public final class VersionDataHolder implements org.omg.CORBA.portable.Streamable
{
    public vc.corba.common.data.VersionData value = null;

    public VersionDataHolder()
    {
    }

    public VersionDataHolder(vc.corba.common.data.VersionData initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = vc.corba.common.data.VersionDataHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        vc.corba.common.data.VersionDataHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return vc.corba.common.data.VersionDataHelper.type();
    }

}
