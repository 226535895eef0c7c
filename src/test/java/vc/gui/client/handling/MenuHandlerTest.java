/*
 * Exercises the main menu items, whose action depends on ClientFrame.activePane, and the tree's
 * right-click menu on the root row. Clicking a project in the tree sets the active pane, after
 * which Rename, Remove and Get Latest Version act on that project instead of on file rows. Menu
 * items are fired with doClick on the event thread, with any dialog answers queued beforehand.
 */
package vc.gui.client.handling;

import static org.junit.Assert.*;
import static vc.gui.client.handling.ClientFixture.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import vc.corba.client.VCClient;
import vc.corba.common.data.Directory;
import vc.gui.client.ui.ClientFrame;

/** The main menu and the tree's menu for the root, routed by the active pane. */
public class MenuHandlerTest
{
	@BeforeClass
	public static void startClient() throws Throwable
	{
		start("Tester");
	}

	@Test(timeout = 60000)
	public void fileRenameWithTheTreeActiveRenamesTheProject() throws Throwable
	{
		Directory dir = project("menu", folder("menu"));
		addFile(dir, "m.txt", "m\r\n");
		clickProject("menu");
		// Clicking a project leaves 2 in activePane, and with that value the main Rename acts on
		// the project.
		assertEquals(2, ClientFrame.activePane);
		answer(type("menu2"));
		onEdt(VCClient.clientFrame.menuItem_Rename::doClick);
		// The project keeps its id under the new name, and its files stay attached to it.
		assertEquals(dir.id, root("menu2").id);
		assertEquals("m.txt", VCClient.projectDBManager.getFiles(VCClient.connectionID, dir.id)[0].name);
	}

	@Test(timeout = 60000)
	public void fileCreateProjectShowsTheProjectUnderTheExpandedRoot() throws Throwable
	{
		project("existing", folder("existing"));
		// Pressing row 0, the root, before Create Project makes the new project a top-level one
		// that must then show in the tree.
		press(tree(), tree().getRowBounds(0), false);
		answer(type("created"), choose(folder("created").toFile()));
		onEdt(VCClient.clientFrame.menuItem_CreateProject::doClick);
		treeRow("created");
	}

	@Test(timeout = 60000)
	public void fileDeleteWithTheTreeActiveRemovesTheProjectsRow() throws Throwable
	{
		project("doomed", folder("doomed"));
		clickProject("doomed");
		answer(press("Yes"));
		onEdt(VCClient.clientFrame.menuItem_Remove::doClick);
		assertNull(root("doomed"));
		assertThrows(AssertionError.class, () -> treeRow("doomed"));
	}

	/**
	 * A popup command cancelled at its first prompt must not stop the later click on a project
	 * from enabling the main menu's file items.
	 */
	@Test(timeout = 60000)
	public void afterAPopupCommandThePressOnAProjectSetsTheFileMenu() throws Throwable
	{
		project("pressed", folder("pressed"));
		answer(press("Cancel"));
		projectMenu("$", "Add New Project");
		onEdt(() -> tree().clearSelection());
		clickProject("pressed");
		boolean[] enabled = new boolean[1];
		onEdt(() -> enabled[0] = VCClient.clientFrame.menuItem_AddFiles.isEnabled());
		assertTrue(enabled[0]);
	}

	@Test(timeout = 60000)
	public void getLatestVersionWithTheTreeActiveGetsTheProjectsFiles() throws Throwable
	{
		Path folder = folder("gl");
		Directory dir = project("gl", folder);
		addFile(dir, "g.txt", "g\r\n");
		clickProject("gl");
		answer(check(folder, d -> { }));
		onEdt(VCClient.clientFrame.menuItem_GetLatestVersion::doClick);
		assertEquals("g\r\n", read(folder.resolve("g.txt")));
	}

	/**
	 * The same popup object is used for every row. A child project enables Rename Project, while
	 * the root row disables four items but keeps Add New Project enabled.
	 */
	@Test(timeout = 60000)
	public void theRootsMenuOffersNoRemoveRenameImportFilesOrWorkingFolder() throws Throwable
	{
		project("child", folder("child"));
		TreeFunctionalityHandler popup = VCClient.clientFrame.menuHandler.treeFunctionalityHandler;
		press(tree(), tree().getRowBounds(treeRow("child")), true);
		assertTrue(find(popup, javax.swing.JMenuItem.class, "Rename Project").isEnabled());
		// The popup is hidden before the next press, so the second press opens it again for the
		// root.
		onEdt(() -> popup.setVisible(false));
		press(tree(), tree().getRowBounds(0), true);
		for (String item : new String[] { "Remove Project", "Rename Project", "Import Files", "Set Working Folder" })
			assertFalse(item, find(popup, javax.swing.JMenuItem.class, item).isEnabled());
		assertTrue(find(popup, javax.swing.JMenuItem.class, "Add New Project").isEnabled());
		onEdt(() -> popup.setVisible(false));
	}

	@Test(timeout = 60000)
	public void deleteRefusesTheRoot() throws Throwable
	{
		// The root is pressed and the popup then hidden, leaving the root as the target, so the
		// main Remove refuses it with a message.
		press(tree(), tree().getRowBounds(0), true);
		onEdt(() -> VCClient.clientFrame.menuHandler.treeFunctionalityHandler.setVisible(false));
		List<Object> messages = new ArrayList<>();
		answer(note(messages, "OK"));
		onEdt(VCClient.clientFrame.menuItem_Remove::doClick);
		assertEquals("[Cant delete the Root project, Please try to delete a  different project]", messages.toString());
		// The root, labelled $, is still in row 0 after the refused delete.
		assertEquals("$", tree().getPathForRow(0).getLastPathComponent().toString());
	}

	@Test(timeout = 60000)
	public void helpShowsItsMessagesAndExitEndsTheClient() throws Throwable
	{
		List<Object> messages = new ArrayList<>();
		// Each of the three help items shows one message box, and each is answered with OK.
		answer(note(messages, "OK"), note(messages, "OK"), note(messages, "OK"));
		for (javax.swing.JMenuItem item : new javax.swing.JMenuItem[] { VCClient.clientFrame.menuItem_Contents, VCClient.clientFrame.menuItem_OnTheWeb, VCClient.clientFrame.menuItem_About })
			onEdt(item::doClick);
		assertEquals(3, messages.size());
		assertTrue(messages.get(0).toString().contains("UserGuide"));

		// exitsOf returns the exit codes seen while Exit runs, and exactly one code, 0, is
		// expected.
		assertEquals("[0]", exitsOf(VCClient.clientFrame.menuItem_Exit::doClick).toString());
	}
}
