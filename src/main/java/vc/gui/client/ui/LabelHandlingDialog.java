/*
 * Runs a modal two-step dialog for querying and acting on the version history of files or
 * directories. A show method stores the target ids and the files-or-directories flag, clears the
 * criteria form and puts it in the content pane. OK sends the criteria to the FileVersionManager,
 * fills the HistoryTableModel and swaps in the table panel. Presses on the table decide which
 * action buttons are enabled, and Get, Make Latest and RemoveVersion work on the rows the model
 * reports as selected. Only one of the two panels sits in the content pane at a time, and the
 * stored flag and ids let a removal rerun the same query.
 */
package vc.gui.client.ui;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import vc.corba.client.VCClient;
import vc.corba.common.IgnorableException;
import vc.corba.common.data.HistoryElement;
import vc.corba.common.data.VCException;
import vc.corba.common.data.VersionData;
import vc.corba.common.intf.FileVersionManager;
import vc.gui.client.handling.HistoryTableModel;
import vc.util.FileSysUtility;
import vc.util.Logger;

/**
 * The listener classes in this package each keep a reference to this dialog and call its
 * package-private handlers, so the handler names must match those calls.
 */
public class LabelHandlingDialog extends JDialog {
    JPanel panel_LabelCriteriaInput = new JPanel();
    JPanel panel_LabelDisplay = new JPanel();
    JScrollPane jScrollPane1 = new JScrollPane();
    JButton button_View = new JButton();
    JButton button_Difference = new JButton();
    JButton button_MakeLatest = new JButton();
    JButton button_Get = new JButton();
    JButton button_RemoveVersion = new JButton();
    JButton button_Help = new JButton();
    JButton button_Close = new JButton();
    JTable table_VersionData = new JTable();
    JLabel jLabel1 = new JLabel();
    JButton button_Cancel = new JButton();
    JCheckBox checkBox_IncludeFiles = new JCheckBox();
    JLabel label_File_From = new JLabel();
    JTextField edit_From = new JTextField();
    JButton button_Ok = new JButton();
    JButton button_Help_HistoryCriteria = new JButton();
    JCheckBox checkBox_Recursive = new JCheckBox();
    JCheckBox checkBox_IncludeVersions = new JCheckBox();
    JCheckBox checkBox_IncludeDirectories = new JCheckBox();
    JCheckBox checkBox_IncludeLabels = new JCheckBox();
    JLabel label_File_To = new JLabel();
    JTextField edit_To = new JTextField();
    JLabel label_User = new JLabel();
    JTextField edit_User = new JTextField();
    JLabel jLabel2 = new JLabel();
    /**
     * The model is given table_VersionData here, and jbInit later installs it as that table's
     * model; every handler reads the selected rows through it.
     */
    HistoryTableModel historyTableModel = new HistoryTableModel(GuiConstants.HistoryTable_Header, table_VersionData);
    /**
     * Used only by getHistoryBySelection; Get, Make Latest and RemoveVersion call the client-wide
     * VCClient.fileVersionManager instead.
     */
    FileVersionManager fileVersionManager = null;
    /**
     * Set by both show methods and read again when OK or RemoveVersion runs the query: true
     * selects getLabelsForFiles, false selects getLabelsOfDirectories.
     */
    boolean forFiles;
    /**
     * The ids passed to the last show method; sent unchanged to the query each time it runs.
     */
    String[] ids;
    JLabel jLabel3 = new JLabel();
    JLabel jLabel4 = new JLabel();
    JLabel jLabel5 = new JLabel();
    /**
     * Modal, so show() blocks its caller until closeDialog hides the dialog. A failure inside
     * jbInit is only logged and the constructor still returns.
     */
    public LabelHandlingDialog(FileVersionManager fileVersionManager) {
        super();
        this.setModal(true);
        this.fileVersionManager = fileVersionManager;
        try {
            jbInit();
        } catch (Throwable e) {
            VCClient.logger.logException(e, Logger.ExceptionLogLevel_WithStackTrace);
        }
    }
    /**
     * Builds both panels with null layouts, so each component is placed only by the absolute
     * bounds set here, and attaches a listener to each button and to the table. Neither panel is
     * added to the content pane here; the show methods do that.
     */
    private void jbInit() throws Throwable {
    	button_View.setText("View");
        button_View.setBounds(new Rectangle(457, 37, 93, 30));
        button_View.addMouseListener(new ViewListener(this));
        panel_LabelDisplay.setLayout(null);
        jScrollPane1.setBounds(new Rectangle(4, 35, 444, 267));
        button_Difference.setBounds(new Rectangle(457, 74, 93, 30));
        button_Difference.addMouseListener(new DifferenceListener(this));
        button_Difference.setText("Difference");
        button_MakeLatest.setBounds(new Rectangle(457, 152, 93, 30));
        button_MakeLatest.addMouseListener(new MakeLatestListener(this));
        button_MakeLatest.setText("Make Latest");
        button_Get.setBounds(new Rectangle(457, 113, 93, 30));
        button_Get.addMouseListener(new GetListener(this));
        button_Get.setText("Get");
        button_RemoveVersion.setBounds(new Rectangle(457, 191, 93, 30));
        button_RemoveVersion.addMouseListener(new RemoveVersionListener(this));
        button_RemoveVersion.setText("RemoveVersion");
        button_Help.setBounds(new Rectangle(457, 232, 93, 30));
        button_Help.addMouseListener(new HelpListener(this));
        button_Help.setText("Help");
        button_Close.setBounds(new Rectangle(457, 271, 93, 30));
        button_Close.addMouseListener(new CloseListener(this));
        button_Close.setText("Close");
        panel_LabelCriteriaInput.setLayout(null);
        jLabel1.setFont(new Font("Dialog", Font.BOLD, 16));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel1.setText("Select Criteria For History");
        jLabel1.setBounds(new Rectangle(2, 1, 556, 40));
        button_Cancel.addMouseListener(new CancelListener(this));
        button_Cancel.setBounds(new Rectangle(385, 121, 122, 26));
        button_Cancel.setText("Cancel");
        button_Cancel.setFont(new Font("Dialog", Font.PLAIN, 14));
        checkBox_IncludeFiles.setText("Include Files");
        checkBox_IncludeFiles.setFont(new Font("Dialog", Font.PLAIN, 14));
        checkBox_IncludeFiles.setBounds(new Rectangle(28, 113, 102, 27));
        label_File_From.setFont(new Font("Dialog", Font.PLAIN, 14));
        label_File_From.setHorizontalTextPosition(SwingConstants.CENTER);
        label_File_From.setHorizontalAlignment(SwingConstants.CENTER);
        label_File_From.setText("From");
        label_File_From.setBounds(new Rectangle(28, 161, 36, 30));
        edit_From.setBounds(new Rectangle(71, 161, 133, 27));
        button_Ok.setFont(new Font("Dialog", Font.PLAIN, 14));
        button_Ok.setText("OK");
        button_Ok.addMouseListener(new OkListener(this));
        button_Ok.setBounds(new Rectangle(385, 79, 122, 26));
        button_Help_HistoryCriteria.setFont(new Font("Dialog", Font.PLAIN, 14));
        button_Help_HistoryCriteria.setText("Help");
        button_Help_HistoryCriteria.addMouseListener(new HelpHistoryCriteriaListener(this));
        button_Help_HistoryCriteria.setBounds(new Rectangle(385, 164, 122, 26));
        checkBox_Recursive.setBounds(new Rectangle(28, 52, 102, 27));
        checkBox_Recursive.setFont(new Font("Dialog", Font.PLAIN, 14));
        checkBox_Recursive.setText("Recursively");
        checkBox_IncludeVersions.setBounds(new Rectangle(169, 81, 131, 27));
        checkBox_IncludeVersions.setFont(new Font("Dialog", Font.PLAIN, 14));
        checkBox_IncludeVersions.setText("Include Versions");
        checkBox_IncludeDirectories.setBounds(new Rectangle(169, 113, 144, 27));
        checkBox_IncludeDirectories.setFont(new Font("Dialog", Font.PLAIN, 14));
        checkBox_IncludeDirectories.setText("Include Directories");
        checkBox_IncludeLabels.setText("Include Labels");
        checkBox_IncludeLabels.setFont(new Font("Dialog", Font.PLAIN, 14));
        checkBox_IncludeLabels.setBounds(new Rectangle(28, 81, 129, 27));
        label_File_To.setBounds(new Rectangle(28, 195, 36, 30));
        label_File_To.setText("To");
        label_File_To.setHorizontalAlignment(SwingConstants.LEFT);
        label_File_To.setHorizontalTextPosition(SwingConstants.LEFT);
        label_File_To.setFont(new Font("Dialog", Font.PLAIN, 14));
        edit_To.setBounds(new Rectangle(71, 196, 133, 27));
        label_User.setBounds(new Rectangle(27, 230, 36, 30));
        label_User.setText("User");
        label_User.setHorizontalAlignment(SwingConstants.CENTER);
        label_User.setHorizontalTextPosition(SwingConstants.CENTER);
        label_User.setFont(new Font("Dialog", Font.PLAIN, 14));
        edit_User.setBounds(new Rectangle(71, 231, 184, 27));
        jLabel2.setBounds(new Rectangle(0, 3, 556, 30));
        jLabel2.setText("History");
        jLabel2.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setFont(new Font("Dialog", Font.BOLD, 16));
        // The table reacts to presses, not releases, and each press refreshes the enabled state of
        // the action buttons.
        table_VersionData.addMouseListener(new VersionTableListener(this));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("( mm/dd/yyyy )");
        jLabel3.setBounds(new Rectangle(205, 163, 84, 23));
        jLabel4.setBounds(new Rectangle(206, 201, 84, 23));
        jLabel4.setText("( mm/dd/yyyy )");
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setToolTipText("");
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("( All the fields are optional )");
        jLabel5.setVerticalAlignment(SwingConstants.TOP);
        jLabel5.setVerticalTextPosition(SwingConstants.TOP);
        jLabel5.setBounds(new Rectangle(180, 32, 198, 19));
        panel_LabelDisplay.add(jScrollPane1, null);
        panel_LabelDisplay.add(button_Help, null);
        panel_LabelDisplay.add(button_View, null);
        panel_LabelDisplay.add(button_Difference, null);
        panel_LabelDisplay.add(button_Get, null);
        panel_LabelDisplay.add(button_MakeLatest, null);
        panel_LabelDisplay.add(button_RemoveVersion, null);
        panel_LabelDisplay.add(button_Close, null);
        panel_LabelDisplay.add(jLabel2, null);
        jScrollPane1.getViewport().add(table_VersionData, null);
        panel_LabelCriteriaInput.add(jLabel1, null);
        panel_LabelCriteriaInput.add(checkBox_Recursive, null);
        panel_LabelCriteriaInput.add(edit_To, null);
        panel_LabelCriteriaInput.add(label_File_From, null);
        panel_LabelCriteriaInput.add(label_File_To, null);
        panel_LabelCriteriaInput.add(edit_User, null);
        panel_LabelCriteriaInput.add(label_User, null);
        panel_LabelCriteriaInput.add(checkBox_IncludeLabels, null);
        panel_LabelCriteriaInput.add(checkBox_IncludeVersions, null);
        panel_LabelCriteriaInput.add(checkBox_IncludeDirectories, null);
        panel_LabelCriteriaInput.add(checkBox_IncludeFiles, null);
        panel_LabelCriteriaInput.add(button_Ok, null);
        panel_LabelCriteriaInput.add(button_Cancel, null);
        panel_LabelCriteriaInput.add(button_Help_HistoryCriteria, null);
        panel_LabelCriteriaInput.add(edit_From, null);
        panel_LabelCriteriaInput.add(jLabel3, null);
        panel_LabelCriteriaInput.add(jLabel4, null);
        panel_LabelCriteriaInput.add(jLabel5, null);
        // One fixed size from GuiConstants serves both panels, which are swapped in and out of the
        // same dialog.
        this.setSize(GuiConstants.LabelHandlingDialog_Width, GuiConstants.LabelHandlingDialog_Hieght);
        // Until this call replaces the table's default model, the table shows none of the history
        // rows.
        table_VersionData.setModel(historyTableModel);
    }

