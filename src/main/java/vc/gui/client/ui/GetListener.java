/*
 * Relays mouse releases on the Get button to the dialog, which saves selected file versions into a
 * chosen directory.
 */
package vc.gui.client.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class GetListener extends MouseAdapter {
    private final LabelHandlingDialog adaptee;
    GetListener(LabelHandlingDialog adaptee){
        this.adaptee=adaptee;
    }
    public void mouseReleased(MouseEvent e) {
        adaptee.button_Get_mouseReleased(e);
    }	   
}
