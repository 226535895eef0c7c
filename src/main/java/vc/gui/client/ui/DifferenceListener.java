/*
 * Relays mouse releases on the Difference button to its dialog handler; every enabling call shown
 * keeps that button disabled.
 */
package vc.gui.client.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class DifferenceListener extends MouseAdapter {
    private final LabelHandlingDialog adaptee;
    DifferenceListener(LabelHandlingDialog adaptee){
        this.adaptee=adaptee;
    }
    public void mouseReleased(MouseEvent e) {
        adaptee.button_Difference_mouseReleased(e);
    } 
}
