package vc.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Date;
import java.util.Vector;

import javax.swing.JOptionPane;

import vc.corba.client.VCClient;
import vc.corba.common.IgnorableException;
import vc.corba.common.data.VCException;

/**
 * This class contains basic methods to deal 
 * with the logging requirements of the system 
 * ( both server and client )
 */
public class Logger extends Thread
{
	
	/** Constants for the logging types*/
	public static final int	LoggingType_CacheAndLog		= 0;
	/**
	 * CacheAndLog queues messages for a background writer thread. LogImmediatly writes on the
	 * caller's thread inside the synchronized log method.
	 */
	public static final int	LoggingType_LogImmediatly	= 1;

	/** Constants for the log formats*/
	public static final int	LogFormat_TimeStampFirst	= 0;
	public static final int	LogFormat_MsgTypeFirst		= 1;

	/**	Constants for Message Types **/
	public static final int	MsgType_UserDef				= 0;
	public static final int	MsgType_Info				= 1;
	public static final int	MsgType_Warning				= 2;
	public static final int	MsgType_Error				= 3;
	public static final int	MsgType_Critical			= 4;
	public static final int	MsgType_Exception			= 5;

	/** Constants for exception log levels***/
	public static final int	ExceptionLogLevel_OriginOnly		= 0;
	public static final int	ExceptionLogLevel_WithMessage		= 1;
	/**
	 * Levels are cumulative: WithMessage adds getMessage and toString, and WithStackTrace adds
	 * both plus a stack trace.
	 */
	public static final int	ExceptionLogLevel_WithStackTrace	= 2;
	
	/** Some constants for config*/
	public static final int	LoggingFrequency_Medium		= 5;
	public static final int	LoggingFrequency_Low		= 1;
	public static final int	LoggingFrequency_High		= 10;
	
	/** Constants for the debug message logging levels*/
	public static final int	DebugLevel_Off				= 100;
	/**
	 * Debug levels start at 100 so they never clash with the MsgType values 0 to 5.
	 * getMessageHeader accepts both kinds in one switch.
	 */
	public static final int	DebugLevel_Lowest			= 101;
	public static final int	DebugLevel_Low				= 102;
	public static final int	DebugLevel_Medium			= 103;
	public static final int	DebugLevel_High				= 104;
	public static final int	DebugLevel_Highest			= 105;
	
	
	
	/**
	 * Highest debug level still logged; the default is DebugLevel_Medium.
	 */
	private	int		debugLevel;	
	private Thread	logWriterThread		 = null;
	
	private int		loggingType;
	private int		logFormat;
	/**
	 * Must equal extraLogDevices.size(). Every loop over the devices uses it as its bound, so the
	 * add and remove methods update both.
	 */
	private int		numExtraLogDevices ;
	private boolean isConsoleLog;
	
	/**
	 * Exists only in CacheAndLog mode. Log methods add under this Logger's lock while the writer
	 * thread removes from the front, relying on Vector's own synchronization.
	 */
	private Vector	msgQueue	= null;
	private FileOutputStream	logFile	= null;
	private Vector				extraLogDevices	= null;
	 

	// Private constructor takes the logging type and the writer thread priority
	private Logger( int loggingType, int threadPriority )
	{
		debugLevel		=	Logger.DebugLevel_Medium ;
		this.loggingType	=	loggingType;
		this.logFormat		=	LogFormat_MsgTypeFirst;
		this.isConsoleLog	=	true;
		
		if( this.loggingType	==	LoggingType_CacheAndLog )
		{
			this.msgQueue			=	new Vector( 10, 10 );
			// The writer runs this object's run() on a separate Thread. The Logger itself, though
			// a Thread subclass, is never started. As a daemon it does not keep the JVM running.
			this.logWriterThread	=	new Thread( this );
			this.logWriterThread.setPriority( threadPriority );
			this.logWriterThread.setDaemon( true );
			this.logWriterThread.start( );
		}
	}
	
	// Public Constructor using the default thread priority
	public Logger( int loggingType )
	{
		this( loggingType,  Thread.MIN_PRIORITY );			//  Default Thread Priority
	}
	
