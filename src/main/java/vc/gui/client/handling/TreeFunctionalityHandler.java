/*
 * Builds the right-click menu for the project tree and carries out each menu action against the
 * project directory held by the right-clicked node. A caller sets popupNode, may call
 * prepareForRootNode or prepareForChildNode to enable or disable items, and shows the menu. A
 * chosen item reaches popupSelected, which matches the item's label text and calls one selected_
 * method. Each action asks the user for input through option dialogs, the file chooser or the
 * shared FileCheckingDialog, then calls the remote ProjectDBManager or FileVersionManager. It then
 * updates the tree nodes, the file table or the status bar. Every action catches its own failures
 * and logs them, so no exception leaves the menu handler.
 */
package vc.gui.client.handling;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import vc.corba.client.VCClient;
import vc.corba.common.IgnorableException;
import vc.corba.common.data.DirDiskMap;
import vc.corba.common.data.Directory;
import vc.corba.common.data.File;
import vc.corba.common.data.VersionData;
import vc.corba.common.intf.FileVersionManager;
import vc.corba.common.intf.ProjectDBManager;
import vc.gui.client.ui.FileCheckingDialog;
import vc.gui.client.ui.TreeNode;
import vc.util.FileSysUtility;
import vc.util.Logger;

/**
 * A popup menu that also holds the handlers for its items; the item labels double as the action
 * commands popupSelected compares against.
 */
public class TreeFunctionalityHandler extends JPopupMenu {
  /**
   * The label strings here must match the literals in popupSelected exactly, or the item will do
   * nothing when chosen.
   */
  JMenuItem menuItem_AddSubFolder = new JMenuItem("Add New Project");
  JMenuItem menuItem_RemoveFolder = new JMenuItem("Remove Project");
  JMenuItem menuItem_RenameFolder = new JMenuItem("Rename Project");
  JMenuItem menuItem_AddFile = new JMenuItem("Import Files");
  JMenuItem menuItem_AddDirectory = new JMenuItem("Import Directory");
  JMenuItem menuItem_MapToDisk = new JMenuItem("Set Working Folder");
  JMenuItem menuItem_GetLatestProjectVersion = new JMenuItem("Get Latest Version");
  JMenuItem menuItem_CheckInProject = new JMenuItem("CheckIn Project");
  JMenuItem menuItem_CheckOutProject = new JMenuItem("CheckOut Project");
  JMenuItem menuItem_UndoCheckOutProject = new JMenuItem("Undo CheckOut Project");
  JMenuItem menuItem_AddLabel = new JMenuItem("Add Label");
  JMenuItem menuItem_History = new JMenuItem("History");
  
  /**
   * Node the menu was opened on; every action reads its Directory user object, and
   * selected_RemoveProject sets it to null after deleting.
   */
  public TreeNode popupNode;
  public ProjectDBManager projectDBManager;
  public FileVersionManager fileVersionManager;
  JTree tree;
  int rghtClickX;
  int rghtClickY;
  /**
   * One JOptionPane instance is kept, but the dialogs it opens go through the class's static show
   * methods.
   */
  JOptionPane infoDialog = new JOptionPane();
  /**
   * Prompt text reused across the input loops; each loop overwrites it before its first prompt.
   */
  String message;
  JFileChooser fileChooser = new JFileChooser();
  public FileTableManipulator fileTableManipulator;
  /**
   * Status text built by selected_MapToDirectory and handed to the file table.
   */
  String directoryInfo;
  /**
   * Shared check-in and check-out dialog; the action methods read the user's choices from its
   * public fields after it closes.
   */
  FileCheckingDialog fileCheckingDialog;
  File[] currentFileList;
  TreeManipulator treeManipulator;
  
  /**
   * The dialog is copied from VCClient.fileCheckingDialog here, so that static must already be set
   * when this handler is constructed.
   */
  public TreeFunctionalityHandler(ProjectDBManager projectDBManager,FileVersionManager fileVersionManager,
                                                               JTree tree,FileTableManipulator fileTableManipulator,TreeManipulator treeManipulator){
    this.projectDBManager = projectDBManager;    //Remote Object to perform remote operations on directories.
    this.fileVersionManager = fileVersionManager;  //Remote Object to perform remote operations on files.
    this.tree = tree;
    this.fileTableManipulator=fileTableManipulator;
    fileCheckingDialog=VCClient.fileCheckingDialog;
    this.treeManipulator = treeManipulator;
  }

