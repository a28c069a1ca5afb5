/*
 * Forwards a switch toggle to the editor, opening or closing the params for one item's type.
 */
package app.picture.edit;

import com.cy.switchbuttonniubility.SimpleSwitchButton;

import model.FilterModels;

public final class MopiSwitchListener implements SimpleSwitchButton.OnCheckedChangeListener {
    public final EditorPageHost panel;
    public final FilterModels.FilterTabItem item;

    public MopiSwitchListener(EditorPageHost panel, FilterModels.FilterTabItem item) {
        this.panel = panel;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(final SimpleSwitchButton button, final boolean isChecked, final boolean changedByUser) {
        // The item is fixed at construction, so each switch needs its own listener.
        panel.editor.setParamsOpen(item.type, isChecked);
    }
}
