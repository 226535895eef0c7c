package vc.gui.client.handling;

import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import vc.corba.client.ClientConstants;
import vc.corba.client.VCClient;
import vc.corba.common.data.DirDiskMap;
import vc.corba.common.data.Directory;
import vc.corba.common.data.VCException;
import vc.corba.common.intf.FileVersionManager;
import vc.corba.common.intf.ProjectDBManager;
import vc.gui.client.ui.ClientFrame;
import vc.gui.client.ui.GuiConstants;
import vc.gui.client.ui.TreeNode;
import vc.util.Logger;

/**
 * This class handles all the operations that the user will be performing
 * on the tree.
 * <p>
 * It also assigns varoious event-handlers to the tree. This class assumes the 
 * various nodes of the tree are of the type vc.corba.common.data.Directory as the user object.
 * </p>
 * 
 */

public class TreeManipulator 
{
	TreeFunctionalityHandler treePopup;
	JTree tree;
	TreeNode rootNode;
	public ProjectDBManager projectDBManager;
	public FileVersionManager fileVersionManager;
	String directoryInfo;
	DirDiskMap dirDiskMap;
	
	/**
	 * This is a reference to the client front-end frame and is used to 
	 * display messages coming from the treeHandler class.
	 * 
	 * @see ClientFrame
	 */
	public ClientFrame clientFrame;
	
	/**
	 * This is a reference to the FileTableManipulator class and is used 
	 * to reset the contents of the table containing the etails of the files corresponding to 
	 * the currently selected directory.
	 * 
	 * @see FileTableManipulator
	 */
	public FileTableManipulator fileTableManipulator;
	
	/**
	 * The constructor for the class.
	 * 
	 * @param projectDBManager It is a reference to the projectDBManager.
	 * @param fileVersionManager It is a reference to the fileVersionManager.
	 */
	public TreeManipulator(ProjectDBManager projectDBManager, FileVersionManager fileVersionManager)
	{
		this.projectDBManager = projectDBManager;
		this.fileVersionManager = fileVersionManager;	
	}
	
	/**
	 * This method is used to popupate the first set of nodes onto the tree. These are 
	 * actually the directories defined at the project root level.
	 * <p>
	 * All the outermost nodes which need to be populated on the tree are directories existing
	 * directly unser the project.
	 * </p>
	 */
	public TreeNode getRootNode()
	{
		try
        {
			// The root uses "$" as both name and id. addDirectoryForCallBack treats parentID "$"
			// as this node, and handleRightClick uses the name "$" to recognise it.
			rootNode = new TreeNode(new vc.corba.common.data.Directory("$", "$", new DirDiskMap("","")));	
        			rootNode.addSubDirectories(projectDBManager);	
        		
        		return rootNode;	
        }
        catch(Throwable throwable)
        {
        	VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
        }
        
        // Reached only when building the root fails; the caller then gets a null root.
        return null;	
	}	
	
	/**
	 * This method actually assigns the default event handlers to the 
	 * tree.
	 * 
	 * @param treeX It holds the reference to the tree which is being poplated.
	 */
	public void addEventHandlers(JTree treeX)
	{
		tree = treeX;
		// fileTableManipulator is handed over here, so it must be assigned before this method
		// runs; ClientFrame does so first.
		this.treePopup = new TreeFunctionalityHandler(projectDBManager, fileVersionManager, treeX, this.fileTableManipulator, this);
		this.treePopup.addEventHandlers();
		
		MyTreeExpansionListener treeExpansionListener = new MyTreeExpansionListener();
		tree.addTreeExpansionListener(treeExpansionListener);
		// One listener object serves both interfaces, so the will-expand load and the collapse
		// cleanup share the same handlers.
		tree.addTreeWillExpandListener(treeExpansionListener);
		tree.addMouseListener(new java.awt.event.MouseAdapter()
                                                                            {
	    														public void mousePressed(java.awt.event.MouseEvent e)
	    														{
	    															treeNode_mousePressed(e);
	    														}

	    														public void mouseReleased(java.awt.event.MouseEvent e)
	    														{
	    															treeNode_mouseReleased(e);
	    														}

	    														public void mouseClicked(MouseEvent e)
	                                                                                                         {
	                                                                                                                 treeNode_mouseClicked(e);
	                                                                                                         }
	    											});	
	}	
	
	class MyTreeExpansionListener implements TreeExpansionListener, TreeWillExpandListener
	{
		public void treeWillExpand(TreeExpansionEvent e) throws ExpandVetoException
		{
			nodeIsGoingToExpand(e);
		}	
		
		public void treeWillCollapse(TreeExpansionEvent e)
		{
			nodeIsGoingToCollapse(e);
		}	
		