  /**
   * Call once: each call creates a new listener and attaches it to every item, so a second call
   * would run each action twice per click.
   */
  public void addEventHandlers() {
    ActionListener popupSelectedListener=new MyActionListener();
    menuItem_AddSubFolder.addActionListener(popupSelectedListener);
    this.add(menuItem_AddSubFolder);
    menuItem_MapToDisk.addActionListener(popupSelectedListener);
    this.add(menuItem_MapToDisk);
    menuItem_AddLabel.addActionListener(popupSelectedListener);
    this.add(menuItem_AddLabel);
    this.addSeparator();
    menuItem_GetLatestProjectVersion.addActionListener(popupSelectedListener);
    this.add(menuItem_GetLatestProjectVersion);
    menuItem_CheckOutProject.addActionListener(popupSelectedListener);
    this.add(menuItem_CheckOutProject);
    menuItem_CheckInProject.addActionListener(popupSelectedListener);
    this.add(menuItem_CheckInProject);
    menuItem_UndoCheckOutProject.addActionListener(popupSelectedListener);
    this.add(menuItem_UndoCheckOutProject);
    this.addSeparator();
    menuItem_History.addActionListener(popupSelectedListener);
    this.add(menuItem_History);
    this.addSeparator();
    menuItem_AddDirectory.addActionListener(popupSelectedListener);
    this.add(menuItem_AddDirectory);
    menuItem_AddFile.addActionListener(popupSelectedListener);
    this.add(menuItem_AddFile);
    this.addSeparator();
    menuItem_RenameFolder.addActionListener(popupSelectedListener);
    this.add(menuItem_RenameFolder);
    menuItem_RemoveFolder.addActionListener(popupSelectedListener);
    this.add(menuItem_RemoveFolder);
    this.addSeparator();
  }

  /**
   * Forwards every item's event to popupSelected, so one dispatcher serves all twelve items.
   */
  class MyActionListener implements ActionListener {
    public void actionPerformed(ActionEvent e){
      popupSelected(e);
    }
  }

  /**
   * Only these four items change; the others stay enabled for the root and for child nodes alike.
   */
  public void prepareForRootNode(){
    menuItem_AddFile.setEnabled(false);
    menuItem_RemoveFolder.setEnabled(false);
    menuItem_RenameFolder.setEnabled(false);
    menuItem_MapToDisk.setEnabled(false);
  }

  public void prepareForChildNode() {
    menuItem_AddFile.setEnabled(true);
    menuItem_RemoveFolder.setEnabled(true);
    menuItem_RenameFolder.setEnabled(true);
    menuItem_MapToDisk.setEnabled(true);
  }

  /**
   * Picks the action by comparing the event's action command, which defaults to the item label,
   * against each label; compareTo returning 0 means the strings are equal.
   */
  public void popupSelected(ActionEvent e) {
    VCClient.logger.logDebugMessage(Logger.DebugLevel_High,"Obtained the event for popupSelected : "+e.getActionCommand());
    if (e.getActionCommand().compareTo("Add New Project")==0){
      selected_AddNewProject();
    } else if (e.getActionCommand().compareTo("Remove Project")==0) {
      selected_RemoveProject();
    } else if (e.getActionCommand().compareTo("Rename Project")==0) {
      selected_RenameProject();
    } else if (e.getActionCommand().compareTo("Import Files")==0) {
      selected_AddNewFile();
    } else if (e.getActionCommand().compareTo("Import Directory")==0){
      selected_AddNewDirectory();
    } else if (e.getActionCommand().compareTo("Set Working Folder")==0){
      selected_MapToDirectory();
    } else if (e.getActionCommand().compareTo("CheckIn Project")==0){
      selected_CheckInProject();
    } else if (e.getActionCommand().compareTo("CheckOut Project")==0){
      selected_CheckOutProject();
    } else if (e.getActionCommand().compareTo("Get Latest Version")==0){
      selected_GetLatestProjectVersion();
    } else if (e.getActionCommand().compareTo("Undo CheckOut Project")==0){
      selected_UndoCheckOutProject();
    } else if (e.getActionCommand().compareTo("Add Label")==0){
      selected_AddLabel();
    } else if (e.getActionCommand().compareTo("History")==0){
      selected_History();
    }
    // Runs after every action, including ones the user cancelled, so the tree is redrawn after any
    // choice.
    tree.updateUI();
	}

