package vc.corba.common.data;

/**
 * <p>
 * version data of a file
 *
 */
public final class VersionData implements org.omg.CORBA.portable.IDLEntity
{
    /** id of the file this version belongs to */
    public String fileID = null;

    /** name of this version */
    public String versionName = null;

    /** checkin comment */
    public String comment = null;

    /** string version of the content */
    public String content = null;

    /** creator of this version */
    public String creator = null;

    /** date of checkin */
    public String birthDate = null;

    /**
     * The no-argument form leaves every field null. The full constructor sets all six fields in
     * the order they are declared, with fileID first and birthDate last.
     */
    public VersionData()
    {
    }

    public VersionData(String _fileID, String _versionName, String _comment, String _content, String _creator, String _birthDate)
    {
        fileID = _fileID;
        versionName = _versionName;
        comment = _comment;
        content = _content;
        creator = _creator;
        birthDate = _birthDate;
    }

}
