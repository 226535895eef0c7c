package vc.gui.client.handling;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import vc.corba.client.VCClient;
import vc.corba.common.IgnorableException;
import vc.corba.common.data.File;
import vc.corba.common.intf.FileVersionManager;
import vc.corba.common.intf.ProjectDBManager;
import vc.gui.client.ui.FileCheckingDialog;
import vc.util.FileSysUtility;
import vc.util.Logger;

/**
 * <p> Description: This class gives popup options for the table widget in the main client application</p>
*/
public class TablePopupHandler extends JPopupMenu {

  //items of the popup menu
  JMenuItem menuItem_RemoveFile = new JMenuItem("Remove File");
  JMenuItem menuItem_RenameFile = new JMenuItem("Rename File");
  JMenuItem menuItem_MapToDisk = new JMenuItem("Set Working Folder");
  JMenuItem menuItem_GetLatestFileVersion = new JMenuItem("Get Latest Version");
  JMenuItem menuItem_CheckInFile = new JMenuItem("CheckIn File");
  JMenuItem menuItem_CheckOutFile = new JMenuItem("CheckOut File");
  JMenuItem menuItem_UndoCheckOutFile = new JMenuItem("Undo CheckOut File");
  JMenuItem menuItem_AddLabel = new JMenuItem("Add Label");
  JMenuItem menuItem_History = new JMenuItem("History");

  //pointer to the server object
  ProjectDBManager projectDBManager;
  FileVersionManager fileVersionManager;

  //pointer to the right click x,y
  int rghtClickX;
  int rghtClickY;

  //pointer to the Popup for getting information
  JOptionPane infoDialog = new JOptionPane();

  //pointer to the message to be sent for popup for getting information
  String message;

  //file selection dialog
  JFileChooser fileChooser = new JFileChooser();
  public FileTableManipulator fileTableManipulator;

  String fileInfo;
  FileTableModal fileTableModal;
  File currentFile;
  //if there are multiple files that are selected
  File[] currentFileList;

  //tell whether the pop up is for multiple files or no
  private boolean popedUpForMultipleFiles;

  FileCheckingDialog fileCheckingDialog;

    /**
    * <p>constructor of TablePopupHandler</p>
    * @param projectDBManager the server object managing the project database
    * @param fileVersionManager the server object managing the file versions
    * @param fileTableManipulator the manipulator of the table showing the files in the folder selected
    */

  public TablePopupHandler(ProjectDBManager projectDBManager, FileVersionManager fileVersionManager,FileTableManipulator fileTableManipulator) {

    this.projectDBManager=projectDBManager;
    this.fileVersionManager = fileVersionManager;
    this.fileTableManipulator=fileTableManipulator;
    // The table model is captured once here. If the manipulator later swaps its model, this
    // handler keeps updating the old one.
    this.fileTableModal=fileTableManipulator.fileTableModal;
    // Read from the static field at construction time, so VCClient.fileCheckingDialog must already
    // be set before this handler is built.
    fileCheckingDialog=VCClient.fileCheckingDialog;

    // Called once from the constructor. A second call registers the shared listener again on every
    // item, so each selected action would run twice, and it appends extra separators.
    addEventHandlers();

  }
    /**
    * <p>Sets the mode of selection for the popup menus to have.</p>
    * @param popedUpForMultipleFiles tells whether this selection was done for multiple files
    * @return void
    */

  public void setSelectionMode(boolean popedUpForMultipleFiles) {

    // The flag is stored and used to toggle the single-file options. Rename and Set Working Folder
    // act only on one selected file, so they are disabled for a multiple selection.
    this.popedUpForMultipleFiles=popedUpForMultipleFiles;

    //renaming and mapping only apply to a single file
    if (this.popedUpForMultipleFiles) {

      menuItem_RenameFile.setEnabled(false);
      menuItem_MapToDisk.setEnabled(false);

    } else {

      menuItem_RenameFile.setEnabled(true);
      menuItem_MapToDisk.setEnabled(true);

    }

  }

  /**
   * Check-in and undo check-out are enabled if at least one selected file is checked out, and
   * check-out is enabled if at least one is not. A mixed selection therefore enables all three,
   * and an empty array leaves all three disabled. The array must not be null.
   */
  public void setCheckingOptions(File[] files) {

     menuItem_CheckInFile.setEnabled(false);
     menuItem_CheckOutFile.setEnabled(false);
     menuItem_UndoCheckOutFile.setEnabled(false);

     for (int i=0;i<files.length;i++) {

       if (files[i].checkedOut) {

         menuItem_CheckInFile.setEnabled(true);
         menuItem_UndoCheckOutFile.setEnabled(true);

         break;
       }

     }

     for (int i=0;i<files.length;i++) {

       if (!files[i].checkedOut) {

         menuItem_CheckOutFile.setEnabled(true);

         break;
       }

     }

  }


