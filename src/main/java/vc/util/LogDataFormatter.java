package vc.util;

import vc.corba.common.data.File;

/**
 * This class contains utility methods
 * to dispaly different data in a structured
 * format to improve the debugging capability
 */
public class LogDataFormatter
{
	/**
	 * This function returns the log oriented message for
	 * a given File object
	 */
	public static String getLogStringForFile ( File inputFile )
	{
		// File here is vc.corba.common.data.File, not java.io.File. Fields are appended as they
		// are, so null fields print as "null".
		return "Name="+inputFile.name+", " +
				"Id="+inputFile.id+", " +
				"CheckedOut"+inputFile.checkedOut+", " +
				"CheckedOutUser="+inputFile.checkedOutUser+", " +
				"ContentFileName="+inputFile.contentFileName+", " +
				"DirMappedTo="+inputFile.dirMappedTo+", " +
				"TimeStamp="+inputFile.timeStamp;

	}
	
	public static String getLogStringForFileArray( File fileArray[] )
	{
		String str = "";
					
		// Each entry starts on a new line indented by four tabs. An empty array yields "".
		for( int i=0; i<fileArray.length; i++ )
			str = str.concat( "\n\t\t\t\t"+getLogStringForFile( fileArray[i] ) );

		return str;
	}
		
}
