/*
 * Declares the operations a project database manager offers over CORBA. A caller first connects to
 * a datasource and database. It then creates, lists, updates and deletes directories and files,
 * and maps branch or file paths to disk paths. Every operation except saveChanges declares
 * VCException, which is how failures reach the caller. Most calls name the caller by a userName
 * string, and many carry an override flag whose effect is left to the implementation.
 */
package vc.corba.common.intf;

public interface ProjectDBManagerOperations
{
	void saveChanges ();
	java.lang.String getDatabaseName (java.lang.String projectName) throws vc.corba.common.data.VCException;
	/**
	 * Receives a ProjectDBManagerCB reference from the caller along with the user token, giving
	 * the implementation an object it can call back on.
	 */
	java.lang.String makeConnection (java.lang.String datasource, java.lang.String databaseName, java.lang.String userToken, vc.corba.common.intf.ProjectDBManagerCB client) throws vc.corba.common.data.VCException;
	void clearConnection (java.lang.String userName) throws vc.corba.common.data.VCException;
	vc.corba.common.data.Directory createRootDirectory (java.lang.String userName, vc.corba.common.data.Directory rootDir, boolean override) throws vc.corba.common.data.VCException;
	vc.corba.common.data.Directory createSubDirectory (java.lang.String userName, vc.corba.common.data.Directory parentDir, java.lang.String relPath, boolean override) throws vc.corba.common.data.VCException;
	vc.corba.common.data.Directory[] getRootDirectories (java.lang.String userName) throws vc.corba.common.data.VCException;
	vc.corba.common.data.Directory[] getSubDirectories (java.lang.String userName, java.lang.String dirPath) throws vc.corba.common.data.VCException;
	void updateDirectory (java.lang.String userName, vc.corba.common.data.Directory dir, boolean override) throws vc.corba.common.data.VCException;
	void deleteDirectory (java.lang.String userName, java.lang.String dirPath, boolean override) throws vc.corba.common.data.VCException;
	vc.corba.common.data.File createFile (java.lang.String userName, vc.corba.common.data.File newFile, java.lang.String dirPath, boolean override) throws vc.corba.common.data.VCException;
	vc.corba.common.data.File[] getFiles (java.lang.String userName, java.lang.String dirPath) throws vc.corba.common.data.VCException;
	vc.corba.common.data.File[] getFilesRecursively (java.lang.String userName, java.lang.String dirPath) throws vc.corba.common.data.VCException;
	void updateFile (java.lang.String userName, vc.corba.common.data.File file, boolean override) throws vc.corba.common.data.VCException;
	/**
	 * Takes both the file path and its directory path, whereas updateFile receives a whole File
	 * value instead of paths.
	 */
	void deleteFile (java.lang.String userName, java.lang.String filePath, java.lang.String dirPath, boolean override) throws vc.corba.common.data.VCException;
	void setDirDiskMap (java.lang.String userName, java.lang.String branchPath, java.lang.String diskPath, boolean override) throws vc.corba.common.data.VCException;
	vc.corba.common.data.DirDiskMap getDirDiskMap (java.lang.String userName, java.lang.String branchPath, boolean override) throws vc.corba.common.data.VCException;
	void setFileDiskMap (java.lang.String userName, java.lang.String filePath, java.lang.String diskPath, boolean override) throws vc.corba.common.data.VCException;
	/**
	 * Returns the same DirDiskMap type as getDirDiskMap, so one data type serves both directory
	 * and file mappings.
	 */
	vc.corba.common.data.DirDiskMap getFileDiskMap (java.lang.String userName, java.lang.String filePath, boolean override) throws vc.corba.common.data.VCException;
}
