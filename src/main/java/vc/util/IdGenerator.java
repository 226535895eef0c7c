package vc.util;

/**
 * This class is used to generate the 
 * ID's for different required for particular 
 * transactions
 */
public class IdGenerator
{
	static long connectionID= 1;
	static long idCounter	= 0;
	
	public static long getNextConnectionId() 
	{
		// Starts at 1 and increments first, so the first id handed out is 2.
		connectionID += 1 ;
		return connectionID;
	}
	
	public static String getUniqueID() 
	{
		 // Millisecond time followed directly by the counter mod 1000000, with no separator.
		 return String.valueOf(System.currentTimeMillis()).concat(String.valueOf(++idCounter%1000000));
	}
	
}
