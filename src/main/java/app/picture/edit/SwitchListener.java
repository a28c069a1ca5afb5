/*
 * Listener for a menu page's switch. It sets the open flag of the filter parameter addressed by 1,
 * 2, 0. Opening keeps the switch checked, and closing unchecks it only when parameter group 1 is
 * no longer active. A new state is pushed in every case.
 */
package app.picture.edit;

import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;

/**
 * 开关按钮 ({@link com.cy.switchbuttonniubility.SimpleSwitchButton})
 * 状态变化监听。打开时启用参数；关闭后若参数已不再生效则取消选中。
 */
public final class SwitchListener implements SimpleSwitchButton.OnCheckedChangeListener {
    public final EditorController.MenuPageAdapter owner;

    public SwitchListener(EditorController.MenuPageAdapter vp) {
        owner = vp;
    }

    @Override
    public void onCheckedChanged(SimpleSwitchButton simpleSwitchButton, boolean isOpen, boolean b) {
        owner.outer.filterParams.setParamOpen(isOpen, owner.outer.gson, 1, 2, 0);
        if (isOpen) {
            owner.switchButton.setChecked(true);
        } else {
            // If isParamActive still reports group 1 after closing, the switch stays checked.
            if (!FilterParamsBean.isParamActive(owner.outer.gson, owner.outer.filterParams, 1)) {
                owner.switchButton.setChecked(false);
            }
        }
        owner.outer.pushState(true);
    }
}
