/*
 * Holds the fixed text, sizes and identifiers of the client's Swing interface as static members:
 * menu bar and popup labels, prompt and confirmation messages, table column headers, panel
 * identifiers, two file flag values and the location of a native library. Nothing is computed, and
 * every member is static, so no instance is needed to read any of them. Only the native library
 * location can be changed at runtime, because it is the one member that is not final.
 */
package vc.gui.client.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * It subclasses DefaultMutableTreeNode, yet every member it declares is static, so the constants
 * are read without building a node.
 */
public class GuiConstants extends DefaultMutableTreeNode
{
	// Persmissions regarding the files in the operating system address space
	public static final int FileFlag_Read=400;
	public static final int FileFlag_Write=200;
	// Machine dependant Variables
	public static String NativeLib_FileSysHandler="c:\\java\\versionstore\\jni\\VCFilSys.dll";

	// Label Handling Dialog Box Constants
	public static final int LabelHandlingDialog_Width=560;
	public static final int LabelHandlingDialog_Hieght=340;

	// Message Strings in GUI
	public static final String OpNotDone_FileNotFound="The intended operation could not be performed, because one or more file source files could not be found";

	// Projecxt Popup Menu messages
	public static final String ProjectPopupMenu_AddNewProject="Add New Project";
	public static final String ProjectPopupMenu_RemoveProject="Remove Project";
	public static final String ProjectPopupMenu_RenameProject="Rename Project";
	public static final String ProjectPopupMenu_CheckInProject="CheckIn Project";
	public static final String ProjectPopupMenu_CheckOutProject="CheckOut Project";
	public static final String ProjectPopupMenu_UndoCheckOutProject="Undo CheckOut Project";
	public static final String ProjectPopupMenu_GetLatestProjectVersion="Get Latest Version";
	public static final String ProjectPopupMenu_AddNewFile="Import Files";
	public static final String ProjectPopupMenu_AddNewDirectory="Import Directory";
	public static final String ProjectPopupMenu_MapToDirectory="Set Working Folder";
	public static final String ProjectPopupMenu_History="History";
	public static final String ProjectPopupMenu_AddLabel="Add Label";

	// File popup menu messages
	public static final String FilePopupMenu_RemoveFile="Remove File";
	public static final String FilePopupMenu_RenameFile="Rename File";
	public static final String FilePopupMenu_MapToDirectory="Set Working Folder";
	public static final String FilePopupMenu_CheckInFile="CheckIn File";
	public static final String FilePopupMenu_CheckOutFile="CheckOut File";
	public static final String FilePopupMenu_UndoCheckOutFile="Undo CheckOut File";
	public static final String FilePopupMenu_GetLatestFileVersion="Get Latest Version";
	public static final String FilePopupMenu_History="History";
	public static final String FilePopupMenu_AddLabel="Add Label";

	// GUI related Messages
	// Messages for giving new projecxt name
	public static final String GuiMessage_GiveNewProjectName="Enter the Name of the new Project";
	public static final String GuiMessage_GiveAgainNewProjectName="Enter a valid string for the Name of the new Project";
	/**
	 * The leading space lets this confirmation read on after text placed in front of it; the files
	 * confirmation and the overwrite message at the end start the same way.
	 */
	public static final String GuiMessage_ConfirmDeleteProject=" Project and its subprojects will be deleted. Do you want to continue?";
	public static final String GuiMessage_CantDeleteRootProject="Cant delete the Root project, Please try to delete a  different project";
	public static final String GuiMessage_GiveProjectNameForRename="Enter the Name of the Project for renaming it";
	public static final String GuiMessage_GiveAgainProjectNameForRename="Enter a valid string for the Name of the Project for renaming it";

	public static final String GuiMessage_GiveLabelName="Enter the String to create a new Label";
	public static final String GuiMessage_ConfirmDeleteFiles=" The selected files will be deleted. Do you want to continue?";
	public static final String GuiMessage_GiveFileNameForRename="Enter the Name of the File for renaming it";
	public static final String GuiMessage_GiveAgainFileNameForRename="Enter a valid string for the Name of the File for renaming it";
	public static final String GuiMessage_GiveAgainLabelName="Enter a valid String to create a Label";

	// Messages for FileTable column header
	public static final String[] FileTable_Header={"FileName","DateTime","CheckOut Directory","User CheckedOut"};

	// Messages for ProjectInfoTable labels
	public static final String ProjectInfo_ProjectName="Project : ";
	public static final String ProjectInfo_DirMappedTo="      Directory Mapped To : ";

