/*
 * Each toggle goes straight to the editor as the open flag for this setting's key. The byUser flag
 * is ignored, so the editor is updated the same way whatever changed the switch.
 */
package app.picture.edit;

import com.cy.switchbuttonniubility.SimpleSwitchButton;

import settings.SettingsGroup;

/**
 * 开关状态切换监听 — 将开关状态同步到编辑器
 */
public final class BlurSwitchListener implements SimpleSwitchButton.OnCheckedChangeListener {
    public final EditorPageHost host;
    public final SettingsGroup.SettingItem setting;

    public BlurSwitchListener(EditorPageHost host, SettingsGroup.SettingItem settingItem) {
        this.host = host;
        this.setting = settingItem;
    }

    @Override
    public void onCheckedChanged(SimpleSwitchButton simpleSwitchButton, boolean checked, boolean byUser) {
        host.editor.setParamsOpen(setting.key, checked);
    }
}
