/*
 * Builds the client window's menu bar and turns menu clicks into calls on the project tree and
 * file table handlers. initializeMenuElements hides the unsupported menus, sets each item's label,
 * places the items into six menus with separators, and registers this object as the listener on
 * every item. A click reaches actionPerformed, which matches the action command against the labels
 * and calls one selected_ method. Most of those forward to the tree or table handler, chosen by
 * the static ClientFrame.activePane, while showForFiles and showForProjects set which items are
 * enabled from the number of selected items. The constructor must run after the frame's tree and
 * table manipulators exist, and initializeMenuElements should run once.
 */
package vc.gui.client.handling;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import vc.gui.client.ui.ClientFrame;
import vc.gui.client.ui.GuiConstants;

/**
 * Keeps no menu state of its own: every item is a field of the ClientFrame, so the visible and
 * enabled flags set here live on the frame's item objects.
 */
public class MenuHandler implements ActionListener {
	
	/**
	 * Frame whose menu and item fields this class labels, fills and toggles; it also supplies
	 * terminateClient, which the Exit item uses.
	 */
	ClientFrame clientFrame;
	/**
	 * Tree-side handler, copied once from clientFrame.treeManipulator.treePopup in the
	 * constructor; project actions and tree repaints go through it.
	 */
	TreeFunctionalityHandler treeFunctionalityHandler;
	/**
	 * Table-side handler, copied once from clientFrame.fileTableManipulator.tablePopupHandler in
	 * the constructor; file actions go through it.
	 */
	TablePopupHandler tablePopupHandler;
	
	/**
	 * Copies both handler references at construction, so the frame's treeManipulator and
	 * fileTableManipulator must already be set, or this constructor throws NullPointerException.
	 * If the frame later replaces either handler, this object keeps the old one.
	 */
	public MenuHandler(ClientFrame clientFrame) {
		this.clientFrame = clientFrame;
		this.treeFunctionalityHandler = this.clientFrame.treeManipulator.treePopup;
		this.tablePopupHandler = this.clientFrame.fileTableManipulator.tablePopupHandler;
	}
	
