/*
 * Drives the client's history dialog against a client started once as the user Tester. Each test
 * first calls history() to build a fresh project holding h.txt with two versions and the label L1
 * on the first. It then registers a handler with answer(criteria(...)), and only after that
 * triggers the menu action that shows the dialog. criteria() runs a fixed order on
 * VCClient.labelHandlingDialog: fill the form, press OK, act on the table, press Close. rows()
 * turns the table into strings of file, version and label, which the tests compare with expected
 * lists.
 */
package vc.gui.client.ui;

import static org.junit.Assert.*;
import static vc.gui.client.handling.ClientFixture.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JDialog;

import org.junit.BeforeClass;
import org.junit.Test;

import vc.corba.client.VCClient;
import vc.corba.common.data.Directory;
import vc.corba.common.data.File;
import vc.corba.common.data.VersionData;

/** The history dialog: criteria, then the history table with Get, Make Latest and RemoveVersion. */
public class HistoryTest
{
	/**
	 * Set by each history() call and overwritten by the next; tests read file.id to check the
	 * latest content.
	 */
	static Directory dir;
	static File file;

	@BeforeClass
	public static void startClient() throws Throwable
	{
		// Tester is also the name the user filter in fileHistoryFiltersByKindUserAndDates expects
		// to match.
		start("Tester");
	}

	/** A project with a file of two versions and a label on the first, shown in the table. */
	static void history(String name) throws Throwable
	{
		dir = project(name, folder(name));
		file = addFile(dir, "h.txt", "first\r\n");
		// Labelled while Version#1 is the only version, so L1 marks Version#1, as the expected
		// label rows show.
		VCClient.fileVersionManager.addLabelForFiles(VCClient.connectionID, "L1", new String[] { file.id }, true);
		// Checked out before Version#2 is added and checked in after, so the file ends not checked
		// out, with Version#2 the newest.
		VCClient.fileVersionManager.checkOutFile(VCClient.connectionID, file.id, "", false);
		VCClient.fileVersionManager.addFileVersion(VCClient.connectionID, true, new VersionData(file.id, "Version#2", "", "second\r\n", "", ""), "", false);
		VCClient.fileVersionManager.checkInFile(VCClient.connectionID, file.id, false);
		clickProject(name);
	}

	static String today()
	{
		// Month, day and four-digit year; used as both From and To, so the range takes in versions
		// made during the test.
		return new java.text.SimpleDateFormat("MM/dd/yyyy").format(new java.util.Date());
	}

	/** Fills the criteria form, presses OK, then acts on the history table and closes it. */
	static Consumer<JDialog> criteria(Consumer<LabelHandlingDialog> form, Consumer<LabelHandlingDialog> table)
	{
		// The JDialog argument is ignored; form and table are reached through
		// VCClient.labelHandlingDialog.
		return dialog -> {
			LabelHandlingDialog d = VCClient.labelHandlingDialog;
			form.accept(d);
			// Rows are read only after OK, so they reflect the criteria just entered.
			release(d.button_Ok);
			table.accept(d);
			release(d.button_Close);
		};
	}

	static List<String> rows(LabelHandlingDialog d)
	{
		List<String> rows = new ArrayList<>();
		// Joins columns 0, 1 and 2 with spaces; an empty third column leaves a trailing space, as
		// in "h.txt Version#1 ".
		for (int row = 0; row < d.table_VersionData.getRowCount(); row++)
			rows.add(d.table_VersionData.getValueAt(row, 0) + " " + d.table_VersionData.getValueAt(row, 1) + " " + d.table_VersionData.getValueAt(row, 2));
		return rows;
	}

	static void select(LabelHandlingDialog d, int row)
	{
		d.table_VersionData.setRowSelectionInterval(row, row);
	}

	@Test(timeout = 60000)
	public void fileHistoryFiltersByKindUserAndDates() throws Throwable
	{
		history("hist");
		List<List<String>> seen = new ArrayList<>();
		// Each form is user, from, to and kind; a kind of "" ticks neither box, and the first
		// expected list shows that both versions and labels then come back.
		String[][] forms = { { "", "", "", "" }, { "", "", "", "versions" }, { "", "", "", "labels" },
			{ "Tester", today(), today(), "" }, { "Someone", "", "", "" }, { "", "01/01/2000", "01/02/2000", "" } };
		for (String[] f : forms)
		{
			answer(criteria(d -> {
				d.edit_User.setText(f[0]);
				d.edit_From.setText(f[1]);
				d.edit_To.setText(f[2]);
				d.checkBox_IncludeVersions.setSelected(f[3].equals("versions"));
				d.checkBox_IncludeLabels.setSelected(f[3].equals("labels"));
			}, d -> seen.add(rows(d))));
			vc.gui.client.handling.ClientFixture.fileMenu("History", fileRow("h.txt"));
		}
		// Version rows come first, then the label row, which names Version#1 as the version L1
		// marks.
		assertEquals("[h.txt Version#1 , h.txt Version#2 , h.txt Version#1 L1]", seen.get(0).toString());
		assertEquals("[h.txt Version#1 , h.txt Version#2 ]", seen.get(1).toString());
		assertEquals("[h.txt Version#1 L1]", seen.get(2).toString());
		// Filtering by Tester and today hides nothing, while another user or a range in 2000
		// leaves no rows.
		assertEquals(seen.get(0), seen.get(3));
		assertTrue(seen.get(4).isEmpty());
		assertTrue(seen.get(5).isEmpty());
	}

