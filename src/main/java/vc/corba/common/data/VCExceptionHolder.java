/*
 * Streamable holder for a VCException, so the exception can be passed as a CORBA out or inout
 * value; NoSuchDataFound's holder follows the same pattern, forwarding everything to its Helper.
 */
package vc.corba.common.data;

public final class VCExceptionHolder implements org.omg.CORBA.portable.Streamable
{
    public vc.corba.common.data.VCException value = null;

    public VCExceptionHolder()
    {
    }

    public VCExceptionHolder(vc.corba.common.data.VCException initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = vc.corba.common.data.VCExceptionHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        vc.corba.common.data.VCExceptionHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return vc.corba.common.data.VCExceptionHelper.type();
    }

}