	// Public Constructor to create an Logger object with the given log file
	public Logger( String logFileName, int loggingType, int threadPriority ) throws IOException
	{
		this( loggingType, threadPriority );

		try
		{
			this.setLogFile( logFileName );
		}
		catch( IOException e )
		{
			// No caller gets this Logger, so its writer thread is stopped here.
			if( this.logWriterThread != null )
				this.logWriterThread.stop( );
			throw e;
		}
	}
	
	// Log the given message without making it cached
	public synchronized void logMessageWithoutCaching( String message )
	{
		try
		{
			// Just write the message to the streams and returns back
			writeDirectlyToLogDevices( "\n" + message );	
		}
		catch( Throwable t )
		{
			System.out.println( "Raised the Exception in Logger::logMessageWithoutCaching() : "+ t.getMessage( ) );
			t.printStackTrace( );
		}
	}
	
	// Log the given debug message
	public synchronized void logDebugMessage( int DebugMessageLevel, String debugMsg )
	{
		try
		{
			// A message is logged only when its level is at or below debugLevel. For example, with
			// the default 103, levels 101 to 103 are logged and 104 and 105 are dropped. Setting
			// debugLevel to DebugLevel_Off suppresses every debug message.
			if( ( DebugMessageLevel == Logger.DebugLevel_Off ) || ( DebugMessageLevel > this.debugLevel ) )
				return;

			writeToLogDevices( getMessageHeader( DebugMessageLevel, null ) + ", " + debugMsg + "\n" );
		}
		catch( Throwable t )
		{
			System.out.println( "Raised the Exception in Logger::logDebugMessage() : "+ t.getMessage( ) );
			t.printStackTrace();
		}
	}

	// Log the given message
	public synchronized void logMessage( int msgType, String msg, String customMsgTitle  )
	{
		try
		{
			writeToLogDevices( getMessageHeader( msgType, customMsgTitle ) + ", " + msg + "\n" );
		}
		catch( Throwable t )
		{
			System.out.println( "Raised the Exception in Logger::logMessage() : "+ t.getMessage( ) );
			t.printStackTrace( );
		}
	}
	
	// Log the given exception on to the log file
	public synchronized void logException( Throwable t, int LogLevel )
	{
		try
		{
			// The entry is written before the UI calls, so it is kept even if VCClient.clientFrame
			// is unset. The dialog is modal and shown while this Logger's lock is held, so other
			// logging threads wait until it is dismissed.
			writeToLogDevices( getMessageHeader( Logger.MsgType_Exception, null ) + ", " + getExceptionMessage( t, LogLevel ) + "\n" );
			VCClient.clientFrame.setStatusBarText( false, "An Exception is raised and the operation in progress may not be successfully completed" );
			JOptionPane.showMessageDialog( null,"An Exception is raised, So the operation in progress may not be Completed Successfully" );
		}
		catch( Throwable t1 )
		{
			System.out.println( "Raised the Exception in Logger::logMessage() : "+ t1.getMessage( ) );
			t1.printStackTrace( );
		}
	}

	// Log the given exception on to the log file with the prior message
	public synchronized void logExceptionWithMessage( Throwable t, int exceptionLevel, int msgType, String message, String customMsgTitle  )
	{
		try
		{
			// Both entries go through the same path in order, so the message always precedes its
			// exception entry.
			writeToLogDevices( getMessageHeader( msgType, customMsgTitle ) + ", " +  message + "Following is the log entry with the exception data.\n" ) ;
			
			writeToLogDevices( getMessageHeader( Logger.MsgType_Exception, null ) + ", " + getExceptionMessage( t, exceptionLevel ) + "\n" );
			
			VCClient.clientFrame.setStatusBarText( false, "An Exception is raised and the operation in progress may not be successfully completed" );
			JOptionPane.showMessageDialog( null,"An Exception is raised, So the operation in progress may not be Completed Successfully" );
		}
		catch( Throwable t1 )
		{
			System.out.println( "Raised the Exception in Logger::logMessage() : "+ t1.getMessage( ) );
			t1.printStackTrace( );
		}
	}