	/**
	 * Runs hideUnSupportedOperations first, then labelling, then menu placement, then listener
	 * registration. Each addActionListener call adds this object again, so calling this method
	 * twice would make every click run its handler twice.
	 */
	public void initializeMenuElements() {
		 hideUnSupportedOperations();
		
		// These labels double as dispatch keys. A JMenuItem with no explicit action command
		// reports its text as the command, and processMenuItemSelection compares against these
		// exact strings, so renaming an item here without changing the matching string there
		// leaves its click unhandled.
		clientFrame.menu_File.setText("File");
		clientFrame.menu_Edit.setText("Edit");
		clientFrame.menu_View.setText("View");
		clientFrame.menu_Version.setText("Version");
		clientFrame.menu_Tools.setText("Tools");
		clientFrame.menu_Help.setText("Help");
		
		clientFrame.menuItem_OpenDB.setText("Open Source Database");
		clientFrame.menuItem_CreateProject.setText("Create Project");
		clientFrame.menuItem_AddFiles.setText("Import Files");
		clientFrame.menuItem_AddDirectories.setText("Import Directory");
		clientFrame.menuItem_Remove.setText("Delete");
		clientFrame.menuItem_Rename.setText("Rename");
		clientFrame.menuItem_Properties.setText("Properties");
		clientFrame.menuItem_SetWorkingFolder.setText("Set Working Folder");
		clientFrame.menuItem_Label.setText("Add Label");
		clientFrame.menuItem_Exit.setText("Exit");
		
		clientFrame.menuItem_EditFile.setText("Edit File");
		clientFrame.menuItem_Cut.setText("Cut");
		clientFrame.menuItem_Copy.setText("Copy");
		clientFrame.menuItem_Paste.setText("Paste");
		clientFrame.menuItem_Select.setText("Select");
		clientFrame.menuItem_SelectAll.setText("Select All");
		clientFrame.menuItem_InvertSelection.setText("Invert Selection");
		
		clientFrame.menuItem_View.setText("View");
		clientFrame.menuItem_Sort.setText("Sort");
		clientFrame.menuItem_Search.setText("Search");
		clientFrame.menuItem_CancelSearch.setText("Cancel Search");
		clientFrame.menuItem_Refresh.setText("Refresh");
		
		clientFrame.menuItem_GetLatestVersion.setText("Get Latest Version");
		clientFrame.menuItem_CheckIn.setText("Check In");
		clientFrame.menuItem_CheckOut.setText("Check Out");
		clientFrame.menuItem_UndoCheckOut.setText("Undo Check Out");
		clientFrame.menuItem_ShowHistory.setText("Show History");
		clientFrame.menuItem_ShowDifferences.setText("Show Differences");
		clientFrame.menuItem_FindInFiles.setText("Find In Files");
		
		clientFrame.menuItem_Options.setText("Options");
		clientFrame.menuItem_Font.setText("Font");
		clientFrame.menuItem_CustomizeToolbar.setText("Customize Toolbar");
		clientFrame.menuItem_ChangePassword.setText("Change Password");
		
		clientFrame.menuItem_Contents.setText("Contents");
		clientFrame.menuItem_OnTheWeb.setText("On The Web");
		clientFrame.menuItem_About.setText("About");
		//adding new menu items to menu objects
		// File menu
		clientFrame.menu_File.add(clientFrame.menuItem_OpenDB);
		// The four separators split the File menu into five groups: opening a database, creating
		// and importing, acting on the selected item, labelling, and exit.
		clientFrame.menu_File.addSeparator();
		clientFrame.menu_File.add(clientFrame.menuItem_CreateProject);
		clientFrame.menu_File.add(clientFrame.menuItem_AddFiles);
		clientFrame.menu_File.add(clientFrame.menuItem_AddDirectories);
		clientFrame.menu_File.addSeparator();
		clientFrame.menu_File.add(clientFrame.menuItem_Remove);
		clientFrame.menu_File.add(clientFrame.menuItem_Rename);
		clientFrame.menu_File.add(clientFrame.menuItem_Properties);
		clientFrame.menu_File.add(clientFrame.menuItem_SetWorkingFolder);
		clientFrame.menu_File.addSeparator();
		clientFrame.menu_File.add(clientFrame.menuItem_Label);
		clientFrame.menu_File.addSeparator();
		clientFrame.menu_File.add(clientFrame.menuItem_Exit);

		//Edit menu
		clientFrame.menu_Edit.add(clientFrame.menuItem_EditFile);
		clientFrame.menu_Edit.addSeparator();
		clientFrame.menu_Edit.add(clientFrame.menuItem_Cut);
		clientFrame.menu_Edit.add(clientFrame.menuItem_Copy);
		clientFrame.menu_Edit.add(clientFrame.menuItem_Paste);
		clientFrame.menu_Edit.addSeparator();
		clientFrame.menu_Edit.add(clientFrame.menuItem_Select);
		clientFrame.menu_Edit.add(clientFrame.menuItem_SelectAll);
		clientFrame.menu_Edit.add(clientFrame.menuItem_InvertSelection);

		//View menu
		clientFrame.menu_View.add(clientFrame.menuItem_View);
		clientFrame.menu_View.addSeparator();
		clientFrame.menu_View.add(clientFrame.menuItem_Sort);
		clientFrame.menu_View.add(clientFrame.menuItem_Search);
		clientFrame.menu_View.add(clientFrame.menuItem_CancelSearch);
		clientFrame.menu_View.addSeparator();
		clientFrame.menu_View.add(clientFrame.menuItem_Refresh);

		//version menu
		clientFrame.menu_Version.add(clientFrame.menuItem_ShowHistory);
		// Items appear in the order they are added, so Show History is the first entry of the
		// Version menu even though its listener is registered after the check-in items below.
		clientFrame.menu_Version.add(clientFrame.menuItem_GetLatestVersion);
		clientFrame.menu_Version.add(clientFrame.menuItem_CheckIn);
		clientFrame.menu_Version.add(clientFrame.menuItem_CheckOut);
		clientFrame.menu_Version.add(clientFrame.menuItem_UndoCheckOut);

		//tools menu
		clientFrame.menu_Tools.add(clientFrame.menuItem_ShowDifferences);
		clientFrame.menu_Tools.add(clientFrame.menuItem_FindInFiles);
		clientFrame.menu_Tools.addSeparator();
		clientFrame.menu_Tools.add(clientFrame.menuItem_Options);
		clientFrame.menu_Tools.add(clientFrame.menuItem_Font);
		clientFrame.menu_Tools.add(clientFrame.menuItem_CustomizeToolbar);
		clientFrame.menu_Tools.add(clientFrame.menuItem_ChangePassword);
		
		//Help menu
		clientFrame.menu_Help.add(clientFrame.menuItem_Contents);
		clientFrame.menu_Help.addSeparator();
		clientFrame.menu_Help.add(clientFrame.menuItem_OnTheWeb);
		clientFrame.menu_Help.addSeparator();
		clientFrame.menu_Help.add(clientFrame.menuItem_About);
		//adding menu item listeners
		// File menu
		clientFrame.menuItem_OpenDB.addActionListener(this);
		// Every item gets this same object as its listener, and actionPerformed tells the items
		// apart only by their action command strings, not by event source.
		clientFrame.menuItem_CreateProject.addActionListener(this);
		clientFrame.menuItem_AddFiles.addActionListener(this);
		clientFrame.menuItem_AddDirectories.addActionListener(this);
		clientFrame.menuItem_Remove.addActionListener(this);
		clientFrame.menuItem_Rename.addActionListener(this);
		clientFrame.menuItem_Properties.addActionListener(this);
		clientFrame.menuItem_SetWorkingFolder.addActionListener(this);
		clientFrame.menuItem_Label.addActionListener(this);
		clientFrame.menuItem_Exit.addActionListener(this);
		
		//Edit menu
		clientFrame.menuItem_EditFile.addActionListener(this);
		clientFrame.menuItem_Cut.addActionListener(this);
		clientFrame.menuItem_Copy.addActionListener(this);
		clientFrame.menuItem_Paste.addActionListener(this);
		clientFrame.menuItem_Select.addActionListener(this);
		clientFrame.menuItem_SelectAll.addActionListener(this);
		clientFrame.menuItem_InvertSelection.addActionListener(this);

		//View menu
		clientFrame.menuItem_View.addActionListener(this);
		clientFrame.menuItem_Sort.addActionListener(this);
		clientFrame.menuItem_Search.addActionListener(this);
		clientFrame.menuItem_CancelSearch.addActionListener(this);
		clientFrame.menuItem_Refresh.addActionListener(this);

		//version menu
		clientFrame.menuItem_GetLatestVersion.addActionListener(this);
		clientFrame.menuItem_CheckIn.addActionListener(this);
		clientFrame.menuItem_CheckOut.addActionListener(this);
		clientFrame.menuItem_UndoCheckOut.addActionListener(this);
		clientFrame.menuItem_ShowHistory.addActionListener(this);
		// Show Differences sits in the Tools menu but is registered with the Version group. With
		// one shared listener, the grouping of these calls makes no difference.
		clientFrame.menuItem_ShowDifferences.addActionListener(this);

		//tools menu
		clientFrame.menuItem_FindInFiles.addActionListener(this);
		clientFrame.menuItem_Options.addActionListener(this);
		clientFrame.menuItem_Font.addActionListener(this);
		clientFrame.menuItem_CustomizeToolbar.addActionListener(this);
		clientFrame.menuItem_ChangePassword.addActionListener(this);
		
		//Help menu
		clientFrame.menuItem_Contents.addActionListener(this);
		clientFrame.menuItem_OnTheWeb.addActionListener(this);
		clientFrame.menuItem_About.addActionListener(this);
	}
	
