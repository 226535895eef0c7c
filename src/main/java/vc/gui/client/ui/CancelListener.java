/*
 * Forwards each mouse release on the criteria form's Cancel button to the dialog, which then
 * closes itself.
 */
package vc.gui.client.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CancelListener extends MouseAdapter {
    private final LabelHandlingDialog adaptee;
    CancelListener(LabelHandlingDialog adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseReleased(MouseEvent e) {
        adaptee.button_Cancel_HistoryCriteria_mouseReleased(e);
    }
}
