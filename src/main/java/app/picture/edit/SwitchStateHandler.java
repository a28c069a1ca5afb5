/*
 * Writes each toggle into the shared filter parameters under the setting's key. The panel's main
 * switch is turned on whenever the new state is true, and then pushState(true) is called on the
 * editor.
 */
package app.picture.edit;

import com.cy.switchbuttonniubility.SimpleSwitchButton;

import settings.SettingsGroup;

/**
 * 切换状态处理器 — 将开关状态同步到滤镜参数
 */
public final class SwitchStateHandler implements SimpleSwitchButton.OnCheckedChangeListener {
    public final EditorController.ParamsPageAdapter host;
    public final SettingsGroup.SettingItem setting;

    public SwitchStateHandler(EditorController.ParamsPageAdapter editorHolder, SettingsGroup.SettingItem settingItem) {
        this.host = editorHolder;
        this.setting = settingItem;
    }

    @Override
    public void onCheckedChanged(SimpleSwitchButton simpleSwitchButton, boolean close, boolean fromUser) {
        // The parameters are updated before pushState runs, so the pushed state already contains
        // this change.
        host.outer.filterParams.setParamOpen(close, host.outer.gson, 2, 8, setting.key);
        if (close) {
            host.mainSwitch.setChecked(true);
        }
        host.outer.pushState(true);
    }
}