	/**
	 * Hidden menus and items still receive labels, placement and listeners in
	 * initializeMenuElements, so setVisible(true) alone brings one back with its dispatch in
	 * place. Properties is disabled rather than hidden, and showForFiles and showForProjects both
	 * write that flag again later.
	 */
	public void hideUnSupportedOperations() {
		clientFrame.menu_Edit.setVisible(false);
		clientFrame.menuItem_OpenDB.setVisible(false);
		clientFrame.menuItem_Properties.setEnabled(false);
		clientFrame.menu_View.setVisible(false);
		clientFrame.menu_Tools.setVisible(false);
	}
	
	// MenuItem selected event handler
	public void actionPerformed(ActionEvent e) {
		// Passes the event on with no filtering; every registered item arrives here.
		processMenuItemSelection(e);
	}
	
	/**
	 * Tests the command against each label in turn and returns after the first match, so at most
	 * one selected_ method runs per event. A command that matches no label falls through and
	 * nothing happens. compareTo(...) == 0 holds exactly when the two strings are equal.
	 */
	public void processMenuItemSelection(ActionEvent e) {
		if (e.getActionCommand().compareTo("Open Source Database") == 0) {
			selected_OpenSourceDatabase();
			return;
		}
		if (e.getActionCommand().compareTo("Create Project") == 0) {
			selected_CreateProject();
			return;
		}
		if (e.getActionCommand().compareTo("Import Files") == 0) {
			selected_AddFiles();
			return;
		}
		if (e.getActionCommand().compareTo("Import Directory") == 0) {
			selected_AddDirectories();
			return;
		}
		if (e.getActionCommand().compareTo("Delete") == 0) {
			selected_Delete();
			return;
		}
		if (e.getActionCommand().compareTo("Rename") == 0) {
			selected_Rename();
			return;
		}
		if (e.getActionCommand().compareTo("Properties") == 0) {
			selected_Properties();
			return;
		}
		if (e.getActionCommand().compareTo("Set Working Folder") == 0) {
			selected_SetWorkingFolder();
			return;
		}
		if (e.getActionCommand().compareTo("Add Label") == 0) {
			selected_Label();
			return;
		}
		if (e.getActionCommand().compareTo("Exit") == 0) {
			selected_Exit();
			return;
		}
		if (e.getActionCommand().compareTo("Edit File") == 0) {
			selected_EditFile();
			return;
		}
		if (e.getActionCommand().compareTo("Cut") == 0) {
			selected_Cut();
			return;
		}
		if (e.getActionCommand().compareTo("Copy") == 0) {
			selected_Copy();
			return;
		}
		if (e.getActionCommand().compareTo("Paste") == 0) {
			selected_Paste();
			return;
		}
		if (e.getActionCommand().compareTo("Select") == 0) {
			selected_Select();
			return;
		}
		if (e.getActionCommand().compareTo("Select All") == 0) {
			selected_SelectAll();
			return;
		}
		if (e.getActionCommand().compareTo("Invert Selection") == 0) {
			selected_InvertSelection();
			return;
		}
		// "View" is also the View menu's own text, but only menuItem_View is given this listener
		// in initializeMenuElements, so a match here comes from that item.
		if (e.getActionCommand().compareTo("View") == 0) {
			selected_View();
			return;
		}
		if (e.getActionCommand().compareTo("Sort") == 0) {
			selected_Sort();
			return;
		}
		if (e.getActionCommand().compareTo("Search") == 0) {
			selected_Search();
			return;
		}
		if (e.getActionCommand().compareTo("Cancel Search") == 0) {
			selected_CancelSearch();
			return;
		}
		if (e.getActionCommand().compareTo("Refresh") == 0) {
			selected_Refresh();
			return;
		}
		if (e.getActionCommand().compareTo("Get Latest Version") == 0) {
			selected_GetLatestVersion();
			return;
		}
		if (e.getActionCommand().compareTo("Check In") == 0) {
			selected_CheckIn();
			return;
		}
		if (e.getActionCommand().compareTo("Check Out") == 0) {
			selected_CheckOut();
			return;
		}
		if (e.getActionCommand().compareTo("Undo Check Out") == 0) {
			selected_UndoCheckOut();
			return;
		}
		if (e.getActionCommand().compareTo("Show History") == 0) {
			selected_ShowHistory();
			return;
		}
		if (e.getActionCommand().compareTo("Show Differences") == 0) {
			selected_ShowDiffereneces();
			return;
		}
		if (e.getActionCommand().compareTo("Find In Files") == 0) {
			selected_FindInFiles();
			return;
		}
		if (e.getActionCommand().compareTo("Options") == 0) {
			selected_Options();
			return;
		}
		if (e.getActionCommand().compareTo("Font") == 0) {
			selected_Font();
			return;
		}
		if (e.getActionCommand().compareTo("Customize Toolbar") == 0) {
			selected_CustomizeToolbar();
			return;
		}
		if (e.getActionCommand().compareTo("Change Password") == 0) {
			selected_ChangePassword();
			return;
		}
		if (e.getActionCommand().compareTo("Contents") == 0) {
			selected_Contents();
			return;
		}
		if (e.getActionCommand().compareTo("On The Web") == 0) {
			selected_OnTheWeb();
			return;
		}
		if (e.getActionCommand().compareTo("About") == 0) {
			selected_About();
			return;
		}
	}
	