    /**
    * <p>Adds the event handlers to the various menu items available</p>
    * @return void
    */

  public void addEventHandlers() {

    // A single listener serves every item, and popupSelected tells the items apart by their action
    // command.
    MyActionListener actionListener=new MyActionListener();

    //adds an action listener to the menuItem_AddLabel
    menuItem_AddLabel.addActionListener(actionListener);
    //adds menuItem to the PopupMenu
    add(menuItem_AddLabel);

    //adds an action listener to the menuItem_MapToDisk
    menuItem_MapToDisk.addActionListener(actionListener);
    //adds menuItem to the PopupMenu
    add(menuItem_MapToDisk);

    addSeparator();

    //adds an action listener to the menuItem_GetLatestFileVersion
    menuItem_GetLatestFileVersion.addActionListener(actionListener);
    //adds menuItem to the PopupMenu
    add(menuItem_GetLatestFileVersion);

    //adds an action listener to the menuItem_CheckOutFile
    menuItem_CheckOutFile.addActionListener(actionListener);
    //adds menuItem to the PopupMenu
    add(menuItem_CheckOutFile);

    //adds an action listener to the menuItem_CheckInFile
    menuItem_CheckInFile.addActionListener(actionListener);
    //adds menuItem to the PopupMenu
    add(menuItem_CheckInFile);

    //adds an action listener to the menuItem_UndoCheckOutFile
    menuItem_UndoCheckOutFile.addActionListener(actionListener);
    //adds menuItem to the PopupMenu
    add(menuItem_UndoCheckOutFile);

    addSeparator();

    //adds an action listener to the menuItem_History
    menuItem_History.addActionListener(actionListener);
    //adds menuItem to the PopupMenu
    add(menuItem_History);

    addSeparator();

    //adds an action listener to the menuItem_RemoveFile
    menuItem_RemoveFile.addActionListener(actionListener);
    //adds menuItem to the PopupMenu
    add(menuItem_RemoveFile);

    //adds an action listener to the menuItem_RenameFile
    menuItem_RenameFile.addActionListener(actionListener);
    //adds menuItem to the PopupMenu
    add(menuItem_RenameFile);

  }

      /**
    * <p>A class to capture action events for the popup window(s).</p>
    * <p>This invokes the popupSelected method of <code>TablePopupHandler</code> class to handle all the action events on this popup.</p>
    */

  class MyActionListener implements ActionListener {

    /**
    * <p>Overrides the actionPerformed method of the ActionListener interface</p>
    * @param event of the <code>ActionEvent</code>
    * @return void
    */

    public void actionPerformed(ActionEvent event) {

      popupSelected(event);

    }

  }

    /**
    * <p>Dispatches the selected popup option to its handler</p>
    * @param event of the <code>ActionEvent</code>
    * @return void
    */

  public void popupSelected(ActionEvent event) {

    VCClient.logger.logDebugMessage(Logger.DebugLevel_High,"Obtained the event for popupSelected : "+event.getActionCommand());

    //calls the selected_RemoveFile function when the Remove File option is selected
    if (event.getActionCommand().compareTo("Remove File")==0) {

      selected_RemoveFile();

    }

    //calls the selected_RenameFile function when the Rename File option is selected
    else if (event.getActionCommand().compareTo("Rename File")==0) {

      selected_RenameFile();

    }

    //calls the selected_MapToDirectory function when the Set Working Folder option is selected
    else if (event.getActionCommand().compareTo("Set Working Folder")==0) {

      selected_MapToDirectory();

    }

    else if (event.getActionCommand().compareTo("CheckOut File")==0) {

      selected_CheckOutFile();

    }

    else if (event.getActionCommand().compareTo("CheckIn File")==0) {

      selected_CheckInFile();

    }

    else if (event.getActionCommand().compareTo("Undo CheckOut File")==0) {

      selected_UndoCheckOutFile();

    }

    else if (event.getActionCommand().compareTo("Get Latest Version")==0) {

      selected_GetLatestFileVersion();

    }

    //calls the selected_AddLabel function when the Add Label option is selected
    else if (event.getActionCommand().compareTo("Add Label")==0) {

      selected_AddLabel();

    }

    //calls the selected_History function when the History option is selected
    else if (event.getActionCommand().compareTo("History")==0) {

      selected_History();

    }

 }

    /**
    * <p>Handles renaming the selected file</p>
    * @return void
    */

