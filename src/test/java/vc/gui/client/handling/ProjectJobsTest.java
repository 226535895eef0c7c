/*
 * Drives the project tree's right-click commands: creating, renaming and removing projects,
 * importing files and folders, mapping working folders, labelling, and the recursive check
 * commands. Commands run through projectMenu on a named tree row, with dialog answers queued in
 * order beforehand. Results are checked against the server's directory and file lists and against
 * the temporary folders on disk. One client logged in as Tester serves every test, so each test
 * uses its own project names.
 */
package vc.gui.client.handling;

import static org.junit.Assert.*;
import static vc.gui.client.handling.ClientFixture.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.BeforeClass;
import org.junit.Test;

import vc.corba.client.VCClient;
import vc.corba.common.data.DirDiskMap;
import vc.corba.common.data.Directory;
import vc.corba.common.data.File;
import vc.corba.common.data.VersionData;

/** The project tree's jobs, through its right-click menu, against the stand-in server. */
public class ProjectJobsTest
{
	@BeforeClass
	public static void startClient() throws Throwable
	{
		start("Tester");
	}

	/**
	 * Asks the server on every call, so the flags read after a command are current.
	 */
	static File[] files(Directory dir) throws Exception
	{
		return VCClient.projectDBManager.getFiles(VCClient.connectionID, dir.id);
	}

	@Test(timeout = 60000)
	public void createProjectAsksAgainForABlankNameAndMakesTopLevelAndSubProjects() throws Exception
	{
		Path folder = folder("alpha"), subFolder = folder("alpha1");
		// One command gets four answers: a blank name and $, the root's own label, are both
		// refused, then alpha is accepted and its folder chosen.
		answer(type(" "), type("$"), type("alpha"), choose(folder.toFile()));
		projectMenu("$", "Add New Project");
		Directory alpha = root("alpha");
		assertEquals(folder.toString(), alpha.dirDiskMap.osDirectory);
		assertEquals("Tester", alpha.dirDiskMap.user);

		answer(type("alpha1"), choose(subFolder.toFile()));
		projectMenu("alpha", "Add New Project");
		Directory[] subs = VCClient.projectDBManager.getSubDirectories(VCClient.connectionID, alpha.id);
		assertEquals("alpha1", subs[0].name);
		treeRow("alpha1");

		// The count of top-level projects is taken here so the duplicate attempt below can be
		// shown to add nothing.
		int projects = VCClient.projectDBManager.getRootDirectories(VCClient.connectionID).length;
		// Cancel at the first prompt ends the command without creating a project.
		answer(press("Cancel"));
		projectMenu("$", "Add New Project");
		java.util.List<Object> messages = new java.util.ArrayList<>();
		// A second top-level alpha is refused with exactly one message.
		answer(type("alpha"), choose(folder.toFile()), note(messages, "OK"));
		projectMenu("$", "Add New Project");
		assertEquals(1, messages.size());
		assertEquals(projects, VCClient.projectDBManager.getRootDirectories(VCClient.connectionID).length);
	}

	@Test(timeout = 60000)
	public void clickingAProjectFillsTheTableAndExpandingLoadsSubProjects() throws Throwable
	{
		Path folder = folder("beta");
		Directory beta = project("beta", folder);
		// beta1 is created on the server after beta exists, and it shows in the tree only once
		// beta's row is expanded.
		VCClient.projectDBManager.createSubDirectory(VCClient.connectionID, new Directory("beta1", "", new DirDiskMap("Tester", folder.toString())), beta.id, true);
		addFile(beta, "b.txt", "b\r\n");
		clickProject("beta");
		assertEquals("b.txt", table().getValueAt(0, 0));
		assertEquals("Project : beta      Directory Mapped To : " + folder, VCClient.clientFrame.fileTableManipulator.selectionStatusLabel.getText());
		onEdt(() -> tree().expandRow(treeRowOrFail("beta")));
		treeRow("beta1");
	}

	/**
	 * Turns treeRow's checked exception into an AssertionError, so it can be called inside the
	 * onEdt lambdas, which declare none.
	 */
	static int treeRowOrFail(String name)
	{
		try
		{
			return treeRow(name);
		}
		catch (Exception e)
		{
			throw new AssertionError(e);
		}
	}

