/*
 * Relays mouse presses on the history table to the dialog so it can enable or disable action
 * buttons by selection.
 */
package vc.gui.client.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class VersionTableListener extends MouseAdapter {
    private final LabelHandlingDialog adaptee;
    VersionTableListener(LabelHandlingDialog adaptee){
        this.adaptee=adaptee;
    }
    public void mousePressed(MouseEvent e) {
        adaptee.table_VersionData_mousePressed(e);
    }
}
