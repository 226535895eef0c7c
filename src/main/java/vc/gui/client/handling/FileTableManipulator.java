/*
 * Binds a Swing table to the files of one directory, fetched from the project database, and keeps
 * it in step with server callbacks and user clicks. reInitializeFilesInTable loads a directory
 * through ProjectDBManager.getFiles and hands the rows to FileTableModal, and
 * reInitializeTableToEmpty clears them. The callback methods add, rewrite, delete or re-mark
 * single rows by file id. Each row keeps its File object as its last element, and the getters that
 * return files or ids read it back from there. Mouse presses and releases go to one right-click
 * handler that fills and shows a TablePopupHandler.
 */
package vc.gui.client.handling;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import vc.corba.client.VCClient;
import vc.corba.common.data.Directory;
import vc.corba.common.data.File;
import vc.corba.common.intf.FileVersionManager;
import vc.corba.common.intf.ProjectDBManager;
import vc.gui.client.ui.ClientFrame;
import vc.gui.client.ui.GuiConstants;
import vc.util.Logger;

// This class acts as the glue between all events that happen within the files table and the data used
// for the file table.
public class FileTableManipulator {

	ProjectDBManager projectDBManager;
	JTable table_FileInfo;
	/**
	 * Model created by initializeTable; every row change made by this class goes through it.
	 */
	FileTableModal fileTableModal;
	JLabel selectionStatusLabel;
	/**
	 * Directory whose files the table shows; null before the first load and after
	 * reInitializeTableToEmpty.
	 */
	public Directory currentDirectory;
	TablePopupHandler tablePopupHandler;
	FileVersionManager fileVersionManager;
	TreeManipulator treeManipulator;
	ClientFrame clientFrame;

	public FileTableManipulator(ClientFrame passedClientFrame, JTable passedTable,ProjectDBManager passedProjectDBManager,JLabel passedSelectionStatusLabel,FileVersionManager passedFileVersionManager, TreeManipulator passedTreeManipulator) {
		
		table_FileInfo = passedTable;
		projectDBManager = passedProjectDBManager;
		selectionStatusLabel = passedSelectionStatusLabel;
		fileVersionManager = passedFileVersionManager;
		treeManipulator = passedTreeManipulator;
		clientFrame = passedClientFrame;
		
		// Installs the model and listeners here, so fileTableModal exists before any load or
		// callback uses it.
		initializeTable(); 

		tablePopupHandler = new TablePopupHandler(projectDBManager,fileVersionManager,this);
	}

