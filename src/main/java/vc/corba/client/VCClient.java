/*
 * Starts the version-control client and receives the server's change callbacks. main stores the
 * properties path, and the constructor sets up logging and loads the properties. initializeORB
 * then looks up the ProjectDBManager and FileVersionManager objects through the naming service,
 * starts a second thread running run, calls makeConnection with this object as the callback, and
 * blocks in orb.run. run waits for both references and the connection ID, then initializeGUI
 * builds the frame and the shared statics and releases the guiBuilt latch. Each callback waits on
 * that latch before it updates the tree or the file table through clientFrame.
 */
package vc.corba.client;

import javax.swing.JOptionPane;
import javax.swing.UIManager;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

import vc.corba.common.data.Directory;
import vc.corba.common.data.File;
import vc.corba.common.intf.FileVersionManager;
import vc.corba.common.intf.FileVersionManagerHelper;
import vc.corba.common.intf.ProjectDBManager;
import vc.corba.common.intf.ProjectDBManagerHelper;
import vc.corba.common.intf._ProjectDBManagerCBImplBase;
import vc.gui.client.handling.TreeManipulator;
import vc.gui.client.ui.ClientFrame;
import vc.gui.client.ui.FileCheckingDialog;
import vc.gui.client.ui.LabelHandlingDialog;
import vc.jni.FileSystemHandler;
import vc.util.Logger;
import vc.util.PropertyLoader;

/**
 * This is the CORBA servant for the callback interface. It is connected to the ORB and passed to
 * makeConnection, so the server invokes the methods at the end of this class.
 */
public class VCClient extends _ProjectDBManagerCBImplBase implements Runnable
{
    ORB orb;
	org.omg.CORBA.Object objRef;
    NamingContext ncRef;
    
    NameComponent nameComponent_ProjectDBManager;
    NameComponent nameComponent_FileVersionManager;
    
    /**
     * initializeORB writes this after the run thread has started, and run polls it, so volatile
     * makes the write visible to that thread. The two server references are assigned before the
     * thread starts, so run sees them without this marking.
     */
    public static volatile String connectionID = null;
    
    public  static String userID = "User#1";

    /**
     * main sets this from args[0] before the constructor hands it to PropertyLoader, so it must be
     * assigned before any VCClient is built.
     */
    public  static String properiesFile ="";
        
    public  static FileCheckingDialog fileCheckingDialog = new FileCheckingDialog();
    
    /**
     * These statics stay null until initializeGUI assigns them.
     */
    public  static LabelHandlingDialog labelHandlingDialog;
    
    public  static Logger logger;
    
    public  static CheckingUtility checkingUtility;    
    public  static FileSystemHandler fileSystemHandler; 
    
    // Client side representative of server stub
    public  static ProjectDBManager projectDBManager;
    
    // Client side representative of Version Manager
    public  static FileVersionManager fileVersionManager; 
    
    public static ClientFrame clientFrame;
    
    /**
     * This field is handed to ClientFrame, but the callbacks use clientFrame.treeManipulator
     * rather than this field.
     */
    TreeManipulator treeManipulator;
    
    /**
     * Counted down at the end of initializeGUI. The callbacks wait on it, so a change that the
     * server sends right after makeConnection is applied once clientFrame is set.
     */
    private final java.util.concurrent.CountDownLatch guiBuilt = new java.util.concurrent.CountDownLatch(1);
    