	// Thread starting point
	public void run ( ) 
	{
		while( true ) 
		{
			try 
			{
				// Vector.remove(0) throws ArrayIndexOutOfBoundsException when the queue is empty.
				// That exception is the signal to flush and poll again.
				while( true ) 
					writeDirectlyToLogDevices( (String)this.msgQueue.remove( 0 ) );
			}
			catch( ArrayIndexOutOfBoundsException e ) 
			{
				// If the message queue is empty, flush the log file and repeat the loop
				closeStreams( false );
				//Suspend the thread till atleat one message comes in the Queue Object
				try {

					// Polls every 250 ms; nothing wakes this thread when a message is queued.
					Thread.sleep( 250 );
				}
				catch( Throwable t ) {
				}
			} 
		  
		}
	}

	// set the log file 
	public synchronized void setLogFile( String logFileName ) throws IOException
	{
		// If the log file is already open, close it
		if( this.logFile != null )
			this.logFile.close( );
		// true opens in append mode, so an existing log keeps its earlier content.
		this.logFile = new FileOutputStream( logFileName, true );
		
	}

	// set the log file to the given FileOutputStream object
	public synchronized void setLogFile( FileOutputStream logFile ) throws IOException
	{
		// If the log file is open, just close it
		if( this.logFile != null )
			this.logFile.close( );
		// The previous stream is closed first. From here the Logger owns the given stream and
		// closes it in finalize.
		this.logFile = logFile;
	}

	// get the current log file object
	public FileOutputStream getLogFile( )
	{
		return this.logFile;
	}

	public void setConsoleLogging( boolean logToConsole )
	{
		this.isConsoleLog = logToConsole;
	}
	
	public boolean getConsoleLogging( )
	{
		return this.isConsoleLog;
	}
	
	// To define the debug message logging level
	public void setDebugLevel( int DebugLevel )
	{
		this.debugLevel	=	DebugLevel;
	}
	
	// Get the currently effective Debug Log Level of the logger
	public int getDebugLevel( )
	{
		return this.debugLevel;
	}
	
	public synchronized void addExtraLogDevice( OutputStream outStream )
	{
		if( this.extraLogDevices == null )
			this.extraLogDevices = new Vector( 3, 3 );
		this.extraLogDevices.add( outStream );
		this.numExtraLogDevices = this.extraLogDevices.size( );
	}

	public synchronized void addExtraLogDevice( Writer writer )
	{
		if( this.extraLogDevices == null )
			this.extraLogDevices = new Vector( 3, 3 );
		this.extraLogDevices.add( writer );
		this.numExtraLogDevices = this.extraLogDevices.size( );
	}
	
	// Removes all the collected extra log devices
	public synchronized void removeAllExtraLogDevices( )  
	{
		// Devices are dropped without being flushed or closed; whoever added them still owns them.
		if( this.extraLogDevices != null ) this.extraLogDevices.clear( ); this.extraLogDevices = null;
		this.numExtraLogDevices = 0;
	}
	
	// Modifys the log format
	public void setLogFormat( int logFormat )
	{
		this.logFormat = logFormat;
	}
	
	// Utility method reads the current log format
	public int getLogFormat( )
	{
		return this.logFormat;
	}

	// Log the given message via the Logger Object
	private void writeToLogDevices( String message )
	{
		if( this.loggingType == LoggingType_CacheAndLog ) 
			this.msgQueue.add( message );
		else	
			writeDirectlyToLogDevices( message );
	}
	// Actually writes the message to the Log Devices, under the lock that the setters above take
	private synchronized void writeDirectlyToLogDevices( String logMessage )
	{
		Object currentLogDevice			=	null;
		
		if( this.isConsoleLog )
			System.out.println( logMessage );
			
		try
		{
			if( this.logFile != null )
				logFile.write( logMessage.getBytes( ) );
					
			for( int i=0; i < this.numExtraLogDevices; i++ )
			{
				currentLogDevice	=	extraLogDevices.get( i );
				
				if( currentLogDevice instanceof Writer )
					((Writer)currentLogDevice).write( logMessage );
				
				if( currentLogDevice instanceof OutputStream )
					((OutputStream)currentLogDevice).write( logMessage.getBytes( ) );
			}
		}
		catch( Throwable t )
		{
			System.out.println( " An exception is trown while doing the I/O operations. Here are the details of the exception : " );
			t.printStackTrace( );
			// Any I/O failure on a log device ends the JVM with status -1 instead of returning to
			// the caller.
			System.exit( -1 );
		}
	}


