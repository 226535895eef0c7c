/*
 * Presents one modal Swing dialog that gathers options for check in, check out, undo check out and
 * get latest version, each for a file or a directory. Each public show method puts the path in the
 * From box and refills the two grid panels with only the controls that operation uses. It then
 * sets the heading and title, resets the option controls and blocks in show until OK or Cancel
 * hides the dialog. The caller then reads okeyed and the public controls directly. OK closes the
 * dialog only when validateData accepts the input, and that check depends on the window title that
 * the show method set.
 */
package vc.gui.client.ui;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import vc.corba.client.VCClient;
import vc.corba.common.IgnorableException;
import vc.util.FileSysUtility;
import vc.util.Logger;

/**
 * Controls are public fields so the code that opened the dialog can read the user's choices after
 * the modal show call returns.
 */
public class FileCheckingDialog extends JDialog
{
	public JTextField edit_File_From_To = new JTextField();
	public JComboBox combo_ReplaceWritable = new JComboBox();
	public JTextField edit_VersionName = new JTextField();
	public JLabel label_ReplaceWritable = new JLabel();
	public JCheckBox checkBox_KeepCheckedOut = new JCheckBox();
	public JTextField edit_Comment = new JTextField();
	public JButton button_Cancel = new JButton();
    public JCheckBox checkBox_Recursive = new JCheckBox();
    public JCheckBox checkBox_MakeWritable = new JCheckBox();
    public JButton button_Diff = new JButton();
    public JLabel label_Comment = new JLabel();
    public JCheckBox checkBox_OverRideWoringFolders = new JCheckBox();
    public JLabel label_Heading = new JLabel();
    public JButton button_Help = new JButton();
    public JLabel label_File_From_To = new JLabel();
    public JButton button_FileChooser = new JButton();
    public JLabel label_VersionName = new JLabel();
    public JButton button_Ok = new JButton();
	/**
	 * Invisible filler for panel_CheckBoxes. GridLayout still gives it a cell, so it leaves a
	 * blank slot that pushes the next check box onto the next row. Its text is never seen.
	 */
	JLabel label_Dummy = new JLabel("abc");
	/**
	 * Set to true only when OK passes validation, and to false by Cancel. Callers test it after
	 * the show method returns.
	 */
	public boolean okeyed = false;
	public JCheckBox checkBox_DontGetLocalCopy = new JCheckBox();
	public JCheckBox checkBox_RemoveLocalCopy = new JCheckBox();
	public JComboBox combo_SetFileTime = new JComboBox();
	public JLabel label_SetFileTime = new JLabel();
	public JComboBox combo_LocalCopy = new JComboBox();
	public JLabel label_LocalCopy = new JLabel();
	public JPanel panel_CheckBoxes = new JPanel();
	/**
	 * With the row count fixed at 2, GridLayout ignores the column argument and uses ceil(n/2)
	 * columns for n components, filling row by row. For example, 3 components give 2 columns.
	 */
	public GridLayout gridLayout1 = new GridLayout(2,2);
	public JPanel panel_ComboEdits = new JPanel();
	public GridLayout gridLayout2 = new GridLayout(2,2);
	
    //Construct the dialog
    public FileCheckingDialog()
    {
        try
        {
            // A failure here is only logged, so the dialog object still exists even if it was only
            // partly built.
            jbInit();
        }
        catch(Throwable e)
        {
        	VCClient.logger.logException(e, Logger.ExceptionLogLevel_WithStackTrace);
        }
    }
	
