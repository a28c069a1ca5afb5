/*
 * Handles a filter switch toggle by writing its open flag into the shared filter params, keeping
 * the panel's switch in step, and pushing a final editor state.
 */
package app.picture.edit;

import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;

public final class FilterSwitchListener2 implements SimpleSwitchButton.OnCheckedChangeListener {
    public final EditorController.MenuPageAdapter panelHolder;

    public FilterSwitchListener2(EditorController.MenuPageAdapter panelHolder) {
        this.panelHolder = panelHolder;
    }

    @Override
    public void onCheckedChanged(final SimpleSwitchButton button, final boolean isChecked, final boolean changedByUser) {
        EditorController outer = panelHolder.outer;
        outer.filterParams.setParamOpen(isChecked, outer.gson, 1, 2, 1);

        outer = panelHolder.outer;
        // Turning on always checks the panel switch; turning off unchecks it only when
        // isParamActive reports nothing still active at index 1.
        if (isChecked) {
            panelHolder.switchButton.setChecked(true);
        } else if (!FilterParamsBean.isParamActive(outer.gson, outer.filterParams, 1)) {
            panelHolder.switchButton.setChecked(false);
        }
        outer.pushState(true);
    }
}