	// Messages for HistoryTable column header
	public static final String[] HistoryTable_Header={"FileName","Version","Label","Creation Time","Creator"};
	// Panel Identifiers
	public static final int ClientFramePane_FilePane=1;
	public static final int ClientFramePane_ProjectPane=2;
		// Messages for the menubar of the ClientFrame
	public static final String Menu_ClientFrame_File="File";
		public static final String Menu_ClientFrame_Edit="Edit";
		public static final String Menu_ClientFrame_View="View";
		public static final String Menu_ClientFrame_Version="Version";
		public static final String Menu_ClientFrame_Tools="Tools";
		public static final String Menu_ClientFrame_Help="Help";
		// Messages for the menuItems of the File menu
		public static final String MenuItem_ClientFrame_OpenDB="Open Source Database";
			public static final String MenuItem_ClientFrame_CreateProject="Create Project";
		public static final String MenuItem_ClientFrame_AddFiles="Import Files";
			public static final String MenuItem_ClientFrame_AddDirectories="Import Directory";
			public static final String MenuItem_ClientFrame_Remove="Delete";
			public static final String MenuItem_ClientFrame_Rename="Rename";
			public static final String MenuItem_ClientFrame_Properties="Properties";
		public static final String MenuItem_ClientFrame_SetWorkingFolder="Set Working Folder";
		public static final String MenuItem_ClientFrame_Label="Add Label";
		public static final String MenuItem_ClientFrame_Exit="Exit";
		// Messages for the menuItems of the Edit menu
		public static final String MenuItem_ClientFrame_EditFile="Edit File";
		public static final String MenuItem_ClientFrame_Cut="Cut";
		public static final String MenuItem_ClientFrame_Copy="Copy";
		public static final String MenuItem_ClientFrame_Paste="Paste";
		public static final String MenuItem_ClientFrame_Select="Select";
		public static final String MenuItem_ClientFrame_SelectAll="Select All";
		public static final String MenuItem_ClientFrame_InvertSelection="Invert Selection";
		// Messages for the menuItems of the View menu
		public static final String MenuItem_ClientFrame_View="View";
		public static final String MenuItem_ClientFrame_Sort="Sort";
		public static final String MenuItem_ClientFrame_Search="Search";
		public static final String MenuItem_ClientFrame_CancelSearch="Cancel Search";
		public static final String MenuItem_ClientFrame_Refresh="Refresh";
		// Messages for the menuItems of the Version menu
		public static final String MenuItem_ClientFrame_GetLatestVersion="Get Latest Version";
		public static final String MenuItem_ClientFrame_CheckIn="Check In";
		public static final String MenuItem_ClientFrame_CheckOut="Check Out";
		public static final String MenuItem_ClientFrame_UndoCheckOut="Undo Check Out";
		public static final String MenuItem_ClientFrame_ShowHistory="Show History";
		// Messages for the menuItems of the Tools menu
		public static final String MenuItem_ClientFrame_ShowDifferences="Show Differences";
		public static final String MenuItem_ClientFrame_FindInFiles="Find In Files";
		public static final String MenuItem_ClientFrame_Options="Options";
		public static final String MenuItem_ClientFrame_Font="Font";
		public static final String MenuItem_ClientFrame_CustomizeToolbar="Customize Toolbar";
		public static final String MenuItem_ClientFrame_ChangePassword="Change Password";
		// Messages for the menuItems of the Help menu
		public static final String MenuItem_ClientFrame_Contents="Contents";
		public static final String MenuItem_ClientFrame_OnTheWeb="On The Web";
			public static final String MenuItem_ClientFrame_About="About";

	// Messages for File overwrite dialog
	public static final String FileChkDlg_FileWritable_MenuItem_Ask="Ask";
	public static final String FileChkDlg_FileWritable_MenuItem_Replace="Replace";
	public static final String FileChkDlg_FileWritable_MenuItem_Skip="Skip";
	public static final String FileChkDlg_SetFileTime_MenuItem_Current="Current";
	public static final String FileChkDlg_SetFileTime_MenuItem_Modification="Modification";
	public static final String FileChkDlg_SetFileTime_MenuItem_CheckIn="CheckIn";
	public static final String FileChkDlg_LocalCopy_MenuItem_Replace="Replace";
	public static final String FileChkDlg_LocalCopy_MenuItem_Leave="Leave";
	public static final String FileChkDlg_LocalCopy_MenuItem_Delete="Delete";
	public static final String FileChkDlg_LocalCopy_MenuItem_Default="Default";
	public static final String FileChkDlg_ConfirmFileOverWrite=" file will be overwritten with the version in the database";
}