  /**
   * Adds a project under the clicked node, mapped to a disk folder the user picks.
   */
  public void selected_AddNewProject() {
    try{
      String directoryName = null;
      java.io.File directory = null;
      Vector selectedFiles = null;
      message = "Enter the Name of the new Project";
      // Re-prompts until the name is non-blank and not "$", the name the code treats as the root
      // project; Cancel returns null and leaves without changes.
      while (true) {
        directoryName = infoDialog.showInputDialog(message);
        if (directoryName == null) {
          return;
        } else if (directoryName.trim().length() > 0 && directoryName.trim().compareTo("$")!=0){
          break;
        }
        message = "Enter a valid string for the Name of the new Project";
      }
      //Directory dialog for getting the OS Directory.
      selectedFiles = FileSysUtility.selectFiles(FileSysUtility.DirectoriesOnly, tree,null);
      // Only the first chosen folder is used; an empty selection makes get(0) throw, and the
      // Throwable handler logs it.
      directory = (java.io.File) selectedFiles.get(0);
      // The DirDiskMap ties the current user to the folder's absolute path, so the working folder
      // is per user.
      Directory directoryObject=new Directory(directoryName,"",
                                  new DirDiskMap(VCClient.userID, directory.getAbsolutePath()));
      Directory createdDirectoryObject;
      // A clicked node named "$" gets a root-level project; any other node gets a subproject under
      // its id.
      if(((Directory)popupNode.getUserObject()).name.compareTo("$")==0){
        createdDirectoryObject=projectDBManager.createRootDirectory(VCClient.connectionID,
                        directoryObject,true);
      }
      else{
        createdDirectoryObject=projectDBManager.createSubDirectory(VCClient.connectionID,
                        directoryObject,((Directory)popupNode.getUserObject()).id,true);
      }
      // The Directory returned by the server, not the local one built above, becomes the new
      // node's user object, so the node carries whatever the server filled in.
      popupNode.addChildNode(createdDirectoryObject);
      tree.expandPath(new TreePath(popupNode.getPath()));
    }
    catch(IgnorableException exceptionObject){
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }

  /**
   * Renames the clicked project on the server and then in the tree.
   */
  public void selected_RenameProject() {
    try{
      String directoryName=null;
      TreePath path=null;
      // The parent path is taken before prompting; the menu item is disabled for the root by
      // prepareForRootNode, and on a node with no parent this line throws and the error is logged.
      path = new TreePath(((TreeNode)popupNode.getParent()).getPath());
      message = "Enter the Name of the Project for renaming it";
      while (true) {
        directoryName = infoDialog.showInputDialog(message);
        if (directoryName == null) {
          return;
        } else if (directoryName.trim().length() > 0 && directoryName.trim().compareTo("$")!=0){
          break;
        }
        message = "Enter a valid string for the Name of the Project for renaming it";
      }
      Directory directory = (Directory)popupNode.getUserObject();
      // The server gets a renamed copy. The node's own Directory takes the new name only once the
      // server has accepted it, so the tree shows the new name when the parent is redrawn.
      projectDBManager.updateDirectory(VCClient.connectionID,new Directory(directoryName,directory.id,directory.dirDiskMap),true);
      directory.name = directoryName;
      // Collapsing and re-expanding the parent makes the tree redraw its children with the new
      // name.
      tree.collapsePath(path);
      tree.expandPath(path);
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }

  /**
   * Deletes the clicked project and its subprojects on the server, then removes the node from the
   * tree.
   */
  public void selected_RemoveProject(){
    try{
      message = ""+((Directory)popupNode.getUserObject()).name+" Project and its subprojects will be deleted. " +
                "Do you want to continue?";
      // The "$" root project is refused before any confirmation is shown.
      if(((Directory)popupNode.getUserObject()).name.compareTo("$")==0){
        infoDialog.showMessageDialog(null,"Cant delete the Root project, Please try to delete a  different project");
        return;
      }
      // No, or closing the dialog, returns without deleting.
      if (infoDialog.showConfirmDialog(null,message,"Delete Project",infoDialog.YES_NO_OPTION)!=JOptionPane.YES_OPTION){
        return;
      }
      // The server delete comes first; if it throws, the tree is left unchanged and the error is
      // logged.
      projectDBManager.deleteDirectory(VCClient.connectionID,((Directory)popupNode.getUserObject()).id,true);
      DefaultMutableTreeNode parent =(TreeNode)popupNode.getParent();
      // A node with no parent falls back to the manipulator's root node as the container to remove
      // it from.
      if(parent ==null){
        parent = treeManipulator.rootNode;
      }
      parent.remove(parent.getIndex(popupNode));
      // Below a non-root parent the tree is redrawn; if the parent has no children left, an empty
      // TreeNode is added so it still has a child, and it is left collapsed.
      if(((Directory)parent.getUserObject()).name.compareTo("$")!=0){
        tree.collapsePath(new TreePath(parent.getPath()));
        if(parent.getChildCount()>0){
          tree.expandPath(new TreePath(parent.getPath()));
        }else{
          parent.add(new TreeNode());
        }
      }
      // The node is gone, so popupNode is cleared and the file table emptied, since it may have
      // shown this project's files.
      popupNode = null;
      fileTableManipulator.reInitializeTableToEmpty();
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }

  /**
   * Imports the chosen disk files into the clicked project, each as a new file with an initial
   * version.
   */
  public void selected_AddNewFile() {
    try{
      VCClient.clientFrame.setStatusBarText(false, "Importing the files into the project. Please Wait....");
      String directoryID = ((Directory)popupNode.getUserObject()).id;
      java.io.File file = null;
      // The chooser opens in the project's working folder.
      Vector selectedFiles = FileSysUtility.selectFiles(FileSysUtility.FilesOnly, tree, ((Directory)popupNode.getUserObject()).dirDiskMap.osDirectory);
      int numberOfFilesSelected = selectedFiles.size();
      // Each file's whole content is read into its first version; with three files picked,
      // createFile runs three times with checkIn false and then one saveChanges covers all three.
      for (int fileNumber=0; fileNumber < numberOfFilesSelected; fileNumber++) {
        file = (java.io.File) selectedFiles.get(fileNumber);
        VersionData fileInitialVersion = new VersionData("", "Version#1", "Comment#1", FileSysUtility.getFileContent(file.getAbsolutePath()), VCClient.userID,"");
        // The file's parent folder path goes along with each file, so files picked from one folder
        // share the same path argument.
        fileVersionManager.createFile(VCClient.connectionID, directoryID,file.getName(),false,fileInitialVersion,
                                                                (file.getParentFile()).getPath(), false);
      }
      // Runs only after the loop finishes; a failing createFile jumps to the catch, so this save
      // is skipped for the files already sent.
      fileVersionManager.saveChanges();
      // Reloads the table for the clicked project so the new files appear.
      fileTableManipulator.reInitializeFilesInTable(((Directory)popupNode.getUserObject()),null);
      // Reached only on success, so after a failure the wait message stays on the status bar.
      VCClient.clientFrame.setStatusBarText(true, " ");
      return;
    }
    catch(IgnorableException exceptionObject){
      VCClient.logger.logException(exceptionObject, "vc.client.gui.TreeFunctionalityHandler::selected_AddNewFile()");
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }

  /**
   * Imports one chosen disk folder with all its subfolders and files under the clicked project.
   */
  public void selected_AddNewDirectory() {
    try{
      VCClient.clientFrame.setStatusBarText(false, "Importing the directories recursively into the projects. Please Wait....");
      Directory directory = (Directory)popupNode.getUserObject();
      java.io.File file = null;
      Vector selectedFiles = null;
      selectedFiles = FileSysUtility.selectFiles(FileSysUtility.DirectoriesOnly, tree, directory.dirDiskMap.osDirectory);
      // Only the first selected folder is imported; an empty selection throws here and is logged.
      file = (java.io.File) selectedFiles.get(0);
      // The recursion creates the directories, tree nodes and files; the single saveChanges that
      // follows covers all the files it created.
      addDirectoryRecursively(file,popupNode);
      fileVersionManager.saveChanges();
      VCClient.clientFrame.setStatusBarText(true, " ");
    }
    catch(IgnorableException exceptionObject){
      VCClient.logger.logException(exceptionObject, "vc.client.gui.TreeFunctionalityHandler::selected_MapToDirectory()");
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }

  /**
   * Sets the clicked project's working folder for the current user.
   */
  public void selected_MapToDirectory() {
    try{
      java.io.File directory = null;
      Vector selectedFiles = null;
      Directory directoryObject = (Directory)popupNode.getUserObject();
      selectedFiles = FileSysUtility.selectFiles(FileSysUtility.DirectoriesOnly, tree, directoryObject.dirDiskMap.osDirectory);
      directory = (java.io.File) selectedFiles.get(0);
      // The server is updated first; the local DirDiskMap is changed only if this call returns, so
      // a failure leaves the old path in the tree node.
      projectDBManager.setDirDiskMap(VCClient.connectionID,directory.getPath(),directoryObject.id,true);
      // The status text shows the project name and the new folder; the file table displays it
      // through resetSelectionStatus.
      directoryInfo = "Project : "+directoryObject.name+"      Directory Mapped To : "+directory.getPath();
      directoryObject.dirDiskMap.osDirectory = directory.getPath();
      fileTableManipulator.resetSelectionStatus(directoryInfo);
      VCClient.logger.logDebugMessage(Logger.DebugLevel_High, "Mapped the Project "+directoryObject.name+" to the directory "+directoryObject.dirDiskMap.osDirectory);
    }
    catch(IgnorableException exceptionObject){
      VCClient.logger.logException(exceptionObject, "vc.client.gui.TreeFunctionalityHandler::selected_MapToDirectory()");
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }

  /**
   * Checks in the clicked project using the options the user sets in the check-in dialog.
   */
  public void selected_CheckInProject(){
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_CheckInProject() with no parameters");
    try{
      // The dialog opens for the project's working folder, and okeyed tells whether the user
      // confirmed it.
      fileCheckingDialog.showCheckInDirectory(((Directory)popupNode.getUserObject()).dirDiskMap.osDirectory);
      if(fileCheckingDialog.okeyed==false)  return;
      // Passes the recursive, override working folders, remove local copy and keep checked out
      // choices, plus the version name and comment, as entered.
      VCClient.checkingUtility.checkInProject((Directory)popupNode.getUserObject(),true,
                                              fileCheckingDialog.checkBox_Recursive.isSelected(),
                                              fileCheckingDialog.checkBox_OverRideWoringFolders.isSelected(),
                                              fileCheckingDialog.checkBox_RemoveLocalCopy.isSelected(),
                                              fileCheckingDialog.checkBox_KeepCheckedOut.isSelected(),
                                              fileCheckingDialog.edit_VersionName.getText(),
                                              fileCheckingDialog.edit_Comment.getText());
      // Server changes are saved before the table reloads, so the reload shows the new check-in
      // state.
      projectDBManager.saveChanges();
      fileTableManipulator.reInitializeFilesInTable((Directory)popupNode.getUserObject(),null);
      // Tells the table that every row may have changed, so it redraws.
      fileTableManipulator.fileTableModal.fireTableDataChanged();
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_CheckInProject() normally");
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_CheckInProject() due to an exception");
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }
  
  /**
   * Checks out the clicked project using the dialog's choices.
   */
  public void selected_CheckOutProject(){
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entereed the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_CheckOutProject() with no parameters");
    try{
      fileCheckingDialog.showCheckOutDirectory(((Directory)popupNode.getUserObject()).dirDiskMap.osDirectory);
      if(fileCheckingDialog.okeyed==false)  return;
      // The From/To text, the recursive and don't-get-local-copy choices, and the two combo
      // selections are passed as strings; the two literal true arguments are fixed for every call.
      VCClient.checkingUtility.checkOutProject((Directory)popupNode.getUserObject(),
                                               fileCheckingDialog.edit_File_From_To.getText(),
                                               true,
                                               fileCheckingDialog.checkBox_Recursive.isSelected(),
                                               true,
                                               fileCheckingDialog.checkBox_DontGetLocalCopy.isSelected(),
                                               (String)fileCheckingDialog.combo_ReplaceWritable.getSelectedItem(),
                                               (String)fileCheckingDialog.combo_SetFileTime.getSelectedItem());
      // Same save-then-reload order as check-in.
      projectDBManager.saveChanges();
      fileTableManipulator.reInitializeFilesInTable((Directory)popupNode.getUserObject(),null);
      fileTableManipulator.fileTableModal.fireTableDataChanged();
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_CheckOutProject() normally");
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_CheckOutProject() due to an exception");
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }

  /**
   * Fetches the latest version of the clicked project's files using the dialog's choices.
   */
  public void selected_GetLatestProjectVersion(){
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entereed the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_GetLatestFileVersion() with no parameters");
    try{
      fileCheckingDialog.showGetLatestVersionDirectory(((Directory)popupNode.getUserObject()).dirDiskMap.osDirectory);
      if(fileCheckingDialog.okeyed==false)  return;
      // Besides the check-out options it passes the make-writable choice; unlike check-in and
      // check-out it neither saves server changes nor reloads the table afterwards.
      VCClient.checkingUtility.getLatestProject((Directory)popupNode.getUserObject(),
                                                fileCheckingDialog.edit_File_From_To.getText(),
                                                true,
                                                fileCheckingDialog.checkBox_Recursive.isSelected(),
                                                true,
                                                fileCheckingDialog.checkBox_DontGetLocalCopy.isSelected(),
                                                fileCheckingDialog.checkBox_MakeWritable.isSelected(),
                                                (String)fileCheckingDialog.combo_ReplaceWritable.getSelectedItem(),
                                                (String)fileCheckingDialog.combo_SetFileTime.getSelectedItem());
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_GetLatestFileVersion() normally");
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_GetLatestFileVersion() due to an exception");
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }

  /**
   * Reverts the clicked project's check-out using the dialog's recursive and local-copy choices.
   */
  public void selected_UndoCheckOutProject(){
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entereed the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_UndoCheckOutProject() with no parameters");
    try{
      fileCheckingDialog.showUndoCheckOutDirectory(((Directory)popupNode.getUserObject()).dirDiskMap.osDirectory);
      if(fileCheckingDialog.okeyed==false)  return;
      // The literal true and false arguments are fixed; only the recursive flag and the local-copy
      // combo text come from the user.
      VCClient.checkingUtility.undoCheckOutProject((Directory)popupNode.getUserObject(),
                                               true,
                                               fileCheckingDialog.checkBox_Recursive.isSelected(),
                                               false,
                                               (String)fileCheckingDialog.combo_LocalCopy.getSelectedItem());
      projectDBManager.saveChanges();
      fileTableManipulator.reInitializeFilesInTable((Directory)popupNode.getUserObject(),null);
      fileTableManipulator.fileTableModal.fireTableDataChanged();
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_UndoCheckOutProject() normally");
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_UndoCheckOutProject() due to an exception");
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }
  
  
  /**
   * Adds a label to a directory after asking the user for the label text.
   */
  public void selected_AddLabel(){
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entereed the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_AddLabel() with no parameters");
    try{
      String input=null;
      message = "Enter the String to create a new Label";
      while (true) {
        input = infoDialog.showInputDialog(message);
        if (input == null) {
          return;
        } else if (input.trim().length() > 0 ){
          break;
        }
        message = "Enter a valid String to create a Label";
      }
      // Labels the directory held as currentDirectory by the file table, not popupNode; if the
      // table has no current directory this throws and the error is logged.
      fileVersionManager.addLabelForDirectories(VCClient.connectionID,input,true,
                                                new String[] {fileTableManipulator.currentDirectory.id},true);
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_AddLabel() normally");
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_AddLabel() due to an exception");
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }

  
  /**
   * Opens the history selection dialog for the clicked project alone, passing its id as a
   * one-element array.
   */
  public void selected_History() {
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entereed the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_History() with no parameters");
    try{
      VCClient.labelHandlingDialog.showHistorySelectionDialogForDirectories(false,
                                new String[] {((Directory)popupNode.getUserObject()).id});
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_History() normally");
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TreeFunctionalityHandler::"+
                      "selected_History() due to an exception");
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }
  
  
  /**
   * Mirrors one disk folder as a project under parentTreeNode, then handles its files and recurses
   * into its subfolders.
   */
  private void addDirectoryRecursively(java.io.File directory,TreeNode parentTreeNode){
    // This log call runs before the try, so a failure while building its text reaches the caller
    // instead of the catch below.
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entered the method vc.client.gui.TreeFunctionalityHandler::"+
                      "addDirectoryRecursively with the parameters directory="+directory.getName()+", parentTreeNode="+
                       ((Directory)parentTreeNode.getUserObject()).name);
    try{
      String parentDirID=null;
      String currentDirID=null;
      Directory currentDir=null;
      java.io.File[] childFiles=null;
      TreeNode currentTreeNode=null;
      boolean checkInFiles=false;


      parentDirID = ((Directory)parentTreeNode.getUserObject()).id;
      Directory directoryObject=new Directory(directory.getName(),"",
                                  new DirDiskMap(VCClient.userID, directory.getAbsolutePath()));
      // As in selected_AddNewProject, a "$" parent gives a root-level project and any other parent
      // gives a subproject under its id.
      if(((Directory)parentTreeNode.getUserObject()).name.compareTo("$")==0){
        currentDir=projectDBManager.createRootDirectory(VCClient.connectionID,directoryObject,false);
        // The server's returned Directory becomes the node, and its id is what this folder's files
        // and subfolders attach to.
        currentTreeNode=parentTreeNode.addChildNode(currentDir);
      }
      else{
        currentDir=projectDBManager.createSubDirectory(VCClient.connectionID,directoryObject,
                                          parentDirID,false);
        currentTreeNode=parentTreeNode.addChildNode(currentDir);
      }
      currentDirID = currentDir.id;

      // If listFiles returns null, for an unreadable folder, the loop below throws and the catch
      // logs it, leaving the just-created project without contents.
      childFiles = directory.listFiles();

      // Files are created first, then subfolders are visited; for folder A holding a.txt and
      // subfolder B holding b.txt, the order is A, a.txt, B, b.txt.
      for(int fileNumber=0;fileNumber<childFiles.length;fileNumber++){
        if(childFiles[fileNumber].isFile()){
          VersionData fileInitialVersion = new VersionData("", "Version#1", "Comment#1",
                    FileSysUtility.getFileContent(childFiles[fileNumber].getAbsolutePath()), VCClient.userID,"");
          // checkInFiles stays false for every file, and the containing folder's path is passed
          // for each file in it.
          fileVersionManager.createFile(VCClient.connectionID,currentDirID,
                                        childFiles[fileNumber].getName(),checkInFiles,
                                        fileInitialVersion,directory.getPath(), false);
        }
      }
      // A second pass over the same listing handles only subfolders, so every file of a folder is
      // created before any deeper folder.
      for(int fileNumber=0;fileNumber<childFiles.length;fileNumber++){
        if(childFiles[fileNumber].isDirectory()){
          // Each recursive call catches its own failures, so an error inside B is logged there and
          // A goes on with its remaining subfolders.
          addDirectoryRecursively(childFiles[fileNumber],currentTreeNode);
        }
      }
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exititng normally the method vc.client.gui."+
                      "TreeFunctionalityHandler::addDirectoryRecursively with the parameters directory="+
                      directory.getName());
    }
    catch(Throwable exceptionObject){
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exititng by an Exception the method vc.client.gui."+
                      "TreeFunctionalityHandler::addDirectoryRecursively with the parameters directory="+
                      directory.getName());
      VCClient.logger.logException(exceptionObject, Logger.ExceptionLogLevel_WithStackTrace);
    }
  }

}