	public void initializeTable() {

		// Replaces any earlier model, so calling initializeTable again drops all rows and starts
		// with a directoryID of null.
		fileTableModal = new FileTableModal(GuiConstants.FileTable_Header, new Vector(5,5));
		table_FileInfo.setModel(fileTableModal);

		// Multiple interval selection lets the user pick several non-adjacent files, which
		// getSelectedFiles and getSelectedFileIDs then return together.
		table_FileInfo.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		table_FileInfo.getSelectionModel().addListSelectionListener(
			new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent e) {

					// Skips the intermediate events fired while a selection is still being
					// dragged, so the rest runs once per finished selection.
					if(e.getValueIsAdjusting()) {
						return;
					}

					ListSelectionModel selectionModel = (ListSelectionModel)e.getSource();

					if(selectionModel.isSelectionEmpty()) {
						// De-Selection
					} else {
						int selectedRow = selectionModel.getMinSelectionIndex();
					}
				}
			}
		);

		table_FileInfo.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {FileInfoTable_mousePressed(e);}
			public void mouseReleased(MouseEvent e) {FileInfoTable_mouseReleased(e);}
		});
	}

	void FileInfoTable_mousePressed(MouseEvent e) {
	
		// Swing reports the popup trigger on press on some platforms and on release on others, so
		// both handlers forward to handleRightClick.
		if(e.isPopupTrigger()) {
			handleRightClick(e);
		}
		
		// Clicking a non-empty file table makes it the active pane and clears the project
		// selection in the tree. The menu is then fitted to the number of selected rows.
		if(table_FileInfo.getRowCount()>0) {
			ClientFrame.activePane = GuiConstants.ClientFramePane_FilePane;
			treeManipulator.unSelectProjects();
			clientFrame.menuHandler.showForFiles(table_FileInfo.getSelectedRowCount());
		}
	}

	void FileInfoTable_mouseReleased(MouseEvent e) {
	
		if(e.isPopupTrigger())
		{
			handleRightClick(e);
		}
	}

	void handleRightClick(MouseEvent e) {

		if(e.isPopupTrigger()) {
		
			//If no rows are selected then select row pointed by mouse pointer
			if(table_FileInfo.getSelectedRowCount()==0) {
				// With toggle and extend both false, changeSelection clears the selection and
				// selects just the row under the pointer, so a right-click on a table with nothing
				// selected still targets a file.
				table_FileInfo.changeSelection(table_FileInfo.rowAtPoint(e.getPoint()),1,false,false);
			}
		
			// The menu appears only when the clicked row is part of the selection; for example,
			// with rows 0 and 2 selected, a right-click on row 1 shows nothing.
			if(table_FileInfo.getSelectedRowCount()>0 && table_FileInfo.isRowSelected(table_FileInfo.rowAtPoint(e.getPoint()))) {
				
				// One selected row puts the popup in single-file mode, and two or more rows put it
				// in multi-file mode.
				if(table_FileInfo.getSelectedRowCount()==1) {
					tablePopupHandler.setSelectionMode(false);
				} else {	// > 1
					tablePopupHandler.setSelectionMode(true);
				}
				
				// setCheckingOptions receives the selected File objects before show places the
				// menu at the click coordinates.
				tablePopupHandler.setCheckingOptions(getSelectedFiles());
				tablePopupHandler.show(table_FileInfo,e.getX(),e.getY());
			}
		}
	}

	/**
	 * Fills the table with the files of passedDirectory. A null passedStatus makes the label show
	 * the directory name and its mapped OS directory. Any failure is logged with its stack trace
	 * and rethrown to the caller.
	 */
	public void reInitializeFilesInTable(Directory passedDirectory,String passedStatus) throws Throwable {

		// currentDirectory is assigned only after getFiles() returns. If the fetch throws, it still
		// names the directory whose rows stay in the table.
		try {
			VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,
							 "Entered the method vc.client.gui.FileTableManipulator::reInitializeFilesInTable() with the parameters " + 
							 "currentDirectory.Id=" + passedDirectory.id + ", " +
							 "selectionInfo=" + passedStatus
											);
			//Step 1 : Bring in the values from the passed directory
			File dirElements[] = projectDBManager.getFiles(VCClient.connectionID,passedDirectory.id);

			//Step 2 : Set this passed directory as current directory
			currentDirectory = passedDirectory;

			//Step 3 : Delete all rows from table
			fileTableModal.deleteAllRows();

			//Step 4 : Add files info to table
			fileTableModal.addFilesToTable(currentDirectory.id,dirElements);

			//Step 5 : Set the passed status information in the status label
			if(passedStatus==null) {
				// For example, a directory named src that is mapped to C:\work\src gives the label
				// "Project : src      Directory Mapped To : C:\work\src".
				passedStatus = ("Project : " + (currentDirectory.name) + "      " +
							   "Directory Mapped To : ").concat(currentDirectory.dirDiskMap.osDirectory);
			}

			resetSelectionStatus(passedStatus);
			
			VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,  
											"Exiting the method vc.client.gui.FileTableManipulator::reInitializeFilesInTable()");
		} catch(Throwable t) {

			VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,
											"Exiting the method vc.client.gui.FileTableManipulator::reInitializeFilesInTable() after catching an exception"
														  );

			VCClient.logger.logException(t, Logger.ExceptionLogLevel_WithStackTrace);
			throw t;
		}
	}

	/**
	 * Returns the table to its no-directory state: currentDirectory becomes null, all rows are
	 * removed and the status label is blanked.
	 */
	public void reInitializeTableToEmpty() throws Throwable {

		VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,
							"Entered the method vc.client.gui.FileTableManipulator::reInitializeTableToEmpty() with no parameters");

		currentDirectory = null;

		fileTableModal.deleteAllRows();
		resetSelectionStatus("");

		VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,  
										"Exiting the method vc.client.gui.FileTableManipulator::reInitializeTableToEmpty()");
	}

	/**
	 * A null criteria leaves the label's current text unchanged, while an empty string clears it.
	 */
	public void resetSelectionStatus(String criteria) {

		if(criteria!=null) {
			selectionStatusLabel.setText(criteria);
		}
	}


	/**
	 * Reads the File from the last element of the row that getSelectedRow returns, which is the
	 * lowest selected index when several rows are selected.
	 */
	public File getSelectedFile() {
		Vector rowData = (Vector)fileTableModal.getRow(table_FileInfo.getSelectedRow());
		File file = (File)rowData.lastElement();
		return file;
	}

	/**
	 * Returns -1 when no row is selected, as JTable.getSelectedRow does.
	 */
	public int getSelectedFileIndex() {
		return table_FileInfo.getSelectedRow();
	}

	/**
	 * The array length equals the selected row count, and entries follow ascending row order; an
	 * empty selection gives an empty array.
	 */
	public File[] getSelectedFiles() {

		File[] files = null;
		Vector rowData = null;

		files = new File[table_FileInfo.getSelectedRowCount()];
		int selectedRows[] = table_FileInfo.getSelectedRows();
		for(int i=0; i<files.length; i++) {
			rowData = (Vector)fileTableModal.getRow(selectedRows[i]);
			files[i] = (File)rowData.lastElement();
		}

		return files;
	}
	
	/**
	 * Walks the selection the same way as getSelectedFiles but keeps only each File's id.
	 */
	public String[] getSelectedFileIDs() {

		String[] fileIDs = null;
		Vector rowData = null;

		fileIDs = new String[table_FileInfo.getSelectedRowCount()];
		int selectedRows[] = table_FileInfo.getSelectedRows();
		for(int i=0; i<fileIDs.length; i++) {
			rowData = (Vector)fileTableModal.getRow(selectedRows[i]);
			fileIDs[i] = ((File)rowData.lastElement()).id;
		}

		return fileIDs;
	}	

	public void unSelectFiles() {
		try {
			// getSelectedRows is sorted ascending, so its last entry is the highest selected row,
			// and clearing 0 through that row deselects everything. With no selection, index -1
			// raises ArrayIndexOutOfBoundsException, which is caught, so the call does nothing.
			table_FileInfo.removeRowSelectionInterval(0,(table_FileInfo.getSelectedRows())[table_FileInfo.getSelectedRows().length-1]);
		} catch(ArrayIndexOutOfBoundsException aioobe){}
	}
	
	//--------------------------CALL BACK METHODS--------------------------

	public void addFileForCallback(String parentID,File newFile) {

		VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,
							 			"Entered the method vc.client.gui.FileTableManipulator::addFileForCallback() with the parameters " + 
										"parentID=" + parentID + ", " +
							 			"newFile=" + newFile.id
										);
			
		// addFilesToTable sets directoryID to the directory last loaded. A new file is appended
		// only when its parent is that directory and is ignored otherwise.
		if(fileTableModal.directoryID.compareTo(parentID)==0) {
			File[] newFiles = new File[1];
			newFiles[0] = newFile;
			fileTableModal.addFilesToTable(parentID,newFiles);	
		}

		VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,  
											"Exiting the method vc.client.gui.FileTableManipulator::addFileForCallback() ");
	}

	public void updateFileForCallback(File newFile) {

		VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,
							 "Entered the method vc.client.gui.FileTableManipulator::updateFileForCallback() with the parameters " + 
							 "newFile=" + newFile.id
											);

		// -1 makes the model find the row by newFile.id; if no row has that id, the table is left
		// as is.
		fileTableModal.updateFileInTable(-1,newFile);

		VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,  
											"Exiting the method vc.client.gui.FileTableManipulator::updateFileForCallback() ");
	}
	
	public void deleteFileForCallback(String passedFileID) {

		VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,
							 "Entered the method vc.client.gui.FileTableManipulator::deleteFileForCallback() with the parameters " + 
							 "fileID=" + passedFileID
											);

		// -1 makes the model search by id, and only the first row with that id is removed.
		fileTableModal.deleteFileInTable(-1,passedFileID);

		VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,  
											"Exiting the method vc.client.gui.FileTableManipulator::deleteFileForCallback() ");
	}

	public void changeFileCheckingStatusForCallback(String passedFileID,boolean newStatus,String whichUserDidIt) {

		VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,
							 "Entered the method vc.client.gui.FileTableManipulator::changeFileCheckingStatusForCallback() with the parameters " + 
							 "fileID=" + passedFileID + ", " +
							 "ckeckedOut=" + newStatus + ", " +
							 "checkOutUser=" + whichUserDidIt		
										);
		// Finds the row by id and rewrites it, storing newStatus and the user on that row's own
		// File object.
		fileTableModal.changeCheckingStatusOfFileInTable(-1, passedFileID, newStatus,whichUserDidIt);

		VCClient.logger.logDebugMessage(Logger.DebugLevel_Medium,  
											"Exiting the method vc.client.gui.FileTableManipulator::changeFileCheckingStatusForCallback() ");
	}

	//--------------------------CALL BACK METHODS--------------------------

}
