/*
 * IDL struct linking a label to a version string, with its creator and a birthDate held as a
 * 64-bit long; the defaults are null strings and 0.
 */
package vc.corba.common.data;

public final class LabelVersionMap implements org.omg.CORBA.portable.IDLEntity
{
    public String label = null;
    public String version = null;
    public String creator = null;
    public long birthDate = 0;

    public LabelVersionMap()
    {
    }

    public LabelVersionMap(String _label, String _version, String _creator, long _birthDate)
    {
        label = _label;
        version = _version;
        creator = _creator;
        birthDate = _birthDate;
    }

}
