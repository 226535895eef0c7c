/*
 * Relays mouse releases on the history panel's Close button to the dialog, which clears its
 * content and hides.
 */
package vc.gui.client.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CloseListener extends MouseAdapter {
    private final LabelHandlingDialog adaptee;
    CloseListener(LabelHandlingDialog adaptee){
        this.adaptee=adaptee;
    }
    public void mouseReleased(MouseEvent e) {
        adaptee.button_Close_mouseReleased(e);
    }
}
