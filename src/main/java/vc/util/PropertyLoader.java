/*
 * Reads the client's properties file and copies each key into static fields of ClientConstants,
 * VCClient and GuiConstants, then sets the passed logger's debug level and console flag and loads
 * the named native library. Failures are rethrown after logging through VCClient.logger.
 */
package vc.util;

import java.io.FileInputStream;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import vc.corba.client.ClientConstants;
import vc.corba.client.VCClient;
import vc.gui.client.ui.GuiConstants;

public class PropertyLoader
{
	public static void loadPropertiesForClient ( String fileName, Logger logger ) throws Throwable
	{
		try
		{	
			FileInputStream		propFile		= new FileInputStream( fileName );
			ResourceBundle		bundle			= new PropertyResourceBundle ( propFile );
			// The bundle has read the whole file, so the stream is no longer needed.
			propFile.close( );
	
			// A missing key makes getString throw MissingResourceException, which aborts the load
			// at that point.
			ClientConstants.ORB_IPAddress							= bundle.getString( "ORB_IPAddress" );
			ClientConstants.ORB_Port								= bundle.getString( "ORB_Port" );
			ClientConstants.LogFileName								= bundle.getString( "LogFileName" );
			ClientConstants.Frame_Hieght							= Integer.parseInt( bundle.getString( "Frame_Hieght" ) );
			ClientConstants.Frame_Width								= Integer.parseInt( bundle.getString( "Frame_Width" ) );
			ClientConstants.Connection_UserID						= bundle.getString( "Connection_UserID" );
			VCClient.userID											= ClientConstants.Connection_UserID;
			ClientConstants.Connection_Password						= bundle.getString( "Connection_Password" );
			ClientConstants.Connection_Client_IPAddress				= bundle.getString( "Connection_Client_IPAddress" );
			
			// Logger compares this against message levels 101 to 105, so a value of 103 keeps
			// levels 101 to 103.
			logger.setDebugLevel( Integer.parseInt ( bundle.getString( "DebugLevel" ) ) ) ;
			// Boolean.valueOf yields true only for "true" in any case; any other text turns
			// console logging off.
			logger.setConsoleLogging( Boolean.valueOf( bundle.getString( "ConsoleLogging" ) ).booleanValue() ) ;
				
			GuiConstants.NativeLib_FileSysHandler							= bundle.getString( "NativeFileHandlingDLL" );
			// System.load expects an absolute path to the library file.
			System.load( GuiConstants.NativeLib_FileSysHandler );
		}
		catch( java.lang.UnsatisfiedLinkError e)
		{
			JOptionPane.showMessageDialog( null, "Problems in loading the Native File Handling DLL" );
			throw e;
		}
		catch( Throwable t )
		{
			VCClient.logger.logException( t, Logger.ExceptionLogLevel_WithStackTrace);
			t.printStackTrace ( );
			throw t;
		}
	}
}