		public void treeExpanded(TreeExpansionEvent e)
		{
			nodeExpanded(e);
		}	
		
		public void treeCollapsed(TreeExpansionEvent e)
		{
			nodeCollapsed(e);
		}	
	}
		
	
	
	/**
	 * This method handles the node expansion event.
	 * 
	 * @param event Handle to the particular event occurred.
	 */
	public void nodeIsGoingToExpand(TreeExpansionEvent event) 
	{
		VCClient.logger.logDebugMessage(Logger.DebugLevel_High,"Obtained the event for nodeIsGoingToExpand");
		// Children are fetched from projectDBManager just before Swing shows them, and the model is
		// told, so the tree drops the rows of an earlier expansion. Every failure is logged and
		// swallowed, so expansion is never vetoed; the node opens with whatever children it
		// already had.
		try
        {
			TreeNode expandingNode = (TreeNode)(event.getPath().getLastPathComponent());
			expandingNode.addSubDirectories(projectDBManager);
			((javax.swing.tree.DefaultTreeModel)this.tree.getModel()).nodeStructureChanged(expandingNode);
        }
        catch(Throwable throwable)
        {
        	VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
        }
       
       			
	}	
	
	/**
	 * This method handles the node collapsing event.
	 * 
	 * @param event Handle to the particular event occurred.
	 */
	public void nodeIsGoingToCollapse(TreeExpansionEvent event)
	{
		VCClient.logger.logDebugMessage(Logger.DebugLevel_High,"Obtained the event for nodeIsGoingToCollapse");
				
	}	
	
	/**
	 * This method handles the node expanded event.
	 * <p>
	 * This method just logs the expanded event.
	 * </p>
	 * 
	 * @param event Handle to the particular event occurred.
	 */
	public void nodeExpanded(TreeExpansionEvent event)
	{
		VCClient.logger.logDebugMessage(Logger.DebugLevel_High,"Obtained the event for nodeExpanded");
	}	
	
	/**
	 * This method handles the node collapsed event.
         * This methods handles the collapse event used to remove all the child nodes i.e. 
         * leaf nodes from the parent to reduce the hierarchy traversal needed.
	 * 
	 * @param event Handle to the particular event occurred.
	 */
	public void nodeCollapsed(TreeExpansionEvent event)
	{
		VCClient.logger.logDebugMessage(Logger.DebugLevel_High,"Obtained the event for nodeCollapsed");
		TreeNode parentNode = (TreeNode)(event.getPath().getLastPathComponent());
		// Collapsing throws away the loaded children and leaves only a placeholder node of its
		// own, so the node still shows an expand handle. The next expansion reloads children in
		// nodeIsGoingToExpand instead of reusing stale ones.
		parentNode.removeAllChildren();
		parentNode.add(new TreeNode());
		
	}	
	
