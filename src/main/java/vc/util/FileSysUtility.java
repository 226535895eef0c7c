package vc.util;

import java.awt.Component;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.util.Vector;

import javax.swing.JFileChooser;

import vc.corba.common.IgnorableException;

/** 
 * This class contains basic file system related utility methods 
 */

public class FileSysUtility
{
	/** Universal Constants **/
	public static final int FilesOnly			= 0;
	/**
	 * These values equal JFileChooser's FILES_ONLY, DIRECTORIES_ONLY and FILES_AND_DIRECTORIES,
	 * which is why selectFiles passes its mode straight to setFileSelectionMode.
	 */
	public static final int DirectoriesOnly		= 1;
	public static final int FilesAndDirectories	= 2;

	/** This method opens up the File/Directory selection dialog and finally returns the selected files  */ 
	public static Vector selectFiles( int mode, Component compName, String currDirectory  ) throws Throwable
	{
		/** Variable Declaration Part **/
		JFileChooser			fileChooser	= null;
		Vector					selectedFiles	= null;
	
		if( currDirectory != null )
			fileChooser	= new JFileChooser( currDirectory );
		else
			fileChooser	= new JFileChooser();

		selectedFiles	= new Vector( 5, 5 );
	
		fileChooser.setFileSelectionMode( mode );
		// Multiple selection is enabled only in FilesOnly mode, matching the getSelectedFiles call
		// used there.
		fileChooser.setMultiSelectionEnabled( mode == FileSysUtility.FilesOnly );
	
		// Cancel is reported by throwing IgnorableException, not by returning an empty Vector.
		if( fileChooser.showOpenDialog( compName ) == JFileChooser.CANCEL_OPTION )
			throw new IgnorableException("User has selected no file/directory. So No action will be taken");
	
		// In FilesAndDirectories mode neither branch runs, so the returned Vector is empty.
		if( mode == FileSysUtility.FilesOnly )
		{
			File files[] = fileChooser.getSelectedFiles( );
			
			for( int i=0; i<files.length; i++ )
				selectedFiles.add( files[i] );
		}
		else
		if( mode == FileSysUtility.DirectoriesOnly )
		{
			File dir = null;
			fileChooser.setMultiSelectionEnabled( false );
			dir = fileChooser.getSelectedFile( );
			selectedFiles.add( dir );
		}

		return selectedFiles;
	}

	/** This method reads the content of the text file of given name and returns it  */
	public static String getFileContent( String fileName ) throws Throwable  
	{
		int		bytesRead	= 1;
		String	content		= "";
		char	buffer[]	= new char[80];
		Reader	fileIn		= null;
		
		fileIn	= new FileReader( fileName );
		
		// Reads up to 80 chars per call through FileReader, in the platform default charset, until
		// read returns -1.
		while( bytesRead > 0 )
		{
			bytesRead	= fileIn.read( buffer );
			if( bytesRead > 0 )
				content	= content.concat( new String( buffer, 0, bytesRead ) );
		}
		
		fileIn.close( );
		
		// Content longer than two chars gets a trailing CRLF unless it already ends with one, e.g.
		// "ab\n" becomes "ab\n\r\n". Two chars or fewer are returned unchanged.
		if( content.length( ) > 2 )
			if( !(content.charAt( content.length( ) - 2 ) == '\r' && content.charAt( content.length( ) - 1 ) == '\n') )
				content = content.concat( "\r\n" );
		
		return content;
	}
	
	/** This method stores the given content in the file of given name   */
	public static void saveFile( String fileName, String content ) throws Throwable  
	{
		FileWriter	fileOut		= null;

		// false truncates an existing file instead of appending to it.
		fileOut	= new FileWriter( fileName, false );

		fileOut.write( content );
		
		fileOut.close( );
		
		return;
	}
	
	/** This method gets the children of the given directory recursively  
	 * and stores them in the "result" Vector object 
	 */
	public static void getDirectoryChildren ( File directory, int type, Vector result )
	{
		// listFiles gives null for a directory that cannot be read, which then adds nothing.
		File childFiles[] = directory.listFiles();
		if( childFiles == null )
			return;
	
		for( int i=0; i<childFiles.length; i++ )
		{
			if( childFiles[i].isFile() )
			{
				if( type == FilesOnly || type == FilesAndDirectories )
					result.add( childFiles[i] );
			}
			else
			if( childFiles[i].isDirectory() )
			{
				// Subdirectories are descended into whatever the type, so FilesOnly still collects
				// files at every depth. Results are appended; result is never cleared.
				if( type == DirectoriesOnly || type == FilesAndDirectories )
					result.add( childFiles[i] );
				FileSysUtility.getDirectoryChildren( childFiles[i], type, result );
			}
		}
	}
	
	/** This method gets the children of the given directory recursively and stores them in the
	 * "result" Vector object. Here the directory path is given as an argument and it internally
	 * creates the File Object finally delegates the call to the earlier method having File object
	 * as an argument. 
	 */
	public static void getDirectoryChildren ( String dirPath, int type, Vector result )
	{
		File dir = new File ( dirPath );
		
		FileSysUtility.getDirectoryChildren( dir, type, result );
	}

	/** This method creates the directory if necessary or return the File object for the existing directory */
	public static File createDirectory ( String dirName, boolean shouldCreate )
	{
		File newDir = new File ( dirName );
		
		// A path that exists as a regular file is not returned here and falls through to the
		// shouldCreate branch.
		if ( newDir.exists() && newDir.isDirectory() )
			return newDir;

		if ( shouldCreate )
		{
			// mkdir creates only the last path element, so the parent must already exist. The File
			// is returned whether mkdir succeeds or not.
			newDir.mkdir();
			return newDir;	
		}
		else
			return null;
		
		
	} 
	
}