	// Gets the appropriate log message header
	private String getMessageHeader( int msgType, String customTitle ) throws Throwable
	{
		String msgHeader	=	"";
		
		String msgTypeTitle	=	null;
		// Date.toString() followed by " -- " and the epoch milliseconds.
		String msgTimeStamp	=	(new Date( )).toString( ) + " -- " + System.currentTimeMillis( );
		
		switch( msgType )
		{
			case Logger.MsgType_Critical:
				msgTypeTitle = "Critical";
			break;
			
			case Logger.MsgType_Error:
				msgTypeTitle = "Error";
			break;

			case Logger.MsgType_Exception:
				msgTypeTitle = "Exception";
			break;

			case Logger.MsgType_Info:
				msgTypeTitle = "Information";
			break;

			case Logger.MsgType_UserDef:
				// MsgType_UserDef requires a non-null customTitle. Otherwise the exception reaches
				// the log method's catch, which prints it and logs nothing.
				if( customTitle == null )
					throw new Exception( "Invalid/Null String for \"customMessageTitle\" parameter " );
				
				msgTypeTitle = customTitle;
			break;

			case Logger.MsgType_Warning:
				msgTypeTitle = "Warning";
			break;

			case Logger.DebugLevel_Off:
				msgTypeTitle	= "Debug";
			break;

			case Logger.DebugLevel_Lowest:
				msgTypeTitle	= "Debug";
			break;

			case Logger.DebugLevel_Low:
				msgTypeTitle	= "Debug";
			break;

			case Logger.DebugLevel_Medium:
				msgTypeTitle	= "Debug";
			break;

			case Logger.DebugLevel_High:
				msgTypeTitle	= "Debug";
			break;

			case Logger.DebugLevel_Highest:
			 msgTypeTitle	= "Debug";
			break;

			// An unknown type throws, so the caller prints to stdout and the message is not
			// logged.
			default:
				throw new Exception( "Invalid message Type with a value : " + msgType );
		}
		switch( this.logFormat )
		{
			case LogFormat_MsgTypeFirst:
				msgHeader = msgTypeTitle + ", " + msgTimeStamp;
			break;

			case LogFormat_TimeStampFirst:
				msgHeader = msgTimeStamp + ", " + msgTypeTitle;
			break;

			default:
				throw new Exception( "Invalid logFormat Type with a value : " + this.logFormat );
		}
		
		return msgHeader;
	}
	
	// Extracts the message from the exception
	private String getExceptionMessage( Throwable t, int exceptionLevel ) throws Throwable
	{
		Object writerObj	=	null;
		
		String exceptionMessage	=	"Catched/Recieved an exception \"" + t.getClass( ) + "\".";
		
		if( exceptionLevel == Logger.ExceptionLogLevel_WithMessage || exceptionLevel == Logger.ExceptionLogLevel_WithStackTrace )
			exceptionMessage = exceptionMessage + "\t\t" + t.getMessage( ) + ".\n\t\t" + t.toString( ) + ".";
		
		if( exceptionLevel == Logger.ExceptionLogLevel_WithStackTrace  )
		{
			// The stack trace goes at once to System.err and to PrintWriter or PrintStream extra
			// devices, not to the log file. In CacheAndLog mode it therefore appears before the
			// queued summary line.
			t.printStackTrace( );
			for( int i=0; i<this.numExtraLogDevices; i++ )
			{
				writerObj	= extraLogDevices.get( i );
				if( writerObj instanceof PrintWriter )
					t.printStackTrace( (PrintWriter)writerObj );
				
				if( writerObj instanceof PrintStream )
					t.printStackTrace( (PrintStream)writerObj );

			}
		}
		return exceptionMessage;
	}
	
