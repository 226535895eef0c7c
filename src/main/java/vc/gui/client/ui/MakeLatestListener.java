/*
 * Relays mouse releases on the Make Latest button to the dialog, which reverts each selected entry
 * and saves.
 */
package vc.gui.client.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class MakeLatestListener extends MouseAdapter {
    private final LabelHandlingDialog adaptee;
    MakeLatestListener(LabelHandlingDialog adaptee){
        this.adaptee=adaptee;
    }
    public void mouseReleased(MouseEvent e) {
        adaptee.button_MakeLatest_mouseReleased(e);
    }	   
}
