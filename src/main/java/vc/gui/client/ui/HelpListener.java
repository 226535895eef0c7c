/*
 * Relays mouse releases on the history panel's Help button to the dialog, which shows a user guide
 * message.
 */
package vc.gui.client.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HelpListener extends MouseAdapter {
    private final LabelHandlingDialog adaptee;
    HelpListener(LabelHandlingDialog adaptee){
        this.adaptee=adaptee;
    }
    public void mouseReleased(MouseEvent e) {
        adaptee.button_Help_mouseReleased(e);
    }
}