	/**
	 * Sets the menu items that depend on a file selection of itemCount entries. It first disables
	 * six file-related items, then re-enables some by count, then disables the project-only items.
	 * showForProjects writes the same nine items, so whichever of the two ran last decides the
	 * state of all nine.
	 */
	public void showForFiles(int itemCount) {
		clientFrame.menuItem_Remove.setEnabled(false);
		clientFrame.menuItem_Properties.setEnabled(false);
		clientFrame.menuItem_EditFile.setEnabled(false);
		clientFrame.menuItem_View.setEnabled(false);
		clientFrame.menuItem_ShowHistory.setEnabled(false);
		clientFrame.menuItem_ShowDifferences.setEnabled(false);
		
		// For example, itemCount 2 leaves only Delete and Show Differences enabled among the six,
		// 3 or more enables only Delete, and 0 or a negative count leaves all six disabled.
		if (itemCount == 1) {
			clientFrame.menuItem_Remove.setEnabled(true);
			clientFrame.menuItem_Properties.setEnabled(true);
			clientFrame.menuItem_EditFile.setEnabled(true);
			clientFrame.menuItem_View.setEnabled(true);
			clientFrame.menuItem_ShowHistory.setEnabled(true);
		}
		else if (itemCount == 2) {
			clientFrame.menuItem_Remove.setEnabled(true);
			clientFrame.menuItem_ShowDifferences.setEnabled(true);
		}
		else if (itemCount > 2) {
			clientFrame.menuItem_Remove.setEnabled(true);
		}
		// These run after the count branch, so Properties ends disabled for every count, including
		// 1, where the branch above had just enabled it.
		clientFrame.menuItem_AddFiles.setEnabled(false); 
		clientFrame.menuItem_Rename.setEnabled(false); 
		clientFrame.menuItem_Properties.setEnabled(false); 
		clientFrame.menuItem_SetWorkingFolder.setEnabled(false); 
	}
			
