/*
 * Holds the file table's rows as vectors of display strings followed by the source File object,
 * and rebuilds those strings from File fields. addFilesToTable appends rows and records which
 * directory they came from. The update, delete and check-status methods take a row index, or -1 to
 * search the rows by file id, and fire a table-model event after changing rows so the JTable
 * repaints.
 */
package vc.gui.client.handling;

import java.util.Date;
import java.util.Vector;

import vc.corba.client.VCClient;
import vc.corba.common.data.File;
import vc.gui.common.handling.GenericTableModel;

public class FileTableModal extends GenericTableModel  {

	/**
	 * Id passed to the latest addFilesToTable call; null until the first call.
	 */
	public String directoryID;

	public FileTableModal(String columnNames[],Vector data) {
		super(columnNames,data);
	}

	/**
	 * Appends rows rather than replacing them, so a full reload must clear the rows first. Each
	 * row holds the name, the timestamp as Date text, the mapped directory, the checked-out user
	 * and then the File. For example, a file checked out by user bob gives [name, date, "", "bob",
	 * File].
	 */
	public void addFilesToTable(String passedDirectoryID, File[] files) {

		Vector vectorColumnData = null;

		int maxIndex = files.length;

		for(int i=0; i<maxIndex; i++) {
			
			vectorColumnData = new Vector();

			vectorColumnData.add(files[i].name);
			// timeStamp holds epoch milliseconds as decimal text; a non-numeric value makes
			// Long.parseLong throw NumberFormatException.
			vectorColumnData.add((new Date(Long.parseLong(files[i].timeStamp))).toString());
			if(files[i].checkedOut) {
				if(files[i].checkedOutUser.compareTo(VCClient.userID)==0) {
					vectorColumnData.add(files[i].dirMappedTo);
				}else{
					vectorColumnData.add("");
				}
				vectorColumnData.add(files[i].checkedOutUser);
			}else{
				vectorColumnData.add("");
				vectorColumnData.add("");
			}

			vectorColumnData.add(files[i]);

			data.add(vectorColumnData); 
		}

		// Set after the loop even for an empty array, so a directory with no files still accepts
		// later add callbacks.
		directoryID = passedDirectoryID;

		//Inform the table that there is an update in the data
		fireTableDataChanged();

	}

	//-1 can be passed as rowIndex
	public void updateFileInTable(int rowIndex,File newFile) {
		Vector rowData = null;

		// An index in range is used directly and a negative one starts the id search. An index at
		// or past the end leaves rowData null, so nothing changes.
		if(rowIndex<data.size() && rowIndex>=0) {
			rowData = (Vector)data.get(rowIndex);
		} else if(rowIndex<0) {
			//Look the row up by the file id
			int vectorSize = data.size();
			for(int i=0;i<vectorSize;i++) {
				rowData = (Vector)data.get(i);
				File file = (File)rowData.lastElement();
				if(file.id.compareTo(newFile.id)==0) {
					rowIndex = i;	//assign the rowIndex
					break;
				}
				// Reset so that, when no id matches, rowData ends as null instead of holding the
				// last row scanned.
				rowData = null;
			}
		}
		
		if(rowData!=null) {

			// The existing row Vector is cleared and refilled in place, so the object stored in
			// data stays the same.
			rowData.removeAllElements();

			rowData.add(newFile.name);
			rowData.add((new Date(Long.parseLong(newFile.timeStamp))).toString());
			if(newFile.checkedOut) {
				if(newFile.checkedOutUser.compareTo(VCClient.userID)==0) {
					rowData.add(newFile.dirMappedTo);
				}else{
					rowData.add("");
				}
				rowData.add(newFile.checkedOutUser);
			}else{
				rowData.add("");
				rowData.add("");
			}
			rowData.add(newFile);

			//Inform the table that a row has been changed
			fireTableRowsUpdated(rowIndex,rowIndex);
		}
	}

	/**
	 * Rebuilds the display columns of every row from the File kept as its last element, and fires
	 * no table event itself.
	 */
	public void refreshRowsFromFileData() {

		Vector rowData = null;
		File file = null;

		int innerMaxLength = data.size();
		for(int innerIndex=0;innerIndex<innerMaxLength;innerIndex++) {
			rowData = (Vector)data.get(innerIndex);
			file = (File)rowData.lastElement();
			rowData.removeAllElements();

			rowData.add(file.name);
			rowData.add((new Date(Long.parseLong(file.timeStamp))).toString());
			if(file.checkedOut) {
				if(file.checkedOutUser.compareTo(VCClient.userID)==0) {
					rowData.add(file.dirMappedTo);
				}else{
					rowData.add("");
				}
				rowData.add(file.checkedOutUser);
			}else{
				rowData.add("");
				rowData.add("");
			}
			rowData.add(file);
		}
	}	

	//DeleteFileInTable
	public void deleteFileInTable(int rowIndex,String fileID) {
		File file = null;
		
		if(rowIndex<data.size() && rowIndex>=0) {
			data.remove(rowIndex);
		} else if(rowIndex<0) {
			int vectorSize = data.size();
			for(int i=0;i<vectorSize;i++) {
				file = (File)(((Vector)data.get(i)).lastElement());
				if(file.id.compareTo(fileID)==0) {
					data.remove(i);
					// The break is needed because remove shifts later rows down while vectorSize
					// still holds the old size.
					break;
				}
			}
		}

		//Inform the table that the data has been changed
		fireTableDataChanged();
	}

	//ChangeCheckingStatusOfFileInTable
	public void changeCheckingStatusOfFileInTable(int rowIndex,String fileID, boolean newStatus,String whichUserDidIt) {
		Vector rowData = null;
		
		if(rowIndex<data.size() && rowIndex>=0) {
			rowData = (Vector)data.get(rowIndex);
		} else if(rowIndex<0) {
			
			//Look the row up by the file id
			int vectorSize = data.size();
			for(int i=0;i<vectorSize;i++) {
				rowData = (Vector)data.get(i);
				File file = (File)rowData.lastElement();
				if(file.id.compareTo(fileID)==0) {
					rowIndex = i;	//assign the rowIndex
					break;
				}
				rowData = null;
			}
		}
		
		if(rowData!=null) {

			File file = (File)rowData.lastElement();
			// Writes the status into the stored File itself, so a File reference obtained earlier,
			// such as from getSelectedFiles, sees the change too.
			file.checkedOut = newStatus;

			rowData.removeAllElements();

			rowData.add(file.name);
			rowData.add((new Date(Long.parseLong(file.timeStamp))).toString());
			// As in addFilesToTable, the mapped directory is shown only for this client's own
			// check-out.
			rowData.add(file.checkedOut && whichUserDidIt.compareTo(VCClient.userID)==0 ? file.dirMappedTo : "");
			// checkedOutUser is set after the mapped-directory column, which reads whichUserDidIt
			// directly. On check-in the user becomes empty, giving [name, date, "", "", File].
			if(file.checkedOut) {
				file.checkedOutUser = whichUserDidIt;
			} else {
				file.checkedOutUser = "";
			}
			rowData.add(file.checkedOutUser);
			rowData.add(file);

			//Inform the table that a row has been changed
			fireTableRowsUpdated(rowIndex, rowIndex);		
		}

	}
}