    //Component initialization
    private void jbInit() throws Throwable
    {
        // OK, Cancel, Diff and Help form a column at the right edge, inside the visible area.
        button_Ok.setBounds(new Rectangle(388, 48, 103, 26));
        button_Ok.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseReleased(MouseEvent e)
            {
                button_Ok_mouseReleased(e);
            }
        });
        button_Ok.setText("OK");
        button_Ok.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        label_VersionName.setBounds(new Rectangle(231, 355, 84, 30));
        label_VersionName.setHorizontalAlignment(SwingConstants.RIGHT);
        label_VersionName.setHorizontalTextPosition(SwingConstants.RIGHT);
        label_VersionName.setText("Version Name");
        button_FileChooser.setBounds(new Rectangle(340, 47, 28, 27));
        button_FileChooser.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseReleased(MouseEvent e)
            {
                button_FileChooser_mouseReleased(e);
            }
        });
        button_FileChooser.setText(". . .");
        label_File_From_To.setBounds(new Rectangle(13, 46, 36, 30));
        label_File_From_To.setText("From");
        label_File_From_To.setHorizontalAlignment(SwingConstants.CENTER);
        label_File_From_To.setHorizontalTextPosition(SwingConstants.CENTER);
        label_File_From_To.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        button_Help.setBounds(new Rectangle(389, 186, 103, 26));
        button_Help.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseReleased(MouseEvent e)
            {
                button_Help_mouseReleased(e);
            }
        });
        button_Help.setText("Help");
        button_Help.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        label_Heading.setBounds(new Rectangle(3, 4, 496, 33));
        label_Heading.setText("File Checking");
        label_Heading.setHorizontalTextPosition(SwingConstants.CENTER);
        label_Heading.setHorizontalAlignment(SwingConstants.CENTER);
        label_Heading.setMaximumSize(new Dimension(10, 10));
        label_Heading.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 16));
        checkBox_OverRideWoringFolders.setBounds(new Rectangle(16, 228, 250, 27));
        checkBox_OverRideWoringFolders.setText("Override Woring Folders");
        checkBox_OverRideWoringFolders.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        label_Comment.setHorizontalAlignment(SwingConstants.RIGHT);
        label_Comment.setHorizontalTextPosition(SwingConstants.RIGHT);
        label_Comment.setText("Comment");
        label_Comment.setBounds(new Rectangle(230, 321, 62, 30));
        button_Diff.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        button_Diff.setText("Diff");
        button_Diff.setBounds(new Rectangle(388, 115, 103, 26));
        button_Diff.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseReleased(MouseEvent e)
            {
                button_Diff_mouseReleased(e);
            }
        });
        checkBox_MakeWritable.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        checkBox_MakeWritable.setText("Make Writable");
        checkBox_MakeWritable.setBounds(new Rectangle(39, 425, 164, 27));
        // Toggling this box shows or hides the override-working-folders option through
        // checkBox_Recursive_actionPerformed.
        checkBox_Recursive.setBounds(new Rectangle(33, 397, 169, 27));
        checkBox_Recursive.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                checkBox_Recursive_actionPerformed(e);
            }
        });
        checkBox_Recursive.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        checkBox_Recursive.setText("Recursively");
        button_Cancel.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        button_Cancel.setText("Cancel");
        button_Cancel.setBounds(new Rectangle(388, 81, 103, 26));
        button_Cancel.addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mouseReleased(MouseEvent e)
            {
                button_Cancel_mouseReleased(e);
            }
        });
        edit_Comment.setBounds(new Rectangle(295, 323, 293, 27));
        checkBox_KeepCheckedOut.setText("Keep Checked Out");
        checkBox_KeepCheckedOut.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        checkBox_KeepCheckedOut.setBounds(new Rectangle(225, 400, 147, 27));
        label_ReplaceWritable.setBounds(new Rectangle(13, 276, 99, 27));
        label_ReplaceWritable.setHorizontalAlignment(SwingConstants.RIGHT);
        label_ReplaceWritable.setHorizontalTextPosition(SwingConstants.RIGHT);
        label_ReplaceWritable.setText("Replace Writable");
        edit_VersionName.setBounds(new Rectangle(321, 358, 267, 27));
        combo_ReplaceWritable.setBounds(new Rectangle(112, 275, 113, 27));
        edit_File_From_To.setBounds(new Rectangle(56, 47, 282, 27));
        // With no layout manager, every setBounds call is an absolute position. The two panels are
        // the only places where a layout manager places controls.
        getContentPane().setLayout(null);
        this.setResizable(false);
        // Modal, so this.show() in each show method blocks the caller until OK or Cancel hides the
        // dialog.
        this.setModal(true);
        checkBox_DontGetLocalCopy.setText("Dont Get Local Copy");
        checkBox_DontGetLocalCopy.setToolTipText("");
        checkBox_DontGetLocalCopy.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        checkBox_DontGetLocalCopy.setBounds(new Rectangle(22, 444, 169, 27));
        // Enables or disables the two combo boxes to match this box whenever the user clicks it.
        checkBox_DontGetLocalCopy.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                checkBox_DontGetLocalCopy_actionPerformed(e);
            }
        });
        checkBox_RemoveLocalCopy.setText("Remove Local Copy");
        checkBox_RemoveLocalCopy.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 14));
        checkBox_RemoveLocalCopy.setBounds(new Rectangle(223, 475, 169, 27));
        combo_SetFileTime.setBounds(new Rectangle(214, 312, 113, 27));
        label_SetFileTime.setHorizontalAlignment(SwingConstants.RIGHT);
        label_SetFileTime.setHorizontalTextPosition(SwingConstants.RIGHT);
        label_SetFileTime.setText("Set File Time");
        label_SetFileTime.setBounds(new Rectangle(115, 313, 99, 27));
        combo_LocalCopy.setBounds(new Rectangle(88, 355, 113, 27));
        label_LocalCopy.setHorizontalAlignment(SwingConstants.RIGHT);
        label_LocalCopy.setHorizontalTextPosition(SwingConstants.RIGHT);
        label_LocalCopy.setText("Local Copy");
        label_LocalCopy.setBounds(new Rectangle(20, 355, 99, 27));
        // The check-box panel and the combo/edit panel lie inside the visible area. A control
        // added to either of them is sized by its grid cell, and its own setBounds no longer
        // applies.
        panel_CheckBoxes.setBounds(new Rectangle(16, 95, 365, 70));
        panel_CheckBoxes.setLayout(gridLayout1);
        panel_ComboEdits.setLayout(gridLayout2);
        panel_ComboEdits.setBounds(new Rectangle(16, 168, 248, 57));
        
        // A component has one parent, so when a show method later adds one of these controls to a
        // panel, Swing removes it from the content pane and its absolute position is dropped.
        getContentPane().add(label_Heading);
        getContentPane().add(edit_File_From_To);
    	getContentPane().add(button_Cancel);
        getContentPane().add(button_Diff);
        getContentPane().add(button_Help);
        getContentPane().add(label_File_From_To);
        getContentPane().add(button_FileChooser);
        getContentPane().add(button_Ok);
        getContentPane().add(checkBox_KeepCheckedOut);
        
        getContentPane().add(checkBox_DontGetLocalCopy);
        getContentPane().add(checkBox_MakeWritable);
        getContentPane().add(edit_VersionName);
        getContentPane().add(label_Comment);
        getContentPane().add(edit_Comment);
        getContentPane().add(label_VersionName);
        
        getContentPane().add(label_LocalCopy);
        getContentPane().add(combo_LocalCopy);
        getContentPane().add(combo_ReplaceWritable);
        getContentPane().add(label_ReplaceWritable);
        
        getContentPane().add(combo_SetFileTime);
        getContentPane().add(label_SetFileTime);
        getContentPane().add(panel_CheckBoxes);
        
        getContentPane().add(checkBox_Recursive);
        getContentPane().add(panel_ComboEdits);
        getContentPane().add(checkBox_RemoveLocalCopy);
        
        getContentPane().add(checkBox_OverRideWoringFolders);
        
        // Hidden, but GridLayout lays out every child whether visible or not, so the blank cell is
        // still kept.
        label_Dummy.setVisible(false);
        
        combo_LocalCopy.addItem("Default");
        combo_LocalCopy.addItem("Delete");
        combo_LocalCopy.addItem("Leave");
        combo_LocalCopy.addItem("Replace");
        
        combo_ReplaceWritable.addItem("Ask");
        combo_ReplaceWritable.addItem("Replace");
        combo_ReplaceWritable.addItem("Skip");
        
        combo_SetFileTime.addItem("CheckIn");
        combo_SetFileTime.addItem("Current");
        combo_SetFileTime.addItem("Modification");
        
        // Initial choices are Default, Ask and CheckIn. prepareControlsForShow never resets them,
        // so later shows keep whatever the user last picked.
        combo_LocalCopy.setSelectedIndex(0);
        combo_ReplaceWritable.setSelectedIndex(0);
        combo_SetFileTime.setSelectedIndex(0);
        
        // The height cuts off every control whose bounds start below 295. Only controls moved into
        // the two panels, or placed above that line, are seen.
        this.setSize(505,295);
    }
    
    void button_FileChooser_mouseReleased(MouseEvent e) 
    {
    	try
    	{
	    	// Opens a directories-only chooser that starts at the current From text. The text is
	    	// replaced only when exactly one entry comes back. A null result or several entries
	    	// leave it unchanged.
	    	Vector selectedFiles = FileSysUtility.selectFiles(JFileChooser.DIRECTORIES_ONLY,this,this.edit_File_From_To.getText());
	    	if(selectedFiles != null && selectedFiles.size() == 1)
	    		edit_File_From_To.setText(((File)selectedFiles.get(0)).getPath());
    	}
    	catch(IgnorableException iex)
    	{
    		//do nothing;
    	}
    	catch(Throwable thr)
    	{
    		// Any other failure is logged, and the dialog stays open with the From text unchanged.
    		VCClient.logger.logException(thr, Logger.ExceptionLogLevel_WithStackTrace);
    	}
    }

    void button_Ok_mouseReleased(MouseEvent e) 
    {
    	// validateData has already shown its message, so the dialog simply stays open for
    	// correction.
    	if(validateData() == false)
    		return;
    	okeyed = true;
    	// Hiding a modal dialog ends the blocked show call in the show method, which returns
    	// control to the caller.
    	this.show(false);
    }
    
    void button_Cancel_mouseReleased(MouseEvent e) 
    {
    	okeyed = false;
    	this.show(false);
    }

    void button_Diff_mouseReleased(MouseEvent e) 
    {
    	//nothing now
    	;
    }
    
    void button_Help_mouseReleased(MouseEvent e) 
    {
    	//nothing now
    	;
    }
    
    boolean validateData()
    {
    	// The From text must name an existing directory. This applies in every mode, including the
    	// file modes.
    	if(edit_File_From_To.getText() == null || (new File(edit_File_From_To.getText())).isDirectory() == false) 
    	{
    		JOptionPane.showMessageDialog(this,"The directory whose name is entered doesnt exist or is an invalid name");
    		return false;
    	}
    	
    	// Only the two check-in show methods set this title. In that mode the version name must
    	// contain a non-blank character after trimming, so "  " is rejected. The comment field is
    	// never required.
    	if(getTitle().startsWith("Checkin"))
    		if(edit_VersionName.getText() == null || edit_VersionName.getText().trim().length() <= 0) 
    		{
    			JOptionPane.showMessageDialog(this,"Enter a valid string for the Version Name");
    			return false;
    		}
    	
    	return true;
    }
    
    public void showCheckInFile(String elementpath)
    {
    	edit_File_From_To.setText(elementpath);
    	
    	// removeAll drops the previous mode's controls. Because they already left the content
    	// pane, they are then shown nowhere until a later mode adds them back.
    	panel_CheckBoxes.removeAll();
    	panel_CheckBoxes.add(checkBox_KeepCheckedOut);
    	// Three components in 2 rows give 2 columns: KeepCheckedOut and a blank cell on the first
    	// row, RemoveLocalCopy alone on the second.
    	panel_CheckBoxes.add(label_Dummy);
    	panel_CheckBoxes.add(checkBox_RemoveLocalCopy);
    	
    	// Four components give a 2x2 grid: the Version Name label and field on the first row, the
    	// Comment label and field on the second.
    	panel_ComboEdits.removeAll();
    	panel_ComboEdits.add(label_VersionName);
    	panel_ComboEdits.add(edit_VersionName);
    	panel_ComboEdits.add(label_Comment);
    	panel_ComboEdits.add(edit_Comment);
    	
    	button_Diff.setVisible(true);
    	label_Heading.setText("CheckIn Files");
    	// validateData tests this title to decide whether a version name is required.
    	setTitle("Checkin");
    	// Clears state left over from any earlier use of the same dialog before it is shown again.
    	prepareControlsForShow();
    	this.show();
    }

    public void showCheckInDirectory(String elementpath)
    {
    	edit_File_From_To.setText(elementpath);
    	
    	panel_CheckBoxes.removeAll();
    	panel_CheckBoxes.add(checkBox_Recursive);
    	// Four components: Recursive and a blank cell on the first row, KeepCheckedOut and
    	// RemoveLocalCopy on the second.
    	panel_CheckBoxes.add(label_Dummy);
    	panel_CheckBoxes.add(checkBox_KeepCheckedOut);
    	panel_CheckBoxes.add(checkBox_RemoveLocalCopy);
    	
    	panel_ComboEdits.removeAll();
    	panel_ComboEdits.add(label_VersionName);
    	panel_ComboEdits.add(edit_VersionName);
    	panel_ComboEdits.add(label_Comment);
    	panel_ComboEdits.add(edit_Comment);
    	
    	button_Diff.setVisible(true);
    	label_Heading.setText("CheckIn Files");
    	setTitle("Checkin");
    	prepareControlsForShow();
    	this.show();
    }
    
    public void showCheckOutFile(String elementpath)
    {
    	edit_File_From_To.setText(elementpath);
    	
    	panel_CheckBoxes.removeAll();
    	// One component in 2 rows gives a single column, so this check box takes the top cell and
    	// the lower cell stays empty.
    	panel_CheckBoxes.add(checkBox_DontGetLocalCopy);

    	panel_ComboEdits.removeAll();
    	// Labels and combo boxes alternate, so each label sits to the left of its combo box:
    	// Replace Writable on the first row, Set File Time on the second.
    	panel_ComboEdits.add(label_ReplaceWritable);
    	panel_ComboEdits.add(combo_ReplaceWritable);
    	panel_ComboEdits.add(label_SetFileTime);
    	panel_ComboEdits.add(combo_SetFileTime);    
    	
    	// Diff is shown only in the check-in modes.
    	button_Diff.setVisible(false);
    	label_Heading.setText("CheckOut Files");    	
    	// Here the reset comes before setTitle. Neither call depends on the other, so either order
    	// works.
    	prepareControlsForShow();
    	setTitle("Checkout");
    	this.show();
    }

    public void showCheckOutDirectory(String elementpath)
    {
    	edit_File_From_To.setText(elementpath);
    	
    	panel_CheckBoxes.removeAll();
    	panel_CheckBoxes.add(checkBox_Recursive);
    	// Two components in one column: Recursive above Dont Get Local Copy.
    	panel_CheckBoxes.add(checkBox_DontGetLocalCopy);

    	panel_ComboEdits.removeAll();
    	panel_ComboEdits.add(label_ReplaceWritable);
    	panel_ComboEdits.add(combo_ReplaceWritable);
    	panel_ComboEdits.add(label_SetFileTime);
    	panel_ComboEdits.add(combo_SetFileTime);    
    	
    	button_Diff.setVisible(false);
    	label_Heading.setText("CheckOut Files");    	
    	prepareControlsForShow();
    	setTitle("Checkout");
    	this.show();
    }
    
    public void showUndoCheckOutFile(String elementpath)
    {
    	edit_File_From_To.setText(elementpath);
    	
    	// No check boxes apply when undoing the check-out of a single file, so the panel is left
    	// empty.
    	panel_CheckBoxes.removeAll();

    	panel_ComboEdits.removeAll();
    	// Two components give one column, so the Local Copy label sits above its combo box.
    	panel_ComboEdits.add(label_LocalCopy);
    	panel_ComboEdits.add(combo_LocalCopy);
    	
    	button_Diff.setVisible(false);
    	label_Heading.setText("Undo CheckOut Files");    	
    	setTitle("Undo Checkout");
    	prepareControlsForShow();
    	this.show();
    }

    public void showUndoCheckOutDirectory(String elementpath)
    {
    	edit_File_From_To.setText(elementpath);
    	
    	panel_CheckBoxes.removeAll();
    	// Recursive is the only check box for a directory undo. Ticking it reveals the override
    	// option placed directly on the content pane.
    	panel_CheckBoxes.add(checkBox_Recursive);

    	panel_ComboEdits.removeAll();
    	panel_ComboEdits.add(label_LocalCopy);
    	panel_ComboEdits.add(combo_LocalCopy);
    	
    	button_Diff.setVisible(false);
    	label_Heading.setText("Undo CheckOut Files");    	
    	setTitle("Undo Checkout");
    	prepareControlsForShow();
    	this.show();
    }    

    public void showGetLatestVersionFile(String elementpath)
    {
    	edit_File_From_To.setText(elementpath);
    	
    	panel_CheckBoxes.removeAll();
    	// Make Writable alone takes the top cell of the single-column grid.
    	panel_CheckBoxes.add(checkBox_MakeWritable);

    	panel_ComboEdits.removeAll();
    	panel_ComboEdits.add(label_ReplaceWritable);
    	panel_ComboEdits.add(combo_ReplaceWritable);
    	panel_ComboEdits.add(label_SetFileTime);
    	panel_ComboEdits.add(combo_SetFileTime);    
    	
    	button_Diff.setVisible(false);
    	label_Heading.setText("Get Latest Version");    	
    	setTitle("Get Latest Version");
    	prepareControlsForShow();
    	this.show();
    }
    
    public void showGetLatestVersionDirectory(String elementpath)
    {
    	edit_File_From_To.setText(elementpath);
    	
    	panel_CheckBoxes.removeAll();
    	panel_CheckBoxes.add(checkBox_Recursive);
    	// Recursive above Make Writable in one column.
    	panel_CheckBoxes.add(checkBox_MakeWritable);

    	panel_ComboEdits.removeAll();
    	panel_ComboEdits.add(label_ReplaceWritable);
    	panel_ComboEdits.add(combo_ReplaceWritable);
    	panel_ComboEdits.add(label_SetFileTime);
    	panel_ComboEdits.add(combo_SetFileTime);    
    	
    	button_Diff.setVisible(false);
    	label_Heading.setText("Get Latest Version");    	
    	setTitle("Get Latest Version");
    	prepareControlsForShow();
    	this.show();
    }
    
    void checkBox_DontGetLocalCopy_actionPerformed(ActionEvent e) 
    {
    	// While no local copy is fetched, both the replace-writable and file-time combo boxes are
    	// greyed out. Unticking enables them again.
    	if(checkBox_DontGetLocalCopy.isSelected())
			resetComboBoxes(false);
    	else
    		resetComboBoxes(true);
    }

    void resetComboBoxes(boolean enable)
    {
		combo_ReplaceWritable.setEnabled(enable);
		combo_SetFileTime.setEnabled(enable);
    }
    
    void prepareControlsForShow()
    {
    	// A call to setSelected does not fire the check box's ActionListener, so this reset does
    	// not run checkBox_DontGetLocalCopy_actionPerformed or checkBox_Recursive_actionPerformed.
    	// Their side effects are undone by hand below instead.
    	checkBox_DontGetLocalCopy.setSelected(false);
    	checkBox_KeepCheckedOut.setSelected(false);
    	checkBox_MakeWritable.setSelected(false);
    	// Recursive is cleared below, so the override option is hidden and cleared to match, just
    	// as unticking Recursive would do.
    	checkBox_OverRideWoringFolders.setVisible(false);
    	checkBox_OverRideWoringFolders.setSelected(false);
    	checkBox_Recursive.setSelected(false);
    	checkBox_RemoveLocalCopy.setSelected(false);
    	edit_VersionName.setText("");
    	edit_Comment.setText("");
    	// Re-enables the combo boxes in case the previous show left Dont Get Local Copy ticked,
    	// which had disabled them.
    	combo_ReplaceWritable.setEnabled(true);
    	combo_SetFileTime.setEnabled(true);
    }
    
    void checkBox_Recursive_actionPerformed(ActionEvent e) 
    {
        // The override option is visible only while Recursive is ticked. Unticking also clears it,
        // so a hidden override is never left selected for the caller to read.
        if(checkBox_Recursive.isSelected())
        	checkBox_OverRideWoringFolders.setVisible(true);
        else
        {
        	checkBox_OverRideWoringFolders.setSelected(false);
        	checkBox_OverRideWoringFolders.setVisible(false);
        }
        	
    }    
}
