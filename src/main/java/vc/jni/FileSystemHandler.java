/*
 * Wraps two native file operations in batch helpers that apply them to a list of paths or to the
 * files of one directory, returning false if any single native call does not return 1.
 */
package vc.jni;

import java.util.Vector;

import vc.util.FileSysUtility;

public class FileSystemHandler
{
	public native int changeFileMode(String filePath,boolean setReadOnly);
	public native int removeFile(String filePath);
	public boolean changeFileModeOFFiles(String[] filePath,boolean setReadOnly)
	{
		boolean success=true;
		// A failure does not stop the loop, so the later paths are still tried.
		for(int i=0;i<filePath.length;i++)
			if(changeFileMode(filePath[i],setReadOnly)!=1)
				success=false;
		return success;
	}
	public boolean changeFileModeOFFilesInDirectory(String dirName,boolean setReadOnly)
	{
		boolean success=true;
		Vector children=new Vector();
		FileSysUtility.getDirectoryChildren(dirName,FileSysUtility.FilesOnly,children);
		int childCount=children.size();
		for(int i=0;i<childCount;i++)
			if(changeFileMode(((java.io.File)children.get(i)).getPath(),setReadOnly)!=1)
				success=false;
		return success;
	}
	public boolean deleteFiles(String[] filePathes)
	{
		boolean success=true;
		for(int i=0;i<filePathes.length;i++)
			if(removeFile(filePathes[i])!=1)
				success=false;
		return success;
	}
}
