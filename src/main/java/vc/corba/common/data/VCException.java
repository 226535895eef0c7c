/*
 * CORBA user exception carrying an integer code and a text description; the default constructor
 * leaves code 0 and desc null.
 */
package vc.corba.common.data;

public final class VCException
    extends org.omg.CORBA.UserException
    implements org.omg.CORBA.portable.IDLEntity
{
    public int code = 0;
    public String desc = null;

    public VCException()
    {
    }

    public VCException(int _code, String _desc)
    {
        code = _code;
        desc = _desc;
    }

}
