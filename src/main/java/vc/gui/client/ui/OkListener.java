/*
 * Relays mouse releases on the criteria form's OK button to the dialog, which runs the history
 * query and shows results.
 */
package vc.gui.client.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class OkListener extends MouseAdapter {
    private final LabelHandlingDialog adaptee;
    OkListener(LabelHandlingDialog adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseReleased(MouseEvent e) {
        adaptee.button_Ok_HistoryCriteria_mouseReleased(e);
    }
}
