/*
 * Relays mouse releases on the RemoveVersion button to the dialog, which removes the selected
 * labels and reloads the table.
 */
package vc.gui.client.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RemoveVersionListener extends MouseAdapter {
    private final LabelHandlingDialog adaptee;
    RemoveVersionListener(LabelHandlingDialog adaptee){
        this.adaptee=adaptee;
    }
    public void mouseReleased(MouseEvent e) {
        adaptee.button_RemoveVersion_mouseReleased(e);
    }
    
}