  public void selected_RenameFile() {

    try {

      String newFileName=null;

      // currentFile and currentFileList are shared fields that each action overwrites with the
      // selection at the time it runs.
      currentFile=fileTableManipulator.getSelectedFile();

      message="Enter the Name of the File for renaming it";

      //asks until a non-blank name is entered or the dialog is cancelled
      while (true) {

        newFileName=JOptionPane.showInputDialog(message);

        if (newFileName==null)
          return;

        message="Enter a valid string for the Name of the File for renaming it";

        if (newFileName.trim().length()>0)
          break;

      }

      // The server gets a renamed copy. If updateFile throws, the file object keeps its old name
      // and the table row is not refreshed.
      projectDBManager.updateFile(VCClient.connectionID,new File(newFileName,currentFile.id,currentFile.checkedOut,
        currentFile.contentFileName,currentFile.timeStamp,currentFile.dirMappedTo,currentFile.checkedOutUser),true);

      currentFile.name=newFileName;

      fileTableModal.updateFileInTable(fileTableManipulator.getSelectedFileIndex(),currentFile);

    } catch (Throwable ex) {

      // Every action catches Throwable and only logs it, so no failure propagates out of the menu
      // event.
      VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);

    }

  }

    /**
    * <p>Handles removing the selected files</p>
    * @return void
    */

  public void selected_RemoveFile() {

    try {

      // Only an explicit Yes continues. No, or closing the dialog, leaves everything untouched.
      if (JOptionPane.showConfirmDialog(null, " The selected files will be deleted. Do you want to continue?",
		  "Remove Files", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {

       return;
      }

      currentFileList=fileTableManipulator.getSelectedFiles();

      // Each delete is sent with false, and the changes are saved once after the loop. If any
      // delete throws, saveChanges and the row removal are both skipped, and the table keeps
      // showing every selected file.
      for (int i=0;i<currentFileList.length;i++) {

        projectDBManager.deleteFile(VCClient.connectionID,currentFileList[i].id,fileTableManipulator.currentDirectory.id,false);

      }

      projectDBManager.saveChanges();

      // Rows are removed by the table's current selection, so this relies on the selection not
      // changing between getSelectedFiles and here.
      fileTableModal.deleteRows(fileTableManipulator.table_FileInfo.getSelectedRows());

    } catch (Throwable ex) {

      VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);

    }

  }

    /**
    * <p>Handles mapping the selected file to a directory on disk</p>
    * @return void
    */

    public void selected_MapToDirectory() {

    try {

      currentFile=fileTableManipulator.getSelectedFile();

      // Exactly one entry is requested, and the first is used as the new mapping. An
      // IgnorableException from here on is dropped without logging, while anything else is logged.
      java.io.File fileObject=(java.io.File)FileSysUtility.selectFiles(FileSysUtility.DirectoriesOnly,fileTableManipulator.table_FileInfo,currentFile.dirMappedTo).get(0);

      currentFile.dirMappedTo=fileObject.getPath();

      projectDBManager.setFileDiskMap(VCClient.connectionID,fileObject.getPath(),currentFile.id,true);

      fileTableModal.updateFileInTable(fileTableManipulator.getSelectedFileIndex(),currentFile);

    } catch (IgnorableException ex) {
    } catch (Throwable ex) {

      VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);

    }

  }

    /**
    * <p>Handles checking out the selected files</p>
    * @return void
    */

    public void selected_CheckOutFile() {

      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entereed the method vc.client.gui.TablePopupHandler::selected_CheckOutFile() with no parameters");

    try {

      // The dialog is given the disk folder the current directory is mapped to. The selection is
      // read only after the user confirms, so a cancel returns before any file is touched.
      fileCheckingDialog.showCheckOutFile(fileTableManipulator.currentDirectory.dirDiskMap.osDirectory);

      if (fileCheckingDialog.okeyed==false) {

        return;
      }

      currentFileList=fileTableManipulator.getSelectedFiles();

      VCClient.checkingUtility.checkOutFiles(currentFileList,fileCheckingDialog.edit_File_From_To.getText(),fileCheckingDialog.checkBox_DontGetLocalCopy.isSelected(),(String)fileCheckingDialog.combo_ReplaceWritable.getSelectedItem(),(String)fileCheckingDialog.combo_SetFileTime.getSelectedItem());

      // Check-out changes are saved before the table is refreshed from the file data.
      projectDBManager.saveChanges();

      fileTableModal.refreshRowsFromFileData();
      fileTableModal.fireTableDataChanged();


      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TablePopupHandler::selected_CheckOutFile() normally");

    } catch (Throwable ex) {

      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TablePopupHandler::selected_CheckOutFile() due to an exception");

      VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);

    }

  }

    /**
    * <p>Handles checking in the selected files</p>
    * @return void
    */

    public void selected_CheckInFile() {

    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entereed the method vc.client.gui.TablePopupHandler::selected_CheckInFile() with no parameters");

    try {

      fileCheckingDialog.showCheckInFile(fileTableManipulator.currentDirectory.dirDiskMap.osDirectory);

      if (fileCheckingDialog.okeyed==false) {

        return;
      }

      currentFileList=fileTableManipulator.getSelectedFiles();

      VCClient.checkingUtility.checkInFiles(currentFileList,fileCheckingDialog.checkBox_RemoveLocalCopy.isSelected(),fileCheckingDialog.checkBox_KeepCheckedOut.isSelected(),fileCheckingDialog.edit_VersionName.getText(),fileCheckingDialog.edit_Comment.getText());

      projectDBManager.saveChanges();

      fileTableModal.refreshRowsFromFileData();
      fileTableModal.fireTableDataChanged();

      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TablePopupHandler::selected_CheckInFile() normally");

    } catch (Throwable ex) {

      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TablePopupHandler::selected_CheckInFile() due to an exception");

      VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);

    }

  }

    /**
    * <p>Handles undoing the check out of the selected files</p>
    * @return void
    */

    public void selected_UndoCheckOutFile() {

    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entereed the method vc.client.gui.TablePopupHandler::selected_UndoCheckOutFile() with no parameters");

    try {

      fileCheckingDialog.showUndoCheckOutFile(fileTableManipulator.currentDirectory.dirDiskMap.osDirectory);

      if (fileCheckingDialog.okeyed==false) {

        return;
      }

      currentFileList=fileTableManipulator.getSelectedFiles();

      VCClient.checkingUtility.undoCheckOutFiles(currentFileList,(String)fileCheckingDialog.combo_LocalCopy.getSelectedItem());

      // As for check-in and check-out, the changes are saved before the table is refreshed.
      projectDBManager.saveChanges();

      fileTableModal.refreshRowsFromFileData();
      fileTableModal.fireTableDataChanged();

      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TablePopupHandler::selected_UndoCheckOutFile() normally");

    } catch (Throwable ex) {

      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TablePopupHandler::selected_UndoCheckOutFile() due to an exception");

      VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);

    }

  }

    /**
    * <p>Handles getting the latest version of the selected files</p>
    * @return void
    */

    public void selected_GetLatestFileVersion() {

    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entereed the method vc.client.gui.TablePopupHandler::selected_GetLatestFileVersion() with no parameters");

    try {

      fileCheckingDialog.showGetLatestVersionFile(fileTableManipulator.currentDirectory.dirDiskMap.osDirectory);

      if (fileCheckingDialog.okeyed==false) {

        return;
      }

      currentFileList=fileTableManipulator.getSelectedFiles();

      // Nothing is saved and the table is not refreshed after getting the latest versions.
      VCClient.checkingUtility.getLatestFiles(currentFileList,fileCheckingDialog.edit_File_From_To.getText(),fileCheckingDialog.checkBox_DontGetLocalCopy.isSelected(),fileCheckingDialog.checkBox_MakeWritable.isSelected(),(String)fileCheckingDialog.combo_ReplaceWritable.getSelectedItem(),(String)fileCheckingDialog.combo_SetFileTime.getSelectedItem());

      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TablePopupHandler::selected_GetLatestFileVersion() normally");

    } catch (Throwable ex) {

      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TablePopupHandler::selected_GetLatestFileVersion() due to an exception");

      VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);

    }

  }

    /**
    * <p>Handles adding a label to the selected files</p>
    * @return void
    */

  public void selected_AddLabel() {

    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entereed the method vc.client.gui.TablePopupHandler::selected_AddLabel() with no parameters");

    try {

      String labelName = null;

      message="Enter the String to create a new Label";

      //asks until a non-blank label is entered or the dialog is cancelled
      while (true) {

        labelName=JOptionPane.showInputDialog(message);

        if (labelName==null)
          return;

        message="Enter a valid String to create a Label";

        if (labelName.trim().length()>0)
          break;

      }

      // The selected IDs are read after the prompt, so the label applies to whatever is selected
      // once the name is entered.
      fileVersionManager.addLabelForFiles(VCClient.connectionID,labelName,fileTableManipulator.getSelectedFileIDs(),true);

    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TablePopupHandler::selected_AddLabel() normally");

    } catch (Throwable ex) {

    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TablePopupHandler::selected_AddLabel() due to an exception");

      VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);

    }

  }

    /**
    * <p>Handles showing the history of the selected files</p>
    * @return void
    */

  public void selected_History() {

    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Entereed the method vc.client.gui.TablePopupHandler::selected_History() with no parameters");

    try {

      // The selected file IDs are handed to the shared label dialog, which shows the history for
      // them.
      VCClient.labelHandlingDialog.showHistorySelectionDialogForFiles(true,fileTableManipulator.getSelectedFileIDs());

      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TablePopupHandler::selected_History() normally");

    } catch (Throwable ex) {

    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,"Exiting the method vc.client.gui.TablePopupHandler::selected_History() due to an exception");

      VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);

    }

  }

 }
