/*
 * Checks GenericTableModel's row deletion: deleteRows removes rows by their indices before
 * deletion, and deleteAllRows leaves an attached JTable with nothing selected.
 */
package vc.gui.common.handling;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class GenericTableModelTest
{
	@Test
	public void deleteRowsRemovesExactlyTheGivenRows()
	{
		Vector<Vector<String>> rows = new Vector<>();
		for (String name : new String[] { "a", "b", "c", "d" })
			rows.add(new Vector<>(Arrays.asList(name)));
		GenericTableModel model = new GenericTableModel(new String[] { "Name" }, rows);
		// Indices 1 and 3 of a, b, c, d are b and d, which leaves a and c.
		model.deleteRows(new int[] { 1, 3 });
		assertEquals(2, model.getRowCount());
		assertEquals("a", model.getValueAt(0, 0));
		assertEquals("c", model.getValueAt(1, 0));
	}

	@Test
	public void deleteAllRowsClearsTheTablesSelection()
	{
		Vector<Vector<String>> rows = new Vector<>();
		rows.add(new Vector<>(Arrays.asList("a")));
		GenericTableModel model = new GenericTableModel(new String[] { "Name" }, rows);
		javax.swing.JTable table = new javax.swing.JTable(model);
		table.selectAll();
		model.deleteAllRows();
		assertEquals(0, table.getSelectedRowCount());
	}
}
