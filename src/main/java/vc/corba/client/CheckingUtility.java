package vc.corba.client;

import javax.swing.JOptionPane;

import vc.corba.common.data.Directory;
import vc.corba.common.data.File;
import vc.corba.common.data.VersionData;
import vc.corba.common.intf.FileVersionManager;
import vc.corba.common.intf.ProjectDBManager;
import vc.jni.FileSystemHandler;
import vc.util.FileSysUtility;
import vc.util.Logger;

// This is a helper class which keeps logic required for 
//  Check In/Out/Undo/GetLatest
public class CheckingUtility {
  ProjectDBManager projectDBManager;
  FileVersionManager fileVersionManager;

  FileSystemHandler fileSystemHandler;

  public CheckingUtility(ProjectDBManager projectDBManager, FileVersionManager fileVersionManager, FileSystemHandler fileSystemHandler) {
    this.projectDBManager = projectDBManager;
    this.fileVersionManager = fileVersionManager;
    this.fileSystemHandler = fileSystemHandler;
  }

  // Joins a file name to its local directory, keeping the result inside that directory
  private static String resolveLocalPath(String directory, String name) throws java.io.IOException {
    String path = directory + java.io.File.separator + name;
    // The base must end in a separator before the prefix test. For example, directory "/work/proj"
    // and name "../proj2/a" canonicalize to "/work/proj2/a", which starts with "/work/proj" but
    // not with "/work/proj/", so only the version with the separator rejects it.
    String base = new java.io.File(directory + java.io.File.separator).getCanonicalPath();
    // The canonical form of a filesystem root already ends in a separator, so one is added only
    // when missing. This avoids a doubled separator that no real path would start with.
    if (!base.endsWith(java.io.File.separator)) {
      base += java.io.File.separator;
    }
    // getCanonicalPath resolves "." and ".." segments, so a name that climbs out of the directory
    // fails here with an IOException. The caller's loop then stops at that file and the exception
    // is rethrown.
    if (!new java.io.File(path).getCanonicalPath().startsWith(base)) {
      throw new java.io.IOException("File name " + name + " does not resolve inside " + directory);
    }
    // The joined path is returned as given, not in its canonical form. The check above only
    // accepts or rejects it. An empty directory becomes just the separator, so the name is
    // resolved against the filesystem root.
    return path;
  }

