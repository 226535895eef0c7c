package vc.gui.common.handling;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

//GenericTableModel is a general table model for handling a vector of vectors of objects
//where each vector is a row.
//The passed array represents the column headers ie. Column names
//The passed vector is a vector containing vectors for the rows

public class GenericTableModel extends AbstractTableModel
{
    protected String[] columnNames;
	protected Vector data;

    /**
     * The row vector is used as given, not copied, so outside changes to it show in the table.
     */
    public GenericTableModel(String[] columnNames,Vector rowVector)
	{
		this.columnNames=columnNames;
		this.data=rowVector;
    }
	public Vector getData()
	{
		return data;
	}
    public int getColumnCount()
	{
        return columnNames.length;
    }

    public int getRowCount()
	{
		// A null vector is shown as an empty table.
		if(data==null)
			return 0;
        return data.size();
    }
	
    public String getColumnName(int i)
	{
        return columnNames[i];
    }

    public Object getValueAt(int row,int col)
	{
		if(data == null)
			return new Object();
		else
			return (((Vector)(data.get(row))).get(col));
    }

    /**
     * The data type of each column is derived from the value at row=0
     */
    public Class getColumnClass(int col)
	{
		return (getValueAt(0,col).getClass());
	}
	public void deleteRows(int[] rowIndexList)
	{
		// From the highest index down, so each removal leaves the lower indices in place.
		for(int i=rowIndexList.length-1;i>=0;i--)
			data.remove(rowIndexList[i]);
		fireTableDataChanged();
	}
	public void deleteRow(int rowInd)
	{
		if(rowInd<data.size() &&rowInd >=0 )
		{
			data.remove(rowInd);
			fireTableRowsDeleted(rowInd,rowInd);
		}
	}
	public void deleteAllRows()
	{
		data.removeAllElements();
		fireTableDataChanged();
	}
	public Object getRow(int rowInd)
	{
		// Returns null for an index outside the rows.
		if(rowInd<data.size() &&rowInd >=0 )
			return data.get(rowInd);
		return null;
	}
}
