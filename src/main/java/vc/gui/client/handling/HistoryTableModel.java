package vc.gui.client.handling;

import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;

import vc.corba.common.data.HistoryElement;
import vc.gui.client.ui.GuiConstants;
import vc.gui.common.handling.GenericTableModel;

public class HistoryTableModel extends GenericTableModel {

	JTable table_History;

	public HistoryTableModel(String[] passedColumnNames,JTable passedTable) {
		// The header always comes from GuiConstants.HistoryTable_Header.
		super(GuiConstants.HistoryTable_Header, new Vector());
		table_History = passedTable;
	}

	public void addHistoryElementsToTable(HistoryElement[] passedElements, boolean passedInAppendMode) {

		Vector vectorColumnData = null;

		int maxIndex = passedElements.length;

		// In append mode existing rows are kept and new ones follow them.
		if(!passedInAppendMode) {	//delete all rows
			data.removeAllElements();
		}

		for(int i=0; i<maxIndex; i++) {

			vectorColumnData = new Vector();

			vectorColumnData.add(passedElements[i].name);
			vectorColumnData.add(passedElements[i].labelVersionMap.version);
			vectorColumnData.add(passedElements[i].labelVersionMap.label);
			// birthDate is taken as epoch milliseconds.
			vectorColumnData.add((new Date(passedElements[i].labelVersionMap.birthDate)).toString());
			vectorColumnData.add(passedElements[i].labelVersionMap.creator);

			//To be added as the last column
			vectorColumnData.add(passedElements[i]);

			// The HistoryElement is kept as the last column so selection lookups can read it back.
			data.add(vectorColumnData); 
		}

		//Inform the table that there is an update in the data
		fireTableDataChanged();
	}

	public void updateHistoryElementInTable(int rowIndex,HistoryElement newElement) {
		Vector rowData = null;

		// Only an in-range index updates a row. Unlike the file table, -1 does not trigger a
		// search.
		if(rowIndex<data.size() && rowIndex>=0) {
			rowData = (Vector)data.get(rowIndex);
		}

		if(rowData!=null) {

			rowData.removeAllElements();

			rowData.add(newElement.name);
			rowData.add(newElement.labelVersionMap.version);
			rowData.add(newElement.labelVersionMap.label);
			rowData.add((new Date(newElement.labelVersionMap.birthDate)).toString());
			rowData.add(newElement.labelVersionMap.creator);

			//To be added as the last column
			rowData.add(newElement);

			//Inform the table that a row has been changed
			fireTableRowsUpdated(rowIndex,rowIndex);
		}
	}

	public HistoryElement[] getSelectedHistoryElements() {

		HistoryElement selectedElements[] = null;
		int selectedRows[] = table_History.getSelectedRows();

		Vector selectedRowData = null;

		// An empty selection gives a zero-length array.
		selectedElements = new HistoryElement[selectedRows.length];

		for(int i=0;i<selectedRows.length;i++) {
			// Selected view indices are used directly as model indices, which holds only while the
			// table rows are not sorted or filtered.
			selectedRowData = (Vector)data.get(selectedRows[i]);
			selectedElements[i] = (HistoryElement)selectedRowData.lastElement();  //The last value of each row
																				  //is always the HistoryElement
																				  //stored in the table.
		}
		return selectedElements;
	}
}
