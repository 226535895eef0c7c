package vc.corba.common;

/*
 * Base class for ignorable exceptions.
 * 
 * Such exceptions carry a string message describing the reason
 * of the incident for the caller of the method in question.
 */

public class IgnorableException extends Exception
{
	/**
	 * Holds the reason. The superclass message is never set, so getMessage() returns null.
	 */
	public String message;
	
	public IgnorableException(String message)
	{
		this.message =  message;
	}
}
