/*
 * Holds the client-wide settings as static fields. VCClient passes the host and port to ORB.init,
 * sends the credentials with makeConnection, and uses the frame size and the log file path.
 */
package vc.corba.client;

public class ClientConstants 
{
	/**
	 * These fields are not final, so they can be reassigned. VCClient reads them only after its
	 * constructor has loaded the properties file.
	 */
	public static String ORB_IPAddress = "127.0.0.1";
	public static String ORB_Port = "3366";
	
	public static int Frame_Hieght = 500;
	public static int Frame_Width = 800;
	
	public static String Connection_UserID = "User#1";
	public static String Connection_Password = "Password#1";
	public static String Connection_Client_IPAddress = "ClientIP#1";
	
	public static final String EmptyString = "";
	
	public static String LogFileName = "c:\\java\\versionstore\\files\\VCClient.log";
	
	//Exception Related Constants
	public static final int ExceptionCode_NoDiskMapIsSet = 101;
	public static final String ExceptionDesc_NoDiskMapForDir = "Cant find the directory mapped for the project ";
	public static final String ExceptionDesc_NoDiskMapForFile = "Cant find the directory mapped for the file ";
	
	public static final String FileVersionName_Latest = EmptyString;
}