    public static void main(String[] args)
    {
    	try
		{	
    		// With no argument this throws ArrayIndexOutOfBoundsException, and the catch below
    		// turns it into the error dialog followed by System.exit(0).
    		properiesFile = args[0];
    		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());  // load the system Look & Feel
			// initializeORB does not return while the ORB runs, so main stays inside this call for
			// the life of the client.
			new VCClient().initializeORB();
		}
		catch(Throwable throwable)
		{
			throwable.printStackTrace();
			JOptionPane.showMessageDialog(null,"VersionControl Client has encountered serious problems, so terminating the application.");
			System.exit(0);
		}
    }
    
    /**
     * The logger is built first because loadPropertiesForClient takes it as an argument.
     * setLogFile reads ClientConstants.LogFileName only after the properties are loaded.
     */
    public VCClient() throws Throwable
    {
    	logger = new Logger(Logger.LoggingType_CacheAndLog);
		logger.setDebugLevel(Logger.DebugLevel_Highest);
		logger.setLogFormat(Logger.LogFormat_TimeStampFirst);
		
		PropertyLoader.loadPropertiesForClient(properiesFile, logger);
		logger.setLogFile(ClientConstants.LogFileName);
    }
             
    public void run()
    {
    	try
		{
    	// The loop spins without sleeping until all three values are set, builds the GUI once and
    	// then breaks, which ends this thread.
    	while(true)
    	{
    		if(projectDBManager!=null && fileVersionManager!=null && connectionID!=null)
    		{
    			//Initialize the GUI once the server references and the connection ID are available
    			initializeGUI();			
    			break;
    		}
    	}
		}
		catch(Throwable throwable)
		{
			// Any failure while building the GUI shows a dialog and exits with status 0. In that
			// case the guiBuilt latch is never released.
			throwable.printStackTrace();
			JOptionPane.showMessageDialog(null,"VersionControl Client has encountered serious problems, so terminating the application.");
			System.exit(0);
		}
    }
    
    /**
     * Callbacks dereference clientFrame, so change events that arrive before this method finishes
     * wait for it.
     */
    public void initializeGUI() throws Throwable
    {    	
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Entereed the method VCClient::initializeGUI() with no parameters");
    	
		// The same two server references go to the tree logic, the label dialog and
		// CheckingUtility, so every component talks to the same remote objects.
		treeManipulator = new TreeManipulator(projectDBManager,fileVersionManager);
		logger.logDebugMessage(Logger.DebugLevel_Low,"Instantiated the TreeManipulator object");
		
		clientFrame = new ClientFrame(treeManipulator);
		logger.logDebugMessage(Logger.DebugLevel_Low,"Instantiated the ClientFrame object");
		
		labelHandlingDialog = new LabelHandlingDialog(fileVersionManager);
		logger.logDebugMessage(Logger.DebugLevel_Low,"Instantiated the LabelHandlingDialog object");
		
		fileSystemHandler = new FileSystemHandler();
		checkingUtility = new CheckingUtility(projectDBManager,fileVersionManager,fileSystemHandler);
		logger.logDebugMessage(Logger.DebugLevel_Low,"Instantiated the FileSystemHandler and CheckingUtility static objects");
				
		clientFrame.setSize(ClientConstants.Frame_Width, ClientConstants.Frame_Hieght);
		clientFrame.show();		
		logger.logDebugMessage(Logger.DebugLevel_Low,"Client Fame is about to be shown");
		// The latch is released last, so by the time a waiting callback continues, clientFrame and
		// the other statics set here are all assigned.
		guiBuilt.countDown();
    }
    
	public void initializeORB() throws Throwable
    {
		try
		{
		    // The -ORBInitialHost and -ORBInitialPort options tell the ORB where to find its
		    // initial references, such as NameService.
		    orb = ORB.init(new String[] { "-ORBInitialHost", ClientConstants.ORB_IPAddress, "-ORBInitialPort", ClientConstants.ORB_Port }, null);
		    logger.logDebugMessage(Logger.DebugLevel_Low,"ORB Instantiated");
		    
		    // This servant is registered first so that it can be passed to makeConnection as a
		    // callback reference below.
		    orb.connect(this);
		    logger.logDebugMessage(Logger.DebugLevel_Low,"ORB Connected with Callback");
		    
		    objRef = orb.resolve_initial_references("NameService");
		    ncRef = NamingContextHelper.narrow(objRef);
		    logger.logDebugMessage(Logger.DebugLevel_Low,"Obtained Root Naming Context");
		    
		    // The object is looked up by this name at the root context. If nothing is bound under
		    // the name, resolve throws and control reaches the catch below.
		    nameComponent_ProjectDBManager = new NameComponent("ProjectDBManagerServer", "");
		    logger.logDebugMessage(Logger.DebugLevel_Low,"Obtained ProjectDBManagerServer Object Naming Context");
		    
		    NameComponent path[] = {nameComponent_ProjectDBManager};
		    projectDBManager = ProjectDBManagerHelper.narrow(ncRef.resolve(path));
		    logger.logDebugMessage(Logger.DebugLevel_Low,"Got the reference of the Server Object : " + projectDBManager.toString());
		    
		    nameComponent_FileVersionManager = new NameComponent("FileVersionManagerServer", "");
		    logger.logDebugMessage(Logger.DebugLevel_Low,"Obtained FileVersionManagerServer Object Naming Context");
		    
		    NameComponent path1[] = {nameComponent_FileVersionManager};
		    fileVersionManager = FileVersionManagerHelper.narrow(ncRef.resolve(path1));
		    logger.logDebugMessage(Logger.DebugLevel_Low,"Got the reference of the Server Object : " + fileVersionManager.toString());
		    
		    (new Thread(this)).start();
		    
		    // The run thread is already started at this point, so a callback the server sends as
		    // soon as the connection exists blocks in awaitGUI instead of dereferencing a null
		    // clientFrame.
		    connectionID = projectDBManager.makeConnection(ClientConstants.Connection_UserID,ClientConstants.Connection_Password,ClientConstants.Connection_Client_IPAddress,this);
		    logger.logDebugMessage(Logger.DebugLevel_Low,"Connection is made with the server and the connection ID=" + connectionID + ", and going to publish the ORB shortly");
		    
		    // This blocks the thread while the ORB serves incoming callbacks. The code after the
		    // try runs only once the ORB stops.
		    orb.run();
		}
		catch(Throwable throwable)
		{
			// After the dialog and the logging, the throwable is rethrown. main's catch then shows
			// a second dialog and exits with status 0.
			JOptionPane.showMessageDialog(null,"Error in initializing ORB or connecting to Version Control Server. Please check the IP Address & Port Numbers of the running Version Control Server");
		    if(logger!=null)
		    {
		    	logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
		    }
		    throwable.printStackTrace();
		    throw throwable;
		}	
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method VCClient::loadProjectDB() normally");
    }
	
	/**
	 * Waits until initializeGUI has set clientFrame, which every server callback below uses.
	 */
	private void awaitGUI()
	{
		try
		{
			guiBuilt.await();
		}
		catch(InterruptedException interruptedException)
		{
			// On interruption the wait ends early and the interrupt flag is set again. The calling
			// callback then goes on to use clientFrame even though the wait did not complete.
			Thread.currentThread().interrupt();
		}
	}
	
	/**
	 * Server callback. It waits for initializeGUI to set clientFrame.
	 */
	public void directoryAdded(String parentID,Directory newDirectory)
	{
		// The entry log is written before the wait, so it appears even while the GUI is still
		// being built.
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method VCClient::directoryAdded() with theo parameters parentID="+parentID+", newDirectory="+newDirectory.id);
		awaitGUI();
		// Directory changes go to the tree. The file callbacks below go to
		// clientFrame.fileTableManipulator instead.
		clientFrame.treeManipulator.addDirectoryForCallBack(parentID,newDirectory);
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method VCClient::directoryAdded() ");
	}
	
	public void directoryUpdated(Directory newDirectory) 
	{
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method VCClient::directoryUpdated() with the parameters newDirectory=" + newDirectory.id);
		awaitGUI();
		clientFrame.treeManipulator.updateDirectoryForCallBack(newDirectory);
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method VCClient::directoryUpdated() ");
	}
	
	public void directoryDeleted(String directoryID) 
	{
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method VCClient::directoryDeleted() with the parameters directoryID="+directoryID);
		awaitGUI();
		clientFrame.treeManipulator.deleteDirectoryForCallBack(directoryID);
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method VCClient::directoryDeleted() ");
	}
	
	public void fileAdded(String parentID, File newFile) 
	{
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method VCClient::fileAdded() with the parameters parentID="+parentID+", newFile="+newFile.id);
		awaitGUI();
		clientFrame.fileTableManipulator.addFileForCallback(parentID,newFile);
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method VCClient::fileAdded() ");
	}
	
	public void fileUpdated(File newFile) 
	{
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method VCClient::fileUpdated() with the parameters newFile="+newFile.id);
		awaitGUI();
		clientFrame.fileTableManipulator.updateFileForCallback(newFile);
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method VCClient::fileUpdated() ");
	}
	
	public void fileDeleted(String fileID) 
	{
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method VCClient::fileDeleted() with the parameters fileID="+fileID);
		awaitGUI();
		clientFrame.fileTableManipulator.deleteFileForCallback(fileID);
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method VCClient::fileDeleted() ");
	}
	
	public void fileCheckStatusChanged(String fileID,boolean checkedOut,String checkOutUser) 
	{
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method VCClient::fileCheckStatusChanged() with the parameters fileID="+fileID+", ckeckedOut="+checkedOut+", checkOutUser="+checkOutUser);
		awaitGUI();
		clientFrame.fileTableManipulator.changeFileCheckingStatusForCallback(fileID,checkedOut,checkOutUser);
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method VCClient::fileCheckStatusChanged() ");
	}
	
	public void multipleFileCheckStatusChanged(String[] fileIDs,boolean checkedOut,String checkOutUser) 
	{
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method VCClient::fileCheckStatusChanged() with the parameters fileIDs="+fileIDs.length+", ckeckedOut="+checkedOut+", checkOutUser="+checkOutUser);
		
		awaitGUI();
		// Each ID gets the same checkedOut flag and user, one table update per ID in array order.
		// An empty array changes nothing.
		for(int i=0; i<fileIDs.length; i++)
			clientFrame.fileTableManipulator.changeFileCheckingStatusForCallback(fileIDs[i],checkedOut,checkOutUser);
		
		logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method VCClient::fileCheckStatusChanged() ");
	}
}