	// Closes or flushes the log file as well as extra log devices
	private synchronized void closeStreams( boolean closeStreams )
	{
		Object currentLogDevice			=	null;
		
		try
		{
			if( logFile != null )
			{
				// false only flushes, as the writer thread does each time the queue empties. true
				// also closes each extra device and removes it.
				if( closeStreams == true )
					logFile.close( );
				else
					logFile.flush( );
			}
					
			// From the last device down, so removing a closed one leaves the lower indices in place.
			for( int i=this.numExtraLogDevices-1; i>=0; i-- )
			{
				currentLogDevice	=	extraLogDevices.get( i );
				
				if( currentLogDevice instanceof Writer )
				{
					if( closeStreams == true )
					{
						((Writer)currentLogDevice).close( );
						extraLogDevices.remove( currentLogDevice );
					}
					else
						((Writer)currentLogDevice).flush( );
				}
				
				if( currentLogDevice instanceof OutputStream )
				{
					if( closeStreams == true )
					{
						((OutputStream)currentLogDevice).close( );
						extraLogDevices.remove( currentLogDevice );
					}
					else
						((OutputStream)currentLogDevice).flush( );
				}
				
			}
			// The count follows the removals, so later writes loop over the devices left.
			if( extraLogDevices != null )
				this.numExtraLogDevices = extraLogDevices.size( );
		}
		catch( Throwable t )
		{
			System.out.println( " An exception is thrown while doing the I/O operations. Here are the details of the exception : " );
			t.printStackTrace( );
			System.exit( -1 );
		}
	}
	
	public void finalize( )
	{
		try
		{	
			// The writer, if any, is stopped first so it cannot race the drain below. Then pending
			// messages are written, then a terminator line, and finally all streams are closed.
			if( this.logWriterThread != null )
				this.logWriterThread.stop( );
			
			// First remove all pending messages in the message queue
			while( this.msgQueue != null && this.msgQueue.size( ) > 0 )
				writeDirectlyToLogDevices( (String)this.msgQueue.remove( 0 ) );
			
			// Write a log terminate statement
			writeDirectlyToLogDevices( "\n****************************************** Logger Terminates Here ******************************************" );
			
			closeStreams( true );
		}
		catch( Throwable t )
		{
			System.out.println( "An Exception is thrown while cleaning up the logger" );
			t.printStackTrace( );
		}
		
	}
	
	public synchronized void logException(VCException vcException, String moduleName)
	{
		try
		{
			// code and desc are printed as they are; moduleName tells where the exception was
			// caught.
			writeToLogDevices( getMessageHeader( Logger.MsgType_Exception, null ) + ", " 
							+ "Catched the VCServer CORBA Exception in the module "+ moduleName
							+ ", with the Code=" + vcException.code
							+ ", Description=" + vcException.desc +"\n");
			VCClient.clientFrame.setStatusBarText( false, "An Exception is raised and the operation in progress may not be successfully completed" );
			JOptionPane.showMessageDialog( null,"An Exception is raised, So the operation in progress may not be Completed Successfully" );
		}
		catch( Throwable t )
		{
			System.out.println( "Raised the Exception in Logger::logMessage() : "+ t.getMessage( ) );
			t.printStackTrace( );
		}
	}

	public synchronized void logException(IgnorableException ignorableException, String moduleName)
	{
		try
		{
			writeToLogDevices( getMessageHeader( Logger.MsgType_Exception, null ) + ", " 
							+ "Catched the IgnorableException with the message : "+ ignorableException.message +"\n");
			VCClient.clientFrame.setStatusBarText( false, "An Exception is raised and the operation in progress may not be successfully completed" );
			JOptionPane.showMessageDialog( null,"An Exception is raised, So the operation in progress may not be Completed Successfully" );
		}
		catch( Throwable t )
		{
			System.out.println( "Raised the Exception in Logger::logMessage() : "+ t.getMessage( ) );
			t.printStackTrace( );
		}
	}

}