	/**
	 * Both projects are expanded and collapsed, then expanding north again must show north1. After
	 * the root, row 0, is collapsed and expanded again, renaming south must show the new name in
	 * the tree.
	 */
	@Test(timeout = 60000)
	public void collapsedProjectsExpandAgainToTheProjectsNowOnTheServer() throws Throwable
	{
		for (String name : new String[] { "north", "south" })
		{
			Directory dir = project(name, folder(name));
			VCClient.projectDBManager.createSubDirectory(VCClient.connectionID, new Directory(name + "1", "", new DirDiskMap("Tester", folder(name).toString())), dir.id, true);
		}
		onEdt(() -> tree().expandRow(treeRowOrFail("north")));
		onEdt(() -> tree().expandRow(treeRowOrFail("south")));
		onEdt(() -> tree().collapseRow(treeRowOrFail("north")));
		onEdt(() -> tree().collapseRow(treeRowOrFail("south")));
		onEdt(() -> tree().expandRow(treeRowOrFail("north")));
		treeRow("north1");

		onEdt(() -> tree().collapseRow(0));
		onEdt(() -> tree().expandRow(0));
		answer(type("west"));
		projectMenu("south", "Rename Project");
		assertNotNull(root("west"));
		treeRow("west");
	}

	@Test(timeout = 60000)
	public void renameAndRemoveProjectChangeTheServerAndTheTree() throws Throwable
	{
		project("gamma", folder("gamma"));
		answer(type("delta"));
		projectMenu("gamma", "Rename Project");
		assertNotNull(root("delta"));
		assertNull(root("gamma"));
		treeRow("delta");

		answer(press("No"));
		projectMenu("delta", "Remove Project");
		assertNotNull(root("delta"));
		answer(press("Yes"));
		projectMenu("delta", "Remove Project");
		assertNull(root("delta"));
		assertThrows(AssertionError.class, () -> treeRow("delta"));
	}

	@Test(timeout = 60000)
	public void importFilesAndImportDirectoryStoreTheContentAsVersion1() throws Throwable
	{
		// The folder is made with two files, given as name and content pairs, before Import Files
		// picks them both.
		Path folder = folder("files", "one.txt", "first\r\n", "two.txt", "second\r\n");
		Directory files = project("files", folder);
		answer(choose(folder.resolve("one.txt").toFile(), folder.resolve("two.txt").toFile()));
		projectMenu("files", "Import Files");
		File[] imported = files(files);
		assertEquals(2, imported.length);
		VersionData version = VCClient.fileVersionManager.getFileVersion(VCClient.connectionID, imported[0].id, "");
		assertEquals("Version#1", version.versionName);
		// The test does not fix the order of the two imported files, so the expected content
		// follows whichever name comes first.
		assertEquals(imported[0].name.equals("one.txt") ? "first\r\n" : "second\r\n", version.content);
		assertEquals(2, table().getRowCount());

		// imp/inner is nested inside imp, so Import Directory is expected to create imp as a
		// top-level project with inner as its sub-project and deep.txt stored there.
		Path tree = folder("imp", "top.txt", "top\r\n");
		folder("imp/inner", "deep.txt", "deep\r\n");
		answer(choose(tree.toFile()));
		projectMenu("$", "Import Directory");
		Directory imp = root("imp");
		assertEquals("top.txt", files(imp)[0].name);
		Directory inner = VCClient.projectDBManager.getSubDirectories(VCClient.connectionID, imp.id)[0];
		assertEquals("inner", inner.name);
		assertEquals("deep\r\n", VCClient.fileVersionManager.getFileVersion(VCClient.connectionID, files(inner)[0].id, "").content);
	}

	@Test(timeout = 60000)
	public void setWorkingFolderMapsTheProjectForThisUser() throws Throwable
	{
		project("mapped", folder("mapped"));
		Path other = folder("elsewhere");
		answer(choose(other.toFile()));
		projectMenu("mapped", "Set Working Folder");
		// The new mapping is read back from the server and must also appear in the status label.
		assertEquals(other.toString(), VCClient.projectDBManager.getDirDiskMap(VCClient.connectionID, root("mapped").id, true).osDirectory);
		assertEquals("Project : mapped      Directory Mapped To : " + other, VCClient.clientFrame.fileTableManipulator.selectionStatusLabel.getText());
	}

	/** Fills the check dialog for a whole project, recursively, replacing local copies. */
	static java.util.function.Consumer<javax.swing.JDialog> recursively(Path folder, String versionName, String localCopy)
	{
		return check(folder, d -> {
			d.checkBox_Recursive.setSelected(true);
			d.edit_VersionName.setText(versionName);
			d.combo_LocalCopy.setSelectedItem(localCopy);
			d.combo_ReplaceWritable.setSelectedItem("Replace");
		});
	}

