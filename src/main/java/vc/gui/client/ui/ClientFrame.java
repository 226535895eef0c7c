package vc.gui.client.ui;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import vc.corba.client.VCClient;
import vc.gui.client.handling.FileTableManipulator;
import vc.gui.client.handling.MenuHandler;
import vc.gui.client.handling.TreeManipulator;
import vc.util.Logger;

public class ClientFrame extends JFrame 
{ 	
	public static int activePane=0; // The pane that has the focus (GuiConstants.ClientFramePane_*), 0 at start
	JPanel jPanel1 = new JPanel();
	JMenuBar clientMenuBar = new JMenuBar();

	public JMenu menu_File = new JMenu();
	public JMenu menu_Edit = new JMenu();
	public JMenu menu_View = new JMenu();
	public JMenu menu_Version = new JMenu();
	public JMenu menu_Tools = new JMenu();
	public JMenu menu_Help = new JMenu();

	
	JLabel jLabel1 = new JLabel();
	public MenuHandler menuHandler;
	public TreeManipulator treeManipulator;
	public FileTableManipulator fileTableManipulator;
	JSplitPane jSplitPane1 = new JSplitPane();
	JScrollPane jScrollPane1 = new JScrollPane();
	JTree tree_Project = new JTree();
	BorderLayout borderLayout1 = new BorderLayout();
	JToolBar jToolBar1 = new JToolBar();
	JPanel jPanel2 = new JPanel();
	BorderLayout borderLayout2 = new BorderLayout();
	JLabel label_ProjFileInfo = new JLabel();
	JScrollPane jScrollPane2 = new JScrollPane();
	TitledBorder titledBorder1;
	public JMenuItem menuItem_OpenDB = new JMenuItem();
	public JMenuItem menuItem_CreateProject = new JMenuItem();
	public JMenuItem menuItem_AddFiles = new JMenuItem();
	public JMenuItem menuItem_AddDirectories = new JMenuItem();
	public JMenuItem menuItem_Remove = new JMenuItem();
	public JMenuItem menuItem_Rename = new JMenuItem();
	public JMenuItem menuItem_Properties = new JMenuItem();
	public JMenuItem menuItem_SetWorkingFolder = new JMenuItem();
	public JMenuItem menuItem_Label = new JMenuItem();
	public JMenuItem menuItem_Exit = new JMenuItem();
	public JMenuItem menuItem_EditFile = new JMenuItem();
	public JMenuItem menuItem_Cut = new JMenuItem();
	public JMenuItem menuItem_Copy = new JMenuItem();
	public JMenuItem menuItem_Paste = new JMenuItem();
	public JMenuItem menuItem_Select = new JMenuItem();
	public JMenuItem menuItem_SelectAll = new JMenuItem();
	public JMenuItem menuItem_InvertSelection = new JMenuItem();
	public JMenuItem menuItem_View = new JMenuItem();
	public JMenuItem menuItem_Sort = new JMenuItem();
	public JMenuItem menuItem_Search = new JMenuItem();
	public JMenuItem menuItem_CancelSearch = new JMenuItem();
	public JMenuItem menuItem_Refresh = new JMenuItem();
	public JMenuItem menuItem_GetLatestVersion = new JMenuItem();
	public JMenuItem menuItem_CheckIn = new JMenuItem();
	public JMenuItem menuItem_CheckOut = new JMenuItem();
	public JMenuItem menuItem_UndoCheckOut = new JMenuItem();
	public JMenuItem menuItem_ShowHistory = new JMenuItem();
	public JMenuItem menuItem_ShowDifferences = new JMenuItem();
	public JMenuItem menuItem_FindInFiles = new JMenuItem();
	public JMenuItem menuItem_Options = new JMenuItem();
	public JMenuItem menuItem_Font = new JMenuItem();
	public JMenuItem menuItem_CustomizeToolbar = new JMenuItem();
	public JMenuItem menuItem_ChangePassword = new JMenuItem();
	public JMenuItem menuItem_Contents = new JMenuItem();
	public JMenuItem menuItem_OnTheWeb = new JMenuItem();
	public JMenuItem menuItem_About = new JMenuItem();
	JLabel label_StatusBar = new JLabel();
    JTable table_FileList = new JTable();