  /**
   * Sends the current local content of each file as a new version. The server lock is then
   * released unless keepCheckedOut is set. Files checked out by another user are skipped. Any
   * exception is logged and rethrown, and files handled before it stay checked in.
   */
  public void checkInProject(Directory currentDirectory, boolean ifPopupNode, boolean recursive, boolean overrideWorkingCopy, boolean removeLocalCopy, 
    boolean keepCheckedOut, String versionName, String comment) throws Throwable {
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Entereed the method vc.client.gui.CheckingUtility::checkInProject() with the parameters " +
      "currentDirectory=" + currentDirectory.name +
      ", ifPopupNode=" + ifPopupNode +
      ", recursive=" + recursive +
      ", overrideWorkingCopy=" + overrideWorkingCopy +
      ", removeLocalCopy=" + removeLocalCopy +
      ", keepCheckedOut=" + keepCheckedOut +
      ", versionName=" + versionName +
      ", comment=" + comment
    );    
    VCClient.clientFrame.setStatusBarText(false, "Checking In the project. Please Wait....");
    try {
      projectDBManager.getDirDiskMap(VCClient.connectionID, currentDirectory.id, true);
      File files[] = projectDBManager.getFiles(VCClient.connectionID, currentDirectory.id);
      for (int index = 0; index < files.length; index++) {
        // Check it in only if the file is checked out by the current user
        if (files[index].checkedOut) {
          if (files[index].checkedOut && files[index].checkedOutUser.compareTo(VCClient.userID) != 0) {
            continue;
          }
          // Local path is kept because dirMappedTo may be cleared below
          String localPath = resolveLocalPath(files[index].dirMappedTo, files[index].name);
          VersionData versionData = new VersionData(files[index].id, versionName, comment,
            FileSysUtility.getFileContent(localPath), "", "");
          // The version is stored before the lock is released. If checkInFile fails, the new
          // version exists but the file is still checked out.
          fileVersionManager.addFileVersion(VCClient.connectionID, true, versionData, files[index].dirMappedTo, false);
          // If the user wants to check it in then undo
          if (!keepCheckedOut) {
            // undo check at server does not undo it at client
            //  file checked out at client is undone at next if condition
            fileVersionManager.checkInFile(VCClient.connectionID, files[index].id, false);
            // Recursive calls pass false, so only the files of the starting directory have their
            // in-memory state cleared.
            if (ifPopupNode) {
              files[index].checkedOut = false;
              files[index].checkedOutUser = "";
              files[index].dirMappedTo = "";
            }
          }
          // by default make file readonly
          //   if founc locally then it will set to locked state
          //   if not present locally then it will get set to that state at next get latest/checkout
          if (!removeLocalCopy && !keepCheckedOut) {
            // true leaves the file read-only, which matches a file no longer checked out. With
            // keepCheckedOut the file stays writable.
            fileSystemHandler.changeFileMode(localPath, true);
          }
          // If the user wants to delete the file then delete it, regardless working or not
          if (removeLocalCopy) {
            // We make the file unlocked and then we delete it
            fileSystemHandler.changeFileMode(localPath, false);
            java.io.File file = new java.io.File(localPath);
            file.delete();
          }
          VCClient.clientFrame.setStatusBarText(true, "");
          VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Checcked In the file " + files[index].name);
        }
      }
      if (recursive) {
        Directory subDirectories[] = projectDBManager.getSubDirectories(VCClient.connectionID, currentDirectory.id);
        for (int index = 0; index < subDirectories.length; index++) {
          // Subdirectories are handled before this directory's own delete below. Emptied child
          // folders are removed first, so the parent's delete can succeed once all its content is
          // gone.
          checkInProject(subDirectories[index], false, recursive, overrideWorkingCopy, removeLocalCopy, keepCheckedOut, versionName, comment);
        }
      }
      // Remove the local directory when local copies are removed; this only succeeds if it is empty
      if (removeLocalCopy) {
        java.io.File file = new java.io.File(currentDirectory.dirDiskMap.osDirectory);
        file.delete();
      }
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::checkInProject() normally");
    } catch (Throwable throwable) {
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::checkInProject() due to an exception");
      VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
      // Each recursion level logs and rethrows, so one failure is logged once per directory level
      // above it.
      throw throwable;
    }
  }

  /**
   * Unlike checkInProject, every checked-out file is undone, whoever holds it. localCopyOption
   * "Delete" removes the local file, "Replace" rewrites it from the database, and any other value
   * keeps it. A null option throws at the first checked-out file.
   */
  public void undoCheckOutProject(Directory currentDirectory, boolean ifPopupNode, boolean recursive, boolean overrideWorkingCopy, 
    String localCopyOption) throws Throwable {
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Entereed the method vc.client.gui.CheckingUtility::undoCheckOutProject() with the parameters " +
      "currentDirectory=" + currentDirectory.name +
      ", ifPopupNode=" + ifPopupNode +
      ", recursive=" + recursive +
      ", overrideWorkingCopy=" + overrideWorkingCopy +
      ", localCopyOption=" + localCopyOption
    );    
    VCClient.clientFrame.setStatusBarText(false, "Undoing project check out. Please Wait....");
    try {
      projectDBManager.getDirDiskMap(VCClient.connectionID, currentDirectory.id, true);
      File files[] = projectDBManager.getFiles(VCClient.connectionID, currentDirectory.id);
      for (int index = 0; index < files.length; index++) {
        // Undo only if the file is checked out
        if (files[index].checkedOut) {
          // undo only undoes check at server, not the local one
          fileVersionManager.undoCheckOutFile(VCClient.connectionID, files[index].id, false);
          // If the user wants to delete the file then delete it
          if (localCopyOption.compareTo("Delete") == 0) {
            // The path is resolved while dirMappedTo still holds the folder, before the popup
            // branch clears it.
            java.io.File file = new java.io.File(resolveLocalPath(files[index].dirMappedTo, files[index].name));
            file.delete();
          // If the user wants to replace the file
          } else if (localCopyOption.compareTo("Replace") == 0) {
            // Get the lates version from the database
            VersionData versionData = fileVersionManager.getFileVersion(VCClient.connectionID, files[index].id, "");
            String localPath = resolveLocalPath(files[index].dirMappedTo, files[index].name);
            // We make the file unlocked and then we write to it
            fileSystemHandler.changeFileMode(localPath, false);
            FileSysUtility.saveFile(localPath, versionData.content);            
            // The file ends read-only because it is no longer checked out.
            fileSystemHandler.changeFileMode(localPath, true);
          }
          if (ifPopupNode) {
            files[index].checkedOut = false;
            files[index].checkedOutUser = "";
            files[index].dirMappedTo = "";
          }
          VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Undo Checked Out the file " + files[index].name);
        }
      }
      if (recursive) {
        Directory subDirectories[] = projectDBManager.getSubDirectories(VCClient.connectionID, currentDirectory.id);
        for (int index = 0; index < subDirectories.length; index++) {
          undoCheckOutProject(subDirectories[index], false, recursive, overrideWorkingCopy, localCopyOption);
        }
      }
      VCClient.clientFrame.setStatusBarText(true, "");
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::undoCheckOutProject() normally");
    } catch (Throwable throwable) {
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::undoCheckOutProject() due to an exception");
      VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
      throw throwable;
    }
  }

  /**
   * Checks out every file of the directory at the server, whatever its current state. The latest
   * content is written locally unless dontGetLocalCopy is set.
   */
  public void checkOutProject(Directory currentDirectory, String checkOutDir, boolean ifPopupNode, boolean recursive, boolean overrideWorkingCopy, 
    boolean dontGetLocalCopy, String replaceWritable, String setFileTime) throws Throwable {
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Entereed the method vc.client.gui.CheckingUtility::checkOutProject() with the parameters " +
      "currentDirectory=" + currentDirectory +
      ", checkOutDir=" + checkOutDir +
      ", ifPopupNode=" + ifPopupNode +
      ", recursive=" + recursive +
      ", overrideWorkingCopy=" + overrideWorkingCopy +
      ", dontGetLocalCopy=" + dontGetLocalCopy +
      ", replaceWritable=" + replaceWritable +
      ", setFileTime=" + setFileTime
    );    
    VCClient.clientFrame.setStatusBarText(false, "Checking out the project. Please Wait....");
    try {
      long timeStamp = System.currentTimeMillis();
      java.io.File clientFile, clientFile1;
      VersionData versionData;
      // We should give our own working dir base. Then check out will take place basing on from that dir
      if (checkOutDir == null || checkOutDir.trim().compareTo("") == 0) {
        checkOutDir = currentDirectory.dirDiskMap.osDirectory;
      // if checking out is allowed to only different dir
      } else {
        // This overwrites osDirectory on the caller's Directory object. After this if/else,
        // osDirectory and checkOutDir are always equal, so the path built from osDirectory below
        // names the same folder as dirMappedTo.
        currentDirectory.dirDiskMap.osDirectory = checkOutDir;
      }
      clientFile = new java.io.File(checkOutDir);
      // We make the mapped to dir only if the user wants to get local copy (dit not check for writability)
      if (!clientFile.exists() && !dontGetLocalCopy) {
        // mkdir creates only the last path element, so the parent of checkOutDir must already
        // exist. With dontGetLocalCopy the folder is not created at all.
        clientFile.mkdir();
      }
      File[] files = projectDBManager.getFiles(VCClient.connectionID, currentDirectory.id);
      for (int index = 0; index < files.length; index++) {
        // Change at server
        fileVersionManager.checkOutFile(VCClient.connectionID, files[index].id, checkOutDir, false);
        // Change at client side
        if (ifPopupNode) {
          files[index].checkedOut = true;
          files[index].checkedOutUser = VCClient.userID;
          files[index].dirMappedTo = checkOutDir;
        }
        // if the user wants to get local copy
        if (!dontGetLocalCopy) {
          // only check for itself is not needed, because there might be cases when
          //   if checking out is allowed to only different dir
          clientFile1 = new java.io.File(resolveLocalPath(currentDirectory.dirDiskMap.osDirectory, files[index].name));
          // dirMappedTo is set here for every level, not only the popup node, because the writes
          // below build their paths from it.
          files[index].dirMappedTo = checkOutDir;
          // If the file does not exist
          if (!clientFile1.exists() ||
              // If the file exists and the user wants to replace it
              clientFile1.exists() && (replaceWritable.compareTo("Replace") == 0 ||
                // If the file exists and the user wants to be asked for action
                replaceWritable.compareTo("Ask") == 0 && JOptionPane.showConfirmDialog(null, clientFile1.getPath() +
                " file will be overwritten with the version in the database", "Check Out", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)) {
            // Use the check in time from the database
            if (setFileTime.compareTo("CheckIn") == 0) {
              // The stored check-in time must parse as a long count of milliseconds. Otherwise
              // NumberFormatException ends the whole operation, and files already processed stay
              // checked out. With any setFileTime other than "CheckIn" or "Modification", every
              // file gets the time the method started.
              timeStamp = Long.parseLong(files[index].timeStamp);
            }
            if (setFileTime.compareTo("Modification") == 0) {
              // This reads the old file's time before it is removed and rewritten, so the local
              // modification time survives. If the file does not exist yet, lastModified() returns
              // 0 and the new file gets the epoch as its time.
              timeStamp = clientFile1.lastModified();
            }
            // Get the latest version from the database
            versionData = fileVersionManager.getFileVersion(VCClient.connectionID, files[index].id, "");
            if (clientFile1.exists()) {
              // We make the file unlocked and then we write to it
              fileSystemHandler.changeFileMode(files[index].dirMappedTo + java.io.File.separator + files[index].name, false);
              // even if the file exists and there is no change in the file then the following code sets the modified time
              fileSystemHandler.removeFile(files[index].dirMappedTo + java.io.File.separator + files[index].name);
            }
            FileSysUtility.saveFile(files[index].dirMappedTo + java.io.File.separator + files[index].name, versionData.content);
            // The time is set only after saving, because writing the file resets its modification
            // time to now.
            clientFile1.setLastModified(timeStamp);
            // Instead of trusting the value in the database, do it on the fly
            fileSystemHandler.changeFileMode(files[index].dirMappedTo + java.io.File.separator + files[index].name, false);
            VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Checked Out the file " + files[index].name);
          }
        }
      }
      if (recursive) {
        Directory subDirectories[]  = projectDBManager.getSubDirectories(VCClient.connectionID, currentDirectory.id);
        for (int index = 0; index < subDirectories.length; index++) {
          Directory newDirectory = subDirectories[index];
          VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Going to the Child Node : " + newDirectory.name);
          // Children get an empty checkOutDir, so each falls back to its own mapped osDirectory
          // rather than a folder under the one chosen for the top node. ifPopupNode is false, so
          // only the top node's file objects are updated by the popup branch.
          checkOutProject(newDirectory, "", false, recursive, overrideWorkingCopy, dontGetLocalCopy, replaceWritable, setFileTime);          
        }
      }
      VCClient.clientFrame.setStatusBarText(true, "");
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::checkOutProject() normally");
    } catch (Throwable throwable) {
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::checkOutProject() due to an exception");
      VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
      throw throwable;
    }
  }

  // same as checkout logic excepting the following changes
  // -- current node path will be always the same one
  // -- checkout directory can be changed by the person
  // -- no file is checked out
  public void getLatestProject(Directory currentDirectory, String checkOutDir, boolean ifPopupNode, boolean recursive, 
    boolean overrideWorkingCopy, boolean dontGetLocalCopy, boolean makeWritable, String replaceWritable, String setFileTime) throws Throwable {
    // Unlike checkOutProject, this logs dirDiskMap.osDirectory, so a Directory without a disk map
    // fails before the try block.
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Entereed the method vc.client.gui.CheckingUtility::getLatestProject() with the parameters " +
      "currentDirectory=" + currentDirectory.dirDiskMap.osDirectory +
      ", checkOutDir=" + checkOutDir +
      ", ifPopupNode=" + ifPopupNode +
      ", recursive=" + recursive +
      ", overrideWorkingCopy=" + overrideWorkingCopy +
      ", dontGetLocalCopy=" + dontGetLocalCopy +
      ", makeWritable=" + makeWritable +
      ", replaceWritable=" + replaceWritable +
      ", setFileTime=" + setFileTime
    );    
    VCClient.clientFrame.setStatusBarText(false, "Getting the latest version of the project. Please Wait....");
    try {
      long timeStamp = System.currentTimeMillis();
      java.io.File clientFile, clientFile1;
      VersionData versionData;
      // We should give our own working dir base. Then check out will take place basing on from that dir
      if (checkOutDir == null || checkOutDir.trim().compareTo("") == 0) {
        checkOutDir = currentDirectory.dirDiskMap.osDirectory;
      // if checking out is allowed to only different dir
      } else {
        currentDirectory.dirDiskMap.osDirectory = checkOutDir;
      }
      clientFile = new java.io.File(checkOutDir);
      // The folder is created even when dontGetLocalCopy is set, unlike in checkOutProject.
      if (!clientFile.exists()) {
        clientFile.mkdir();
      }
      File[] files = projectDBManager.getFiles(VCClient.connectionID, currentDirectory.id);
      for (int index = 0; index < files.length; index++) {
        if (!dontGetLocalCopy) {
          clientFile1 = new java.io.File(resolveLocalPath(checkOutDir, files[index].name));
          // If the file does not exist
          if (!clientFile1.exists() ||
              // If the file exists and the user wants to replace it
              clientFile1.exists() && (replaceWritable.compareTo("Replace") == 0 ||
                // If the file exists and the user wants to be asked for action
                replaceWritable.compareTo("Ask") == 0 && JOptionPane.showConfirmDialog(null, clientFile1.getPath() +
                " file will be overwritten with the version in the database", "Get Latest Version", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)) {
            // Use the check in time from the database
            if (setFileTime.compareTo("CheckIn") == 0) {
              timeStamp = Long.parseLong(files[index].timeStamp);
            }
            if (setFileTime.compareTo("Modification") == 0) {
              timeStamp = clientFile1.lastModified();
            }
            // Get the latest version from the database
            versionData = fileVersionManager.getFileVersion(VCClient.connectionID, files[index].id, "");
            if (clientFile1.exists()) {
              // We make the file unlocked and then we write to it
              fileSystemHandler.changeFileMode(checkOutDir + java.io.File.separator + files[index].name, false);
              // even if the file exists and there is no change in the file then the following code sets the modified time
              fileSystemHandler.removeFile(checkOutDir + java.io.File.separator + files[index].name);
            }
            FileSysUtility.saveFile(checkOutDir + java.io.File.separator + files[index].name, versionData.content);
            clientFile1.setLastModified(timeStamp);
            // Instead of trusting the value in the database, do it on the fly
            fileSystemHandler.changeFileMode(checkOutDir + java.io.File.separator + files[index].name, !makeWritable);
            VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "GetLastest Version the file " + files[index].name);
          }
        }
      }
      if (recursive) {
        Directory subDirectories[]  = projectDBManager.getSubDirectories(VCClient.connectionID, currentDirectory.id);
        for (int index = 0; index < subDirectories.length; index++) {
          getLatestProject(subDirectories[index], "", false, recursive, overrideWorkingCopy, dontGetLocalCopy, makeWritable, replaceWritable, setFileTime);
        }
      }
      VCClient.clientFrame.setStatusBarText(true, "");
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::getLatestProject() normally");
    } catch (Throwable throwable) {
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::getLatestProject() due to an exception");
      VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
      throw throwable;
    }
  }

  /**
   * Unlike checkInProject, there is no owner check. Every checked-out entry in the list is checked
   * in, and its in-memory state is always cleared on release.
   */
  public void checkInFiles(File[] currentFileList, boolean removeLocalCopy, boolean keepCheckedOut, String versionName, String comment) throws Throwable {
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Entereed the method vc.client.gui.CheckingUtility::checkInFiles() with the parameters " +
      "currentFileList=" + currentFileList.length +
      ", removeLocalCopy=" + removeLocalCopy +
      ", keepCheckedOut=" + keepCheckedOut +
      ", versionName=" + versionName +
      ", comment=" + comment
    );    
    VCClient.clientFrame.setStatusBarText(false, "Checking in the files. Please Wait....");
    try {
      for (int index = 0; index < currentFileList.length; index++) {
        // Check it in only if the file is checked out
        if (currentFileList[index].checkedOut) {
          // Local path is kept because dirMappedTo is cleared below
          String localPath = resolveLocalPath(currentFileList[index].dirMappedTo, currentFileList[index].name);
          VersionData versionData = new VersionData(currentFileList[index].id, versionName, comment,
            FileSysUtility.getFileContent(localPath), "", "");
          // The version is stored before the lock is released, in the same order as
          // checkInProject.
          fileVersionManager.addFileVersion(VCClient.connectionID, true, versionData, currentFileList[index].dirMappedTo, false);
          // If the user wants to check it in then undo
          if (!keepCheckedOut) {
            // undo check at server does not undo in client
            fileVersionManager.checkInFile(VCClient.connectionID, currentFileList[index].id, false);
            // These fields are cleared only after localPath was taken, so the delete and mode
            // change below still find the file.
            currentFileList[index].checkedOut = false;
            currentFileList[index].checkedOutUser = "";
            currentFileList[index].dirMappedTo = "";
          }
          // If the user wants to delete the file then delete it
          if (removeLocalCopy) {
            // We make the file unlocked and then we delete it
            fileSystemHandler.changeFileMode(localPath, false);
            java.io.File file = new java.io.File(localPath);
            file.delete();
          }
          // by default make file readonly
          //   if founc locally then it will set to locked state
          //   if not present locally then it will get set to that state at next get latest/checkout
          if (!removeLocalCopy && !keepCheckedOut) {
            // Reached only when the file is neither deleted nor kept checked out. A kept-out file
            // stays writable.
            fileSystemHandler.changeFileMode(localPath, true);
          }
          VCClient.clientFrame.setStatusBarText(false, "Checked in the files.");
          VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Checcked In the file " + currentFileList[index].name);
        }
      }
      VCClient.clientFrame.setStatusBarText(true, "");
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::checkInFiles() normally");
    } catch (Throwable throwable) {
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::checkInFiles() due to an exception");
      VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
      throw throwable;
    }
  }

  /**
   * The in-memory state of every undone file is always cleared, whatever localCopyOption is. A
   * null option throws at the first checked-out file.
   */
  public void undoCheckOutFiles(File[] currentFileList, String localCopyOption) throws Throwable {
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Entereed the method vc.client.gui.CheckingUtility::undoCheckOutFiles() with the parameters " +
      "currentFileList=" + currentFileList.length +
      ", localCopyOption=" + localCopyOption
    );    
    VCClient.clientFrame.setStatusBarText(false, "Undoing file check out. Please Wait....");
    try {
      for (int index = 0; index < currentFileList.length; index++) {
        // Undo only if the file is checked out
        if (currentFileList[index].checkedOut) {
          // Undo the check out at the server
          fileVersionManager.undoCheckOutFile(VCClient.connectionID, currentFileList[index].id, false);
          // If the user wants to delete the file then delete it
          if (localCopyOption.compareTo("Delete") == 0) {
            java.io.File file = new java.io.File(resolveLocalPath(currentFileList[index].dirMappedTo, currentFileList[index].name));
            file.delete();
            // If the user wants to replace the file
          } else if (localCopyOption.compareTo("Replace") == 0) {
            // Get the lates version from the database
            VersionData versionData = fileVersionManager.getFileVersion(VCClient.connectionID, currentFileList[index].id, "");
            String localPath = resolveLocalPath(currentFileList[index].dirMappedTo, currentFileList[index].name);
            // We make the file unlocked and then we write to it
            fileSystemHandler.changeFileMode(localPath, false);
            FileSysUtility.saveFile(localPath, versionData.content);
            fileSystemHandler.changeFileMode(localPath, true);
          }
          currentFileList[index].checkedOut = false;
          currentFileList[index].checkedOutUser = "";
          currentFileList[index].dirMappedTo = "";
          VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Undo Checked Out the file " + currentFileList[index].name);
        }
      }
      VCClient.clientFrame.setStatusBarText(true, "");
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::undoCheckOutFiles() normally");
    } catch (Throwable throwable) {
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::undoCheckOutFiles() due to an exception");
      VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
      throw throwable;
    }
  }

  /**
   * checkOutDir goes to the server as given. No fallback to an existing mapping is applied when it
   * is empty.
   */
  public void checkOutFiles(File[] currentFileList, String checkOutDir, boolean dontGetLocalCopy, String replaceWritable, String setFileTime) throws Throwable {
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Entereed the method vc.client.gui.CheckingUtility::checkOutFiles() with the parameters " +
      "currentFileList=" + currentFileList.length +
      ", dontGetLocalCopy=" + dontGetLocalCopy +
      ", replaceWritable=" + replaceWritable +
      ", setFileTime=" + setFileTime
    );    
    VCClient.clientFrame.setStatusBarText(false, "Checking out the files. Please Wait....");
    try {
      java.io.File clientFile;
      VersionData versionData;
      long timeStamp = System.currentTimeMillis();
      for (int index = 0; index < currentFileList.length; index++) {
        // Check out at the server
        fileVersionManager.checkOutFile(VCClient.connectionID, currentFileList[index].id, checkOutDir, false);
        // The file is marked checked out right after the server call, even when no local copy is
        // fetched. dirMappedTo changes only when a copy is fetched.
        currentFileList[index].checkedOut = true;
        currentFileList[index].checkedOutUser = VCClient.userID;
        // only check for itself is not needed, because there might be cases when
        //   if checking out is allowed to only different dir
        if (!dontGetLocalCopy) {
          currentFileList[index].dirMappedTo = checkOutDir;
          // This path is built after dirMappedTo takes checkOutDir, so it names the file that gets
          // written, and the checks below look at that file.
          String targetPath = resolveLocalPath(currentFileList[index].dirMappedTo, currentFileList[index].name);
          clientFile = new java.io.File(targetPath);
          // If the file does not exist
          if (!clientFile.exists() ||
              // If the file exists and the user wants to replace it
              clientFile.exists() && (replaceWritable.compareTo("Replace") == 0 ||
                // If the file exists and the user wants to be asked for action
                replaceWritable.compareTo("Ask") == 0 && JOptionPane.showConfirmDialog(null, clientFile.getPath() +
                " file will be overwritten with the version in the database", "Check Out", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)) {
            // Use the check in time from the database
            if (setFileTime.compareTo("CheckIn") == 0) {
              timeStamp = Long.parseLong(currentFileList[index].timeStamp);
            }
            if (setFileTime.compareTo("Modification") == 0) {
              timeStamp = clientFile.lastModified();
            }
            // Get the latest version from the database
            versionData = fileVersionManager.getFileVersion(VCClient.connectionID, currentFileList[index].id, "");
            if (clientFile.exists()) {
              // We make the file unlocked and then we write to it
              fileSystemHandler.changeFileMode(targetPath, false);
              // even if the file exists and there is no change in the file then the following code sets the modified time
              fileSystemHandler.removeFile(targetPath);
            }
            FileSysUtility.saveFile(targetPath, versionData.content);
            clientFile.setLastModified(timeStamp);
            // Instead of trusting the value in the database, do it on the fly
            fileSystemHandler.changeFileMode(targetPath, false);
            VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Checked Out the file " + currentFileList[index].name);
          }
        }
      }
      VCClient.clientFrame.setStatusBarText(true, "");
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::checkOutFiles() normally");
    } catch (Throwable throwable) {
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::checkOutFiles() due to an exception");
      VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
      throw throwable;
    }
  }

  // same as checkout logic excepting the following changes
  // -- current node path will be always the same one
  // -- checkout directory can be changed by the person
  // -- no file is checked out
  public void getLatestFiles(File[] currentFileList, String checkOutDir, boolean dontGetLocalCopy, boolean makeWritable, String replaceWritable,
    String setFileTime) throws Throwable {
    // Only local files change here. There is no server call, and the in-memory file state is never
    // modified.
    VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Entereed the method vc.client.gui.CheckingUtility::getLatestFiles() with the parameters " +
      "currentFileList=" + currentFileList.length +
      ", checkOutDir=" + checkOutDir +
      ", dontGetLocalCopy=" + dontGetLocalCopy +
      ", makeWritable=" + makeWritable +
      ", replaceWritable=" + replaceWritable +
      ", setFileTime=" + setFileTime
    );    
    VCClient.clientFrame.setStatusBarText(false, "Getting the latest version of the files. Please Wait....");
    try {
      java.io.File clientFile;
      VersionData versionData;
      long timeStamp = System.currentTimeMillis();
      for (int index = 0; index < currentFileList.length; index++) {
        if (!dontGetLocalCopy) {
          // checkOutDir is used as given. Each name must resolve inside it or the whole call
          // stops.
          clientFile = new java.io.File(resolveLocalPath(checkOutDir, currentFileList[index].name));
          // If the file does not exist
          if (!clientFile.exists() ||
              // If the file exists and the user wants to replace it
              clientFile.exists() && (replaceWritable.compareTo("Replace") == 0 ||
                // If the file exists and the user wants to be asked for action
                replaceWritable.compareTo("Ask") == 0 && JOptionPane.showConfirmDialog(null, clientFile.getPath() +
                " file will be overwritten with the version in the database", "Get Latest Version", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)) {
            // Use the check in time from the database
            if (setFileTime.compareTo("CheckIn") == 0) {
              timeStamp = Long.parseLong(currentFileList[index].timeStamp);
            }
            if (setFileTime.compareTo("Modification") == 0) {
              timeStamp = clientFile.lastModified();
            }
            // Get the latest version from the database
            versionData = fileVersionManager.getFileVersion(VCClient.connectionID, currentFileList[index].id, "");
            if (clientFile.exists()) {
              // We make the file unlocked and then we write to it
              fileSystemHandler.changeFileMode(checkOutDir + java.io.File.separator + currentFileList[index].name, false);
              // even if the file exists and there is no change in the file then the following code sets the modified time
              fileSystemHandler.removeFile(checkOutDir + java.io.File.separator + currentFileList[index].name);
            }
            FileSysUtility.saveFile(checkOutDir + java.io.File.separator + currentFileList[index].name, versionData.content);
            clientFile.setLastModified(timeStamp);
            // Instead of trusting the value in the database, do it on the fly
            fileSystemHandler.changeFileMode(checkOutDir + java.io.File.separator + currentFileList[index].name, !makeWritable);
            VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "GetLastest Version the file " + currentFileList[index].name);
          }
        }
      }
      VCClient.clientFrame.setStatusBarText(true, "");
    } catch (Throwable throwable) {
      VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium, "Exiting the method vc.client.gui.CheckingUtility::getLatestFiles() due to an exception");
      VCClient.logger.logException(throwable, Logger.ExceptionLogLevel_WithStackTrace);
      throw throwable;
    }
  }

}
