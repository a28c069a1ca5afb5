/*
 * A tap flips the horizontal mirror flag on the D3Bean that the 3D sliders share.
 * D3SeekBarListener.store then writes the settings under kind 8, checks the page switch and pushes
 * editor state.
 */
package app.picture.edit;

import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_picture_editor.bean.D3Bean;

import click.ClickAction;
import model.FilterModels;

/**
 * The 3D page's horizontal mirror: flips it and stores the settings as one history step.
 */
public final class MirrorHorizontalAction extends ClickAction {
    public final EditorPageHost host;
    public final D3Bean d3;
    public final FilterModels.FilterTabItem item;
    public final SimpleSwitchButton switchButton;

    public MirrorHorizontalAction(EditorPageHost host, Object owner, D3Bean d3, FilterModels.FilterTabItem item, SimpleSwitchButton switchButton) {
        super(owner);
        this.host = host;
        this.d3 = d3;
        this.item = item;
        this.switchButton = switchButton;
    }

    @Override
    public void onClick() {
        // The flag is inverted, so two taps return to the starting orientation.
        d3.mirrorHorizontal = !d3.mirrorHorizontal;
        // Passing true records a history step, unlike a slider drag, which passes false.
        D3SeekBarListener.store(host, d3, item, switchButton, true);
    }
}