	/**
         * It creates an instance of the client frame class initializing it with the required treemanipulator object.
	 * 
	 * @param treeManipulator Reference to the object of the class which manipulates the tree (handles operations performed on the tree).
         * 
         */	                                                                                                                                    
	public ClientFrame(TreeManipulator treeManipulator) throws Throwable
	{
		VCClient.logger.logDebugMessage(Logger.DebugLevel_High,"Entered the method vc.client.gui.ClientFrame::ClientFrame() with the parameters treeManipulator=" + treeManipulator);
		this.treeManipulator = treeManipulator;
		// The tree handlers use clientFrame to reach menuHandler, so the back reference is set
		// before anything else.
		this.treeManipulator.clientFrame = this;
		fileTableManipulator = new FileTableManipulator(this, table_FileList, treeManipulator.projectDBManager, label_ProjFileInfo, treeManipulator.fileVersionManager, treeManipulator);
		treeManipulator.fileTableManipulator = fileTableManipulator;
		// Replaces the JTree built at field initialisation. It must come after
		// fileTableManipulator is assigned, because addEventHandlers passes that reference
		// on. A failed root load gives a tree built on a null root.
		tree_Project = new JTree(this.treeManipulator.getRootNode());
		this.treeManipulator.addEventHandlers(tree_Project);
                
		// Must exist before jbInit, which calls menuHandler.initializeMenuElements.
		menuHandler = new MenuHandler(this);

		try  //Excepion would indicate some problem initializing the Forms
		{
		  jbInit();
		}
		catch (Throwable e)
		{
		  VCClient.logger.logException(e, Logger.ExceptionLogLevel_WithStackTrace);
		  // Rethrown so no caller receives a partly built frame.
		  throw e;		  
		}
		VCClient.logger.logDebugMessage(Logger.DebugLevel_High,"Entered the method vc.client.gui.ClientFrame::ClientFrame()");
               
	}

	/**
	 * This method exits the client application.
	 */
	public void terminateClient()
	{
		// Ends the whole JVM with status 0, not just this window.
		System.exit(0);
	}
	

	/**
	 * This method initializes all the components and menus.
	 */
	private void jbInit() throws Throwable
	{
		
		titledBorder1=new TitledBorder(""); //Initialize the Border given to the fileTable
		this.jPanel1.setLayout(borderLayout1);
		jLabel1.setText("");
		label_ProjFileInfo.setText(""); //Label for table showing the directory information
		jPanel2.setLayout(borderLayout2);
		label_ProjFileInfo.setHorizontalAlignment(SwingConstants.LEFT);
		label_ProjFileInfo.setHorizontalTextPosition(SwingConstants.CENTER);

		this.menuHandler.initializeMenuElements();

		this.setJMenuBar(clientMenuBar);
		this.setTitle("VersionControl Client");
            		
		label_StatusBar.setToolTipText("");
		label_StatusBar.setText("Status : ");
		
		table_FileList.setBorder(titledBorder1);
		// The file table selects whole rows only, never single cells or columns.
		table_FileList.setCellSelectionEnabled(false);
		table_FileList.setColumnSelectionAllowed(false);
		table_FileList.setRowSelectionAllowed(true);
		
		this.getContentPane().add(jPanel1, BorderLayout.CENTER);
		jPanel1.add(jSplitPane1, BorderLayout.CENTER);
		jSplitPane1.add(jScrollPane1, JSplitPane.LEFT);
		// The tree scroll pane is on the left of the split and the directory label with the file
		// table is on the right.
		jSplitPane1.add(jPanel2, JSplitPane.RIGHT);   //The Project Files Table in the JSplitPane
		jPanel2.add(label_ProjFileInfo, BorderLayout.NORTH); //Label to display information about the Directory selected
		jPanel2.add(jScrollPane2, BorderLayout.CENTER);	//The scroll pane holding the file table inside jPanel2
              
		jScrollPane2.getViewport().add(table_FileList, null);
		jPanel1.add(jToolBar1, BorderLayout.NORTH); //The toolbar of the Client Form
		this.getContentPane().add(jLabel1, BorderLayout.NORTH);
		this.getContentPane().add(label_StatusBar, BorderLayout.SOUTH);  //The label that shows the status messages
		// jbInit runs after the constructor has replaced tree_Project, so the viewport shows the
		// tree that has the event handlers, not the field-initialiser one.
		jScrollPane1.getViewport().add(tree_Project, null);  //The Directory and Project Viewer
		
		clientMenuBar.add(menu_File);
		clientMenuBar.add(menu_Edit);
		clientMenuBar.add(menu_View);
		clientMenuBar.add(menu_Version);
		clientMenuBar.add(menu_Tools);
		clientMenuBar.add(menu_Help);
	}
 	
	/**
	 * This method sets a status message on the status bar.
	 * 
	 * @param enable If true, the status bar is reset to show no message and text is ignored.
	 * @param text It contains the actual text to be set on the status bar.
	 */	
	public void setStatusBarText(boolean enable, String text)
	{
		// The flag is inverted: false shows the text, true resets the bar to the bare "Status : "
		// prefix.
		if(enable == false)
	   {
	   		label_StatusBar.setText("Status : " + text);
	   }
	   else
	   {
	   		label_StatusBar.setText("Status : " );
	   }
	   // Paints the label at once instead of waiting for a queued repaint, so the message shows
	   // even while the calling code keeps the event thread busy.
	   label_StatusBar.update(label_StatusBar.getGraphics());
		
	}	
}