	/**
	 * Counterpart of showForFiles for a project selection: it disables six project-related items,
	 * re-enables some by count, then disables the three file-only items.
	 */
	public void showForProjects(int itemCount) {
		clientFrame.menuItem_AddFiles.setEnabled(false);
		clientFrame.menuItem_Rename.setEnabled(false);
		clientFrame.menuItem_Properties.setEnabled(false);
		clientFrame.menuItem_ShowHistory.setEnabled(false); 
		clientFrame.menuItem_Remove.setEnabled(false); 
		clientFrame.menuItem_SetWorkingFolder.setEnabled(false); 
		// One selected project enables all six items. Two or more enable only Delete and Set
		// Working Folder, and 0 leaves all six disabled.
		if (itemCount == 1) {
			clientFrame.menuItem_AddFiles.setEnabled(true);
			clientFrame.menuItem_Rename.setEnabled(true);
			clientFrame.menuItem_Properties.setEnabled(true);
			clientFrame.menuItem_ShowHistory.setEnabled(true);
			clientFrame.menuItem_Remove.setEnabled(true);
			clientFrame.menuItem_SetWorkingFolder.setEnabled(true);
		}
		else if (itemCount > 1) {
			clientFrame.menuItem_Remove.setEnabled(true);
			clientFrame.menuItem_SetWorkingFolder.setEnabled(true);
		}
		// Edit File, View and Show Differences stay outside the count branch, so they are disabled
		// for every project count.
		clientFrame.menuItem_EditFile.setEnabled(false);
		clientFrame.menuItem_View.setEnabled(false);
		clientFrame.menuItem_ShowDifferences.setEnabled(false);
	}

