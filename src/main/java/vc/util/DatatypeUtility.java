package vc.util;

import java.util.Date;

/**
 * This class contains static utility methods needed for VC system 
 */

public class DatatypeUtility
{
	public static int LessThan	=-1;
	public static int EqualTo	=0;
	public static int GreaterThan	=1;
	
	/**
	 * Compares only the local calendar year, month and day; the time of day is ignored, so 23:59
	 * and 00:01 on the same day give EqualTo.
	 */
	public static int  compareDateObjectsWithoutTime ( Date date1, Date date2 )
	{
		/* Compare Year */
		if ( date1.getYear( ) > date2.getYear( ) )
			return GreaterThan;
		if ( date1.getYear( ) < date2.getYear( ) )
			return LessThan;
							
		/* Compare Month in the same year */
		if ( date1.getYear( ) == date2.getYear( ) )
		{
			if ( date1.getMonth( ) > date2.getMonth( ) )
				return GreaterThan;
			if ( date1.getMonth( ) < date2.getMonth( ) )
				return LessThan;

			/* compare Day in the same month and same year*/
			if ( date1.getMonth( ) == date2.getMonth( ) )
			{
				if ( date1.getDate( ) > date2.getDate( ) )
					return GreaterThan;
				if ( date1.getDate( ) < date2.getDate( ) )
					return LessThan;
			
				if( date1.getDate( ) == date2.getDate( ) )
				{
					return EqualTo;
				}
			}
		}
		
		// Not reached, since equal year, month and day already return above.
		return EqualTo;
	}

}
