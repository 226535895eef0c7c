/*
 * Declares the operations of the FileVersionManager remote interface, which every stub built by
 * FileVersionManagerHelper.narrow inherits. Every method except saveChanges declares VCException,
 * so callers learn of failures from that exception or from CORBA system exceptions, never from
 * return codes. Single-file and multi-file calls stand side by side: the multi-file ones take a
 * directory context string and a String array of ids where the single ones take one id. Label
 * queries return HistoryElement arrays, marshalled as counted sequences by HistoryHelper.
 */
package vc.corba.common.intf;

public interface FileVersionManagerOperations
{
    /**
     * Declares no VCException, so a failure can reach the caller only as an unchecked CORBA system
     * exception.
     */
    void saveChanges();

    /**
     * Returns the version data of the file with the given ID and version.
     */
    vc.corba.common.data.VersionData getFileVersion(String fileID, String version, String comment) throws vc.corba.common.data.VCException;

    /**
     * Returns the version data of multiple files.
     */
    vc.corba.common.data.VersionData[] getMultipleFileVersions(String dirContext, String comment, String[] fileInfo) throws vc.corba.common.data.VCException;

    /**
     * Creates a new file in the directory with the given ID.
     */
    void createFile(String dirID, String fileID, String name, boolean checkedOutByCurrentClient, vc.corba.common.data.VersionData content, String comment, boolean canBeEditedByClient) throws vc.corba.common.data.VCException;

    /**
     * Adds a new version to the file with the given ID.
     */
    void addFileVersion(String fileID, boolean checkedOut, vc.corba.common.data.VersionData content, String checkInComment, boolean keepCheckedOut) throws vc.corba.common.data.VCException;

    /**
     * Returns nothing, so the only sign of failure is the declared VCException; the boolean
     * confirmed travels with the request as given.
     */
    void deleteFileVersion(String fileID, String version, String comment, boolean confirmed) throws vc.corba.common.data.VCException;

    /**
     * All six check-in, check-out and undo calls return void; the caller learns the outcome only
     * from whether VCException is thrown.
     */
    void checkInFile(String fileID, String comment, boolean keepCheckedOut) throws vc.corba.common.data.VCException;
    void checkOutFile(String fileID, String dirID, String comment, boolean contentIncluded) throws vc.corba.common.data.VCException;
    void undoCheckOutFile(String fileID, String clientID, boolean minorVersionOfCheckedOutFileChanged) throws vc.corba.common.data.VCException;
    /**
     * Multi-file forms: each takes a dirContext string and a String array of file ids;
     * undoCheckOutMultipleFiles takes contentIncluded where checkOutMultipleFiles takes a
     * clientID.
     */
    void checkInMultipleFiles(String dirContext, String[] fileID, boolean keepCheckedOut) throws vc.corba.common.data.VCException;
    void checkOutMultipleFiles(String dirContext, String[] fileID, String clientID, boolean contentIncluded) throws vc.corba.common.data.VCException;
    void undoCheckOutMultipleFiles(String dirContext, String[] fileID, boolean contentIncluded) throws vc.corba.common.data.VCException;

    /**
     * Both queries return a HistoryElement array; their many boolean flags are positional, so the
     * argument order must match the declaration exactly.
     */
    vc.corba.common.data.HistoryElement[] getLabelsOfDirectories(String dirContext, String[] label, String dirID, String dirName, String creatorsID, boolean isRecursive, boolean filesOnly, boolean foldersOnly, boolean useDirID, boolean append) throws vc.corba.common.data.VCException;
    vc.corba.common.data.HistoryElement[] getLabelsForFiles(String dirContext, String[] label, String fileName, String fileID, String creatorsID, boolean useFileID, boolean append) throws vc.corba.common.data.VCException;

    /**
     * Adding, reverting and removing labels each come in a directory form and a file form, and
     * every one of them takes an array of element ids.
     */
    void addLabelForDirectories(String dirContext, String label, boolean isRecursive, String[] objectID, boolean useDirIDs) throws vc.corba.common.data.VCException;
    void addLabelForFiles(String dirContext, String label, String[] fileID, boolean useFileIDs) throws vc.corba.common.data.VCException;
    void revertToLabelOfDirectories(String sharedDirContext, String label, boolean isRecursive, boolean revertLabeledDirsOnly, String[] dirID, boolean putBackFiles) throws vc.corba.common.data.VCException;
    void revertToLabelOfFiles(String sharedDirContext, String label, String version, boolean revertLabeledFilesOnly, String[] fileID, boolean putBackFiles) throws vc.corba.common.data.VCException;
    void removeLabelOfDirectories(String dirContext, String label, boolean isRecursive, boolean deleteLabelOnlyForLabeledDirs, String[] element, boolean deleteLabelsOnFiles) throws vc.corba.common.data.VCException;
    void removeLabelOfFiles(String dirContext, String label, String fileVersion, boolean deleteLabelOnlyForLabeledFiles, String[] elementID, boolean useFileIDs) throws vc.corba.common.data.VCException;
}