	public void selected_OpenSourceDatabase() {}
	
	/**
	 * Adds the project through the tree handler, then calls updateUI on its tree, which reinstalls
	 * the tree's look-and-feel delegate and redraws it.
	 */
	public void selected_CreateProject() {
		treeFunctionalityHandler.selected_AddNewProject();
		treeFunctionalityHandler.tree.updateUI();
	}
	
	/**
	 * Unlike project creation and directory import, no updateUI call follows this import.
	 */
	public void selected_AddFiles() {
		treeFunctionalityHandler.selected_AddNewFile();
	}
	
	/**
	 * Uses the same create-then-updateUI sequence as selected_CreateProject, applied to a
	 * directory import.
	 */
	public void selected_AddDirectories() {
		treeFunctionalityHandler.selected_AddNewDirectory();
		treeFunctionalityHandler.tree.updateUI();
	}
	
	/**
	 * ClientFrame.activePane selects the target: the file pane sends the action to the file table
	 * and the project pane to the project tree. Any other value does nothing. The version actions
	 * below follow the same rule.
	 */
	public void selected_Delete() {
		if (ClientFrame.activePane == GuiConstants.ClientFramePane_FilePane) {
			tablePopupHandler.selected_RemoveFile();
		} else if (ClientFrame.activePane == GuiConstants.ClientFramePane_ProjectPane) {
			treeFunctionalityHandler.selected_RemoveProject();
			// Only the project branch refreshes the tree; the file-table branch makes no repaint
			// call here.
			treeFunctionalityHandler.tree.updateUI();
		}
	}
	
	public void selected_Rename() {
		if (ClientFrame.activePane == GuiConstants.ClientFramePane_FilePane) {
			tablePopupHandler.selected_RenameFile();
		} else if (ClientFrame.activePane == GuiConstants.ClientFramePane_ProjectPane) {
			// A project rename is not followed by updateUI, unlike a project delete.
			treeFunctionalityHandler.selected_RenameProject();
		}
	}
	
	public void selected_Properties() {
		if (ClientFrame.activePane == GuiConstants.ClientFramePane_FilePane || ClientFrame.activePane == GuiConstants.ClientFramePane_ProjectPane) {
		}
	}
	
	/**
	 * Always goes to the tree handler, whatever ClientFrame.activePane holds, unlike the
	 * pane-dependent actions around it.
	 */
	public void selected_SetWorkingFolder() {
		treeFunctionalityHandler.selected_MapToDirectory();
	}
	