	/**
	 * This method handles the node selection event.
	 * <p>
	 * This method just logs the node selection event.
	 * </p>
	 * 
	 * @param event Handle to the particular event occurred.
	 */
	public void nodeSelected(TreeSelectionEvent event, DefaultMutableTreeNode selectedNode)
	{
		// Assumes every node's user object is a Directory.
		VCClient.logger.logDebugMessage(Logger.DebugLevel_High,"Obtained the event for nodeSelected : " + ((Directory)(selectedNode.getUserObject())).name);
	}	
	
	
	/**
	 * This method handles the right-click
	 * event of the mouse on the tree and poppups 
	 * the context-sensitive menu for the node
	 * of the tree.
	 * 
	 * @param e Handle to the particular event occurred.
	 */
	void treeNode_mousePressed(java.awt.event.MouseEvent e) 
	{
		TreePath tp = tree.getPathForLocation(e.getX(), e.getY());
        if(tp != null)
        {
        	treePopup.rghtClickX = e.getX();
        	treePopup.rghtClickY = e.getY();
        	treePopup.popupNode = (TreeNode)tp.getLastPathComponent();
			// Every press on a node, left or right, makes it the current directory for the file
			// table.
			fileTableManipulator.currentDirectory = (Directory)(treePopup.popupNode.getUserObject());
			
			// Platforms differ on whether the popup trigger comes with the press or the release,
			// so both handlers check it.
			if(e.isPopupTrigger())
			{
				handleRightClick(e, tp);
				
			}
			// Marks the tree as the pane with focus and clears file selections, so menu actions
			// apply to the selected directories only.
			ClientFrame.activePane = GuiConstants.ClientFramePane_ProjectPane;
			fileTableManipulator.unSelectFiles();
			// Runs after every listener of the press, the tree's own among them, so the items
			// follow the selection that the press made.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					clientFrame.menuHandler.showForProjects(tree.getSelectionCount());
				}
			});
        }    
 	}
	
	/**
	 * This method handles the right-click mouse event on the mouse and poppups the context-sensitive
	 * menu for the node of the tree.
	 * 
	 * @param e Handle to the particular event occurred.
	 */
	void treeNode_mouseReleased(java.awt.event.MouseEvent e) 
	{
		TreePath tp = tree.getPathForLocation(e.getX(), e.getY());
        if(tp != null)
        {
        	treePopup.rghtClickX = e.getX();
        	treePopup.rghtClickY = e.getY();
        	treePopup.popupNode = (TreeNode)tp.getLastPathComponent();
			fileTableManipulator.currentDirectory = (Directory)(treePopup.popupNode.getUserObject());
			
			if(e.isPopupTrigger())
			{
				handleRightClick(e, tp);
				
			}
			
			
        }    
 	}
	/**
	 * This method handles the node selection event and populates the 
	 * fileTable with the files corresponding to the selected directory.
	 * 
	 * @param e Handle to the particular event occurred.
	 */
	
	void treeNode_mouseClicked(java.awt.event.MouseEvent e) 
	{
		if(SwingUtilities.isLeftMouseButton(e))
		{
		
			handleDirectorySelection(e);	
		}
				
		
	}
	


	void handleRightClick(java.awt.event.MouseEvent e, TreePath tp)
	{
		
		// Selects the clicked path first, so popup actions act on the node under the cursor.
		tree.setSelectionPath(tp);
		if(e.isPopupTrigger())
		{
			try
	        {
	            // Child-node preparation runs for every node except the "$" root, which gets the
	            // root's menu. A null anywhere in this chain falls back to root-node preparation.
	            if( ( (Directory) (treePopup.popupNode.getUserObject())).name.compareTo("$") != 0)
	            	this.treePopup.prepareForChildNode();
	            else
	            	this.treePopup.prepareForRootNode();
	        }
	        catch(NullPointerException npe)
	        { 
	        	this.treePopup.prepareForRootNode();
    		}
	        VCClient.logger.logDebugMessage(Logger.DebugLevel_High,"Obtained the right click event(for popup) for the node : " + ((Directory)(treePopup.popupNode.getUserObject())).name);
	        treePopup.show(tree,e.getX(),e.getY());
		}
       
	}
	
	/**
	 * This method populates the fies corresponding to the next required selected directory of the tree.
	 * 
	 * @param e The event raised when the node of the tree is clicked.
	 */		
	void handleDirectorySelection(java.awt.event.MouseEvent e) 
	{
		try
        {
        	//Get the position of the click.
           
           TreePath tp = tree.getPathForLocation(e.getX(), e.getY());
           if (tp == null)
           {
        	   return;
           }
           //Get the node which was clicked and from this get the user object.
           DefaultMutableTreeNode selectedTreeNode = (DefaultMutableTreeNode)(tp.getLastPathComponent());
           
            if (selectedTreeNode != null) 
            {
                vc.corba.common.data.Directory newDirectory=(vc.corba.common.data.Directory)(selectedTreeNode.getUserObject());
                // The label text: a directory named "src" mapped to "/work/src" gives "Project :
                // src      Directory Mapped To : /work/src".
                directoryInfo = "Project : " + newDirectory.name + "      Directory Mapped To : ";
                try
                {
                	// The result is kept in dirDiskMap; on ExceptionCode_NoDiskMapIsSet it keeps its
                	// previous value.
                	dirDiskMap = projectDBManager.getDirDiskMap(VCClient.connectionID, newDirectory.id, true);
                	directoryInfo = directoryInfo.concat(dirDiskMap.osDirectory);
                			
                }
                catch(vc.corba.common.data.VCException e1)
                {
                	VCClient.logger.logException(e1,"vc.client.gui.TreeManipulator::handleDirectorySelection");
                	// ExceptionCode_NoDiskMapIsSet still refreshes the table, with a label that ends
                	// after "Directory Mapped To : ". Any other error returns and leaves the table
                	// showing the previous directory.
                	if(e1.code != ClientConstants.ExceptionCode_NoDiskMapIsSet)
                	{
                		return;	
                	}
                }
                
                
                
                this.fileTableManipulator.reInitializeFilesInTable(newDirectory, directoryInfo);
                
            }   
        }
        catch(Throwable throwable)
        {
        	VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
        }
	}
	
	/**
	 * This method adds a new directory node under the node of the given parent directory.
	 */
	public void addDirectoryForCallBack(String parentID, vc.corba.common.data.Directory newDirectory)
	{
           VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method vc.client.gui.TreeManipulator::addDirectoryForCallBack() with the parameters " + " parentID=" + parentID + ", newDirectory.Name=" + newDirectory.name);
           try
           {
           		TreeNode parent = null;
		   		if(parentID.compareTo("$") == 0)
		   		{
		   			parent = rootNode;	
		   		}
		   		else
		   		{	
		   		 	// When the parent cannot be found under the root, the callback adds nothing.
		   		 	parent = rootNode.getChildNode(parentID);
		   		}
		   		if(parent != null)
		   		{
		   			parent.addChildNode(newDirectory);
		   			TreePath selectedTreePath = new TreePath(parent.getPath());
		   			// A new child under an open node, or under the "$" root, is shown by
		   			// collapsing and re-expanding. This runs nodeCollapsed and then
		   			// nodeIsGoingToExpand, which rebuild the children from projectDBManager.
		   			if ((this.tree.isExpanded(selectedTreePath)) || (parentID.compareTo("$") == 0))
		   			{
		   				this.tree.collapsePath(selectedTreePath);
		   				this.tree.expandPath(selectedTreePath);
		   			}
		   		}
               
           }
           catch(Throwable throwable)
           {
           	VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
           }
           VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeManipulator::addDirectoryForCallBack()");
           
	}
	
	public void updateDirectoryForCallBack(vc.corba.common.data.Directory newDirectory)
	{
           VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method vc.client.gui.TreeManipulator::updateDirectoryForCallBack() with the parameters " + " newDirectory.Name=" + newDirectory.name);
           try
           {
           		DefaultMutableTreeNode updatedTreeNode =  rootNode.getChildNode(newDirectory.id);
		   		if(updatedTreeNode != null)
		   		{
		   			vc.corba.common.data.Directory currentDirectory =  (vc.corba.common.data.Directory)updatedTreeNode.getUserObject();
					currentDirectory.name = newDirectory.name;
					TreeModel treeModel = this.tree.getModel(); 
					// The name was changed in place, so the id keeps matching. Passing the node
					// through the model makes the tree repaint its label.
					treeModel.valueForPathChanged(new TreePath(updatedTreeNode.getPath()), currentDirectory);		 	
                             }
           }
           catch(Throwable throwable)
           {
           	VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
           }
           VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeManipulator::updateDirectoryForCallBack()");
           
	}
	
	public void deleteDirectoryForCallBack(String directoryID)
	{
           VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method vc.client.gui.TreeManipulator::deleteDirectoryForCallBack() with the parameters " + " directoryID=" + directoryID);
           try
           {
		   		TreeNode selectedDirectoryNode = rootNode.getChildNode(directoryID);
		   		if(selectedDirectoryNode != null)
		   		{
		   			// Removes the node from its parent's children directly.
		   			DefaultMutableTreeNode parentNode = (TreeNode)selectedDirectoryNode.getParent();
			   		parentNode.remove(selectedDirectoryNode);      
			   		TreePath selectedTreePath = new TreePath(parentNode.getPath());
			   		// The same collapse and re-expand as in addDirectoryForCallBack rebuilds an
			   		// open parent's children after the removal. A closed parent is left alone and
			   		// reloads on its next expansion.
			   		if (this.tree.isExpanded(selectedTreePath))
			   		{
			   			this.tree.collapsePath(selectedTreePath);
			   			this.tree.expandPath(selectedTreePath);
			   		}
		   		}
                             
                             
           }
           catch(Throwable throwable)
           {
           	VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
           }
           VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeManipulator::deleteDirectoryForCallBack()");
           
	}
	
	/**
	 * This method returns the id's of all the selected directories.
	 * 
	 * @return The ID's of the selected directories.
	 */
	public String[] getSelectedDirectoryIDs()
	{
		// Precondition: at least one node must be selected; with no selection getSelectionPaths
		// returns null. IDs come back in selection-path order.
		TreePath[] selectedPaths = tree.getSelectionPaths();
		String[] selectedDirectoryIDs = new String[selectedPaths.length];
		for(int counter = 0; counter < selectedPaths.length; counter++)
		{
			Directory selectedDirectory = (vc.corba.common.data.Directory)(((TreeNode)(selectedPaths[counter].getLastPathComponent())).getUserObject());
			selectedDirectoryIDs[counter] = selectedDirectory.id;
		}
		
		return selectedDirectoryIDs;
	}
	
	public void unSelectProjects()
	{
		// Clears every selected row from the lowest to the highest selected row.
		tree.removeSelectionInterval(tree.getMinSelectionRow(),tree.getMaxSelectionRow());
	}	
}
