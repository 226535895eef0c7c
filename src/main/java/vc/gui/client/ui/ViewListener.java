/*
 * Relays mouse releases on the View button to its dialog handler; every enabling call shown keeps
 * the button disabled.
 */
package vc.gui.client.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ViewListener extends MouseAdapter {
    private final LabelHandlingDialog adaptee;
    ViewListener(LabelHandlingDialog adaptee){
        this.adaptee=adaptee;
    }
    public void mouseReleased(MouseEvent e) {
        adaptee.button_View_mouseReleased(e);
    }
}