	/**
	 * Uses the same pane rule as selected_Delete: the label goes to the file table's selection or
	 * to the project tree's selection, depending on ClientFrame.activePane.
	 */
	public void selected_Label() {
		if (ClientFrame.activePane == GuiConstants.ClientFramePane_FilePane) {
			tablePopupHandler.selected_AddLabel();
		}else if (ClientFrame.activePane == GuiConstants.ClientFramePane_ProjectPane) {
			treeFunctionalityHandler.selected_AddLabel();
		}
	}
	
	/**
	 * Leaves the whole shutdown to the frame's terminateClient.
	 */
	public void selected_Exit() {
		clientFrame.terminateClient();
	}
	
	public void selected_EditFile() {}
	
	public void selected_Cut() {}
	
	public void selected_Copy() {}
	
	public void selected_Paste() {}
	
	public void selected_Select() {}
	
	public void selected_SelectAll() {}
	
	public void selected_InvertSelection() {}
	
	public void selected_View() {}
	
	public void selected_Sort() {}
	
	public void selected_Search() {}
	
	public void selected_CancelSearch() {}
	
	public void selected_Refresh() {}
	
	/**
	 * None of the version actions calls updateUI after forwarding, unlike the project branch of
	 * selected_Delete.
	 */
	public void selected_GetLatestVersion() {
		if (ClientFrame.activePane == GuiConstants.ClientFramePane_FilePane) {
			tablePopupHandler.selected_GetLatestFileVersion();
		} else if (ClientFrame.activePane == GuiConstants.ClientFramePane_ProjectPane) {
			treeFunctionalityHandler.selected_GetLatestProjectVersion();
		}
	}
	
	public void selected_CheckIn() {
		if (ClientFrame.activePane == GuiConstants.ClientFramePane_FilePane) {
			tablePopupHandler.selected_CheckInFile();
		} else if (ClientFrame.activePane == GuiConstants.ClientFramePane_ProjectPane) {
			treeFunctionalityHandler.selected_CheckInProject();
		}
	}
	
	public void selected_CheckOut() {
		if (ClientFrame.activePane == GuiConstants.ClientFramePane_FilePane) {
			tablePopupHandler.selected_CheckOutFile();
		} else if (ClientFrame.activePane == GuiConstants.ClientFramePane_ProjectPane) {
			treeFunctionalityHandler.selected_CheckOutProject();
		}
	}
	
	public void selected_UndoCheckOut() {
		if (ClientFrame.activePane == GuiConstants.ClientFramePane_FilePane) {
			tablePopupHandler.selected_UndoCheckOutFile();
		} else if (ClientFrame.activePane == GuiConstants.ClientFramePane_ProjectPane) {
			treeFunctionalityHandler.selected_UndoCheckOutProject();
		}
	}
	
	/**
	 * showForFiles and showForProjects enable Show History only when exactly one item is selected.
	 */
	public void selected_ShowHistory() {
		if (ClientFrame.activePane == GuiConstants.ClientFramePane_FilePane) {
			tablePopupHandler.selected_History();
		} else if (ClientFrame.activePane == GuiConstants.ClientFramePane_ProjectPane) {
			treeFunctionalityHandler.selected_History();
		}
	}
	
	public void selected_ShowDiffereneces() {}
	
	public void selected_FindInFiles() {}
	
	public void selected_Options() {}
	
	public void selected_Font() {}
	
	public void selected_CustomizeToolbar() {}
	
	public void selected_ChangePassword() {}
	
	/**
	 * Each Help item shows a modal message dialog with a fixed text. The null parent makes
	 * JOptionPane centre the dialog on the screen rather than over the frame, and the call blocks
	 * until the user closes it.
	 */
	public void selected_Contents() {
		 JOptionPane.showMessageDialog(null,"Please refer to the UserGuide of VersionControl Client");
	}
	
	public void selected_OnTheWeb() {
		JOptionPane.showMessageDialog(null,"Please visit www.vcclient.example for more information");
	}
	
	public void selected_About() {
		 JOptionPane.showMessageDialog(null,"VersionControl Client v1.0 by Jane Doe");
	}
}
