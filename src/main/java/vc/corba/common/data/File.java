/*
 * IDL struct describing one file entry: name, id, a checked-out flag with the user holding the
 * check-out, the content file name, a timestamp string and the directory it maps to. Reference
 * fields start null and checkedOut starts false until the seven-argument constructor or direct
 * assignment sets them.
 */
package vc.corba.common.data;

public final class File implements org.omg.CORBA.portable.IDLEntity
{
    public String name = null;
    public String id = null;
    public boolean checkedOut = false;
    public String contentFileName = null;
    public String timeStamp = null;
    public String dirMappedTo = null;
    public String checkedOutUser = null;

    public File()
    {
    }

    public File(String _name, String _id, boolean _checkedOut, String _contentFileName, String _timeStamp, String _dirMappedTo, String _checkedOutUser)
    {
        name = _name;
        id = _id;
        checkedOut = _checkedOut;
        contentFileName = _contentFileName;
        timeStamp = _timeStamp;
        dirMappedTo = _dirMappedTo;
        checkedOutUser = _checkedOutUser;
    }

}