	@Test(timeout = 60000)
	public void projectHistoryShowsProjectLabelsAndSubProjectFilesWhenRecursive() throws Throwable
	{
		history("phist");
		Directory sub = VCClient.projectDBManager.createSubDirectory(VCClient.connectionID, new Directory("psub", "", new vc.corba.common.data.DirDiskMap("Tester", "")), dir.id, true);
		addFile(sub, "deep.txt", "d\r\n");
		// P1 goes on phist recursively, yet the first history shows one row because it asks for
		// directory labels only and is not recursive.
		VCClient.fileVersionManager.addLabelForDirectories(VCClient.connectionID, "P1", true, new String[] { dir.id }, true);
		List<List<String>> seen = new ArrayList<>();
		answer(criteria(d -> { d.checkBox_IncludeLabels.setSelected(true); d.checkBox_IncludeDirectories.setSelected(true); }, d -> seen.add(rows(d))));
		vc.gui.client.handling.ClientFixture.projectMenu("phist", "History");
		answer(criteria(d -> { d.checkBox_Recursive.setSelected(true); d.checkBox_IncludeVersions.setSelected(true); d.checkBox_IncludeFiles.setSelected(true); }, d -> seen.add(rows(d))));
		// Opens the history a second time from the frame's menu item, with its handler already
		// registered.
		VCClient.clientFrame.menuItem_ShowHistory.doClick();
		// A project label row has an empty version column, hence the two spaces.
		assertEquals("[phist  P1]", seen.get(0).toString());
		// Recursive with files and versions ticked: h.txt's versions from phist, then deep.txt
		// from psub, and no label rows.
		assertEquals("[h.txt Version#1 , h.txt Version#2 , deep.txt Version#1 ]", seen.get(1).toString());
	}

	@Test(timeout = 60000)
	public void getSavesTheSelectedVersionIntoTheChosenFolder() throws Throwable
	{
		history("get");
		Path target = folder("get-target");
		answer(criteria(d -> d.checkBox_IncludeVersions.setSelected(true), d -> {
			// With only versions listed, row 0 is Version#1, so Get should write "first\r\n"
			// rather than the newest content.
			select(d, 0);
			// The folder choice is registered before Get is pressed, which brings up the chooser.
			answer(choose(target.toFile()));
			release(d.button_Get);
		}));
		vc.gui.client.handling.ClientFixture.fileMenu("History", fileRow("h.txt"));
		assertEquals("first\r\n", read(target.resolve("h.txt")));
	}

	@Test(timeout = 60000)
	public void makeLatestMakesTheLabelledVersionTheLatest() throws Throwable
	{
		history("make");
		List<Object> messages = new ArrayList<>();
		answer(criteria(d -> d.checkBox_IncludeLabels.setSelected(true), d -> {
			// With only labels listed, row 0 is L1 on Version#1.
			select(d, 0);
			// Exactly one message is expected, answered with OK.
			answer(note(messages, "OK"));
			release(d.button_MakeLatest);
		}));
		vc.gui.client.handling.ClientFixture.fileMenu("History", fileRow("h.txt"));
		assertEquals("first\r\n", latest(file.id));
		assertEquals(1, messages.size());
	}

	@Test(timeout = 60000)
	public void removeVersionRemovesTheRowButNeverTheLastVersion() throws Throwable
	{
		history("remove");
		List<List<String>> seen = new ArrayList<>();
		List<Object> messages = new ArrayList<>();
		answer(criteria(d -> d.checkBox_IncludeVersions.setSelected(true), d -> {
			// Row 1 is Version#2; after it is removed, only Version#1 is left.
			select(d, 1);
			release(d.button_RemoveVersion);
			seen.add(rows(d));
			// Removing the sole remaining version is expected to be refused with one message,
			// leaving the rows and the latest content unchanged.
			select(d, 0);
			answer(note(messages, "OK"));
			release(d.button_RemoveVersion);
			seen.add(rows(d));
		}));
		vc.gui.client.handling.ClientFixture.fileMenu("History", fileRow("h.txt"));
		assertEquals("[h.txt Version#1 ]", seen.get(0).toString());
		assertEquals(seen.get(0), seen.get(1));
		assertEquals("first\r\n", latest(file.id));
		assertEquals(1, messages.size());
	}
}