	/**
	 * Runs four recursive project commands, each depending on the state the previous one left.
	 * Check-out makes the copies writable, and check-in stores v2 and makes them read-only. A
	 * second check-out followed by an undo with Delete removes the local copies, and Get Latest
	 * restores them read-only with the checked-in content.
	 */
	@Test(timeout = 90000)
	public void projectCheckOutCheckInUndoAndGetLatestWorkRecursively() throws Throwable
	{
		// The empty sub-project has no files; its folder must still exist after the check-in.
		Path folder = folder("proj"), subFolder = folder("proj/sub"), emptyFolder = folder("proj/empty");
		Directory proj = project("proj", folder);
		Directory sub = VCClient.projectDBManager.createSubDirectory(VCClient.connectionID, new Directory("sub", "", new DirDiskMap("Tester", subFolder.toString())), proj.id, true);
		VCClient.projectDBManager.createSubDirectory(VCClient.connectionID, new Directory("empty", "", new DirDiskMap("Tester", emptyFolder.toString())), proj.id, true);
		addFile(proj, "p.txt", "p1\r\n");
		addFile(sub, "s.txt", "s1\r\n");

		// No version name is given for a check-out, and Default is the local-copy choice used
		// here.
		answer(recursively(folder, "", "Default"));
		projectMenu("proj", "CheckOut Project");
		assertEquals("Tester", files(sub)[0].checkedOutUser);
		assertEquals("p1\r\n", read(folder.resolve("p.txt")));
		assertTrue(writable(subFolder.resolve("s.txt")));

		Files.writeString(subFolder.resolve("s.txt"), "s2\r\n");
		answer(recursively(folder, "v2", "Default"));
		projectMenu("proj", "CheckIn Project");
		assertFalse(files(sub)[0].checkedOut);
		assertEquals("v2", VCClient.fileVersionManager.getFileVersion(VCClient.connectionID, files(sub)[0].id, "").versionName);
		assertEquals("s2\r\n", VCClient.fileVersionManager.getFileVersion(VCClient.connectionID, files(sub)[0].id, "").content);
		assertFalse(writable(subFolder.resolve("s.txt")));
		assertTrue(Files.isDirectory(emptyFolder));

		answer(recursively(folder, "", "Default"));
		projectMenu("proj", "CheckOut Project");
		answer(recursively(folder, "", "Delete"));
		projectMenu("proj", "Undo CheckOut Project");
		assertFalse(files(proj)[0].checkedOut);
		// The undo with Delete removed p.txt from disk while clearing its server flag.
		assertFalse(Files.exists(folder.resolve("p.txt")));

		answer(recursively(folder, "", "Default"));
		projectMenu("proj", "Get Latest Version");
		assertEquals("p1\r\n", read(folder.resolve("p.txt")));
		assertFalse(writable(folder.resolve("p.txt")));
		// s.txt comes back with s2, the content stored by the recursive check-in above.
		assertEquals("s2\r\n", read(subFolder.resolve("s.txt")));
	}

	/**
	 * Ticking Recursive brings up the override box, which must then lie fully inside the content
	 * pane. The dialog is cancelled, so nothing is checked out.
	 */
	@Test(timeout = 60000)
	public void tickingRecursiveShowsTheOverrideBoxInsideTheDialog() throws Throwable
	{
		project("deep", folder("deep"));
		boolean[] inside = new boolean[1];
		answer(dialog -> {
			vc.gui.client.ui.FileCheckingDialog d = VCClient.fileCheckingDialog;
			d.checkBox_Recursive.doClick();
			// The box's bounds are compared with a rectangle of the content pane's size anchored
			// at 0,0.
			inside[0] = d.checkBox_OverRideWoringFolders.isShowing() && new java.awt.Rectangle(d.getContentPane().getSize()).contains(d.checkBox_OverRideWoringFolders.getBounds());
			release(d.button_Cancel);
		});
		projectMenu("deep", "CheckOut Project");
		assertTrue(inside[0]);
	}

	/**
	 * Labelling a project attaches the label both to the directory and to its one file, giving two
	 * rows that carry it.
	 */
	@Test(timeout = 60000)
	public void addLabelLabelsTheProjectAndItsFiles() throws Throwable
	{
		Directory labelled = project("labelled", folder("labelled"));
		addFile(labelled, "l.txt", "l\r\n");
		clickProject("labelled");
		answer(type("release-1"));
		projectMenu("labelled", "Add Label");
		vc.corba.common.data.HistoryElement[] rows = VCClient.fileVersionManager.getLabelsOfDirectories(VCClient.connectionID, new String[] { labelled.id }, "", "", "", true, false, false, false, false);
		assertEquals(2, rows.length);
		for (vc.corba.common.data.HistoryElement row : rows)
			assertEquals("release-1", row.labelVersionMap.label);
	}
}