    /*
     * When this button is clicked the history will be retrived based on the
     * selections that has been made.
     */
    void button_Ok_HistoryCriteria_mouseReleased(MouseEvent e) {
        // Runs the query and switches to the table panel. If the query fails, the failure has been
        // reported and the criteria form stays for another try.
        HistoryElement[] historyElements = getHistoryBySelection(forFiles, ids);
        if (historyElements == null)
            return;
        historyTableModel.addHistoryElementsToTable(historyElements, false);
        this.showHistory();
    }

    /*
     * When this button is clicked the History Selection related dialog will be
     * closed
     */
    void button_Cancel_HistoryCriteria_mouseReleased(MouseEvent e) {
        // Hiding a modal dialog lets the caller blocked inside a show method continue.
        this.closeDialog();
    }

    /*
     * When this button is clicked help related to History retrieval will be
     * displayed
     */
    void button_Help_HistoryCriteria_mouseReleased(MouseEvent e) {
        // A null parent makes the message appear independently of this dialog's position.
        JOptionPane.showMessageDialog(null, "Please refer to the UserGuide of VersionControl Client");
    }

    void button_View_mouseReleased(MouseEvent e) {
    }

    void button_Difference_mouseReleased(MouseEvent e) {
    }

    /*
     * When the Get button is clicked the selected file versions are saved in
     * a directory specified by the user.
     */
    void button_Get_mouseReleased(MouseEvent e) {
        try {
            // get the directory location where the files are supposed to be
            // stored.
            List files = FileSysUtility.selectFiles(JFileChooser.DIRECTORIES_ONLY, this, null);
            // The first entry of the chooser's result is taken as the target directory.
            String filePath = ((File) files.get(0)).getAbsolutePath();
            
            // The selection may mix files and directories, so each entry is checked before
            // anything is fetched.
            HistoryElement[] historyElements = historyTableModel.getSelectedHistoryElements();
            if (historyElements != null && historyElements.length > 0) {
                for (int i = 0; i < historyElements.length; i++) {
                    if (!historyElements[i].isFile) {
                        // directories are not saved
                    } else if (!isInsideDirectory(new File(filePath),
                            new File(filePath + File.separator + historyElements[i].name))) {
                        // names resolving outside the chosen directory are not saved
                    } else {

                        // Fetches the content of exactly the version shown in the row, identified
                        // by element id and version number.
                        VersionData data = VCClient.fileVersionManager.getFileVersion(VCClient.connectionID,
                                historyElements[i].id, historyElements[i].labelVersionMap.version);
                        // The file is written under the chosen directory with the element's name,
                        // e.g. directory /out and name a.txt give /out/a.txt.
                        FileSysUtility.saveFile(filePath + File.separator + historyElements[i].name, data.content);

                    }
                }
            }

        } catch (IgnorableException e1) {
            // ignored
        } catch (Throwable ex) {
            // Any other failure ends the whole loop and is logged, so files written before it stay
            // on disk and later entries are not saved.
            VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);
        }
    }

    /*
     * When this button is clicked the selected labels or versions are made the
     * latest ones.
     */
    void button_MakeLatest_mouseReleased(MouseEvent e) {
        try {
            // Each entry is reverted by its own call with a one-element id array; files pass their
            // label and version, directories only their label.
            HistoryElement[] historyElements = historyTableModel.getSelectedHistoryElements();
            if (historyElements != null && historyElements.length > 0) {
                for (int i = 0; i < historyElements.length; i++) {
                    if (historyElements[i].isFile) {
                        VCClient.fileVersionManager.revertToLabelOfFiles(VCClient.connectionID,
                                historyElements[i].labelVersionMap.label, historyElements[i].labelVersionMap.version,
                                false, new String[] { historyElements[i].id }, false);
                    } else {
                        VCClient.fileVersionManager.revertToLabelOfDirectories(VCClient.connectionID,
                                historyElements[i].labelVersionMap.label, true, false,
                                new String[] { historyElements[i].id }, false);
                    }
                }
                // Changes are saved once after the loop; a failing revert jumps to the catch,
                // skipping this save and the message, and is only logged.
                VCClient.fileVersionManager.saveChanges();
                // Shown only when at least one row was selected; with no selection the method does
                // nothing.
                JOptionPane.showMessageDialog(this, "The versions selectied are made the latest versions");
            }
        } catch (Throwable ex) {
            VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);
        }
    }

    /*
     * When this button is clicked the selected items are removed from the
     * history
     */
    void button_RemoveVersion_mouseReleased(MouseEvent e) {
        try {
            HistoryElement[] historyElements = historyTableModel.getSelectedHistoryElements();
            if (historyElements != null && historyElements.length > 0) {
                for (int i = 0; i < historyElements.length; i++) {
                    if (historyElements[i].isFile) {
                        // Mirrors Make Latest: files are addressed by label and version,
                        // directories by label only, one id per call.
                        VCClient.fileVersionManager.removeLabelOfFiles(VCClient.connectionID,
                                historyElements[i].labelVersionMap.label, historyElements[i].labelVersionMap.version,
                                false, new String[] { historyElements[i].id }, false);
                    } else {
                        VCClient.fileVersionManager.removeLabelOfDirectories(VCClient.connectionID,
                                historyElements[i].labelVersionMap.label, true, false,
                                new String[] { historyElements[i].id }, false);
                    }
                }
                // The removals are saved before the query is run again.
                VCClient.fileVersionManager.saveChanges();
                // Reuses the stored flag and ids with the criteria fields as they were left at OK,
                // since those fields are cleared only when a show method opens the form.
                HistoryElement[] historyElementsLatest = getHistoryBySelection(forFiles, ids);
                historyTableModel.addHistoryElementsToTable(historyElementsLatest, false);
                // showHistory disables all action buttons again until the next table press selects
                // rows.
                this.showHistory();
            }
        } catch (Throwable ex) {
            VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);
        }
    }

    /*
     * When this button is clicked help related to the history is displayed
     * 
     */
    void button_Help_mouseReleased(MouseEvent e) {
        JOptionPane.showMessageDialog(null, "Please refer to the UserGuide of VersionControl Client");
    }

    void button_Close_mouseReleased(MouseEvent e) {
        // Same effect as Cancel on the criteria form.
        this.closeDialog();
    }

    void table_VersionData_mousePressed(MouseEvent e) {
        this.updateButtons();
    }

    /**
     * Opens the criteria form for files; Recursively, Include Files and Include Directories are
     * hidden because getLabelsForFiles takes none of them.
     */
    public void showHistorySelectionDialogForFiles(boolean forFiles, String[] ids) {
        this.forFiles = forFiles;
        this.ids = ids;
        checkBox_Recursive.setVisible(false);
        checkBox_IncludeFiles.setVisible(false);
        checkBox_IncludeDirectories.setVisible(false);
        // Clears the criteria left from any earlier query so each opening starts blank.
        this.refreshHistorySelectionDialog();
        // Replaces whatever panel was showing, so reopening after closeDialog starts from the
        // criteria form.
        this.getContentPane().removeAll();
        this.getContentPane().add(panel_LabelCriteriaInput);
        this.setButtonEnabling(false, false, false, false, false);
        // Blocks here until the dialog is hidden, since the dialog is modal.
        this.show();

    }
    /**
     * Same flow as the file variant but shows the three directory options, which only
     * getLabelsOfDirectories reads; the caller's flag still decides which query runs.
     */
    public void showHistorySelectionDialogForDirectories(boolean forFiles, String[] ids) {
        this.forFiles = forFiles;
        this.ids = ids;
        checkBox_Recursive.setVisible(true);
        checkBox_IncludeFiles.setVisible(true);
        checkBox_IncludeDirectories.setVisible(true);
        this.refreshHistorySelectionDialog();
        this.getContentPane().removeAll();
        this.getContentPane().add(panel_LabelCriteriaInput);
        this.setButtonEnabling(false, false, false, false, false);
        this.show();
    }
    public void showHistory() {
        this.getContentPane().removeAll();
        this.getContentPane().add(panel_LabelDisplay);
        // Action buttons start disabled each time the table is shown, even if rows were selected
        // before.
        this.setButtonEnabling(false, false, false, false, false);
        // The dialog may already be showing with the criteria form, so the new content is laid
        // out and painted again.
        this.validate();
        this.repaint();
        this.show();
    }
    public void closeDialog() {
        // Leaves the content pane empty; the next show method installs a panel again.
        this.getContentPane().removeAll();
        this.hide();
    }
    /**
     * View and Difference stay disabled whatever the selection; Get, Make Latest and RemoveVersion
     * are enabled only when at least one row is selected, so one selected row enables all three
     * and none disables them.
     */
    public void updateButtons() {
        boolean enableView = false;
        boolean enableDifference = false;
        boolean enableGet = false;
        boolean enableMakeLatest = false;
        boolean enableRemoveVersion = false;
        if (historyTableModel.getSelectedHistoryElements().length > 0) {
            enableGet = true;
            enableMakeLatest = true;
            enableRemoveVersion = true;
        }
        this.setButtonEnabling(enableView, enableDifference, enableGet, enableMakeLatest, enableRemoveVersion);
    }
    /**
     * Returns the history array, or null when a date does not parse or the remote call throws;
     * both cases are logged. The dates are parsed only as a check, and the raw From, To and User
     * texts, not the parsed values, go to the server.
     */
    private HistoryElement[] getHistoryBySelection(boolean forFiles, String[] ids) {
        try {

            // validate the date fields; an invalid date throws
            if (edit_From.getText().trim().length() > 0) {
                // SimpleDateFormat is lenient by default, so 13/01/2020 rolls over into a later
                // date and passes, while text such as abc throws ParseException.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                simpleDateFormat.parse(edit_From.getText());
            }
            if (edit_To.getText().trim().length() > 0) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
                simpleDateFormat.parse(edit_To.getText());
            }
            HistoryElement[] historyElements = null;
            // Labels and versions are sent for both kinds; the recursive and file/directory
            // options are sent only for directories.
            if (forFiles) {
                historyElements = fileVersionManager.getLabelsForFiles(VCClient.connectionID, ids, edit_User.getText(),
                        edit_From.getText(), edit_To.getText(), checkBox_IncludeLabels.isSelected(),
                        checkBox_IncludeVersions.isSelected());
            } else {
                historyElements = fileVersionManager.getLabelsOfDirectories(VCClient.connectionID, ids,
                        edit_User.getText(), edit_From.getText(), edit_To.getText(),
                        checkBox_IncludeLabels.isSelected(), checkBox_IncludeVersions.isSelected(),
                        checkBox_Recursive.isSelected(), checkBox_IncludeFiles.isSelected(),
                        checkBox_IncludeDirectories.isSelected());
            }
            return historyElements;
        } catch (VCException ex) {
            // VCException is logged with a location string; any other throwable, including
            // ParseException from the date checks, is logged at the stack-trace level.
            VCClient.logger.logException(ex, "vc.client.gui.LabelHandlingDialog::getHistoryBySelection()");
        } catch (Throwable ex) {
            VCClient.logger.logException(ex, Logger.ExceptionLogLevel_WithStackTrace);
        }
        return null;
    }
    /**
     * Argument order follows the five action buttons from top to bottom on the table panel: View,
     * Difference, Get, Make Latest, RemoveVersion.
     */
    private void setButtonEnabling(boolean view, boolean difference, boolean get, boolean makeLatest,
            boolean removeVersion) {
        button_View.setEnabled(view);
        button_Difference.setEnabled(difference);
        button_Get.setEnabled(get);
        button_MakeLatest.setEnabled(makeLatest);
        button_RemoveVersion.setEnabled(removeVersion);
    }
    /**
     * True when the file's canonical path lies under the directory's. Canonical paths resolve ..
     * and symbolic links, so with base /out the name ../x becomes /x and is rejected. The
     * separator is appended so that /outer/x does not count as under /out; a base that already
     * ends with it, such as /, is kept as is. A failure to resolve either path throws IOException,
     * which Get logs.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        String base = directory.getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }
    /**
     * Resets every criterion to unchecked or empty, including the boxes that file queries hide.
     */
    private void refreshHistorySelectionDialog() {
        checkBox_Recursive.setSelected(false);
        checkBox_IncludeVersions.setSelected(false);
        checkBox_IncludeLabels.setSelected(false);
        checkBox_IncludeFiles.setSelected(false);
        checkBox_IncludeDirectories.setSelected(false);
        edit_From.setText("");
        edit_To.setText("");
        edit_User.setText("");
    }
}
