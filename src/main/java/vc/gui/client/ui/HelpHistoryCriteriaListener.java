/*
 * Relays mouse releases on the criteria form's Help button to the dialog, which shows a message
 * pointing to the user guide.
 */
package vc.gui.client.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HelpHistoryCriteriaListener extends MouseAdapter {
    private final LabelHandlingDialog adaptee;
    HelpHistoryCriteriaListener(LabelHandlingDialog adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseReleased(MouseEvent e) {
        adaptee.button_Help_HistoryCriteria_mouseReleased(e);
    }
}
