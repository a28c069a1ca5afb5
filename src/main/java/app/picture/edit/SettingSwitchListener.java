/*
 * Each toggle is forwarded to the editor as the open flag for this setting's key. Whether the user
 * caused the change is not checked, so every change of state reaches the editor.
 */
package app.picture.edit;

import com.cy.switchbuttonniubility.SimpleSwitchButton;

import settings.SettingsGroup;

/**
 * 编辑开关状态切换监听 — 将开关状态同步到编辑器
 */
public final class SettingSwitchListener implements SimpleSwitchButton.OnCheckedChangeListener {
    public final EditorPageHost host;
    public final SettingsGroup.SettingItem setting;

    public SettingSwitchListener(EditorPageHost host, SettingsGroup.SettingItem setting) {
        this.host = host;
        this.setting = setting;
    }

    @Override
    public void onCheckedChanged(SimpleSwitchButton simpleSwitchButton, boolean checked, boolean byUser) {
        host.editor.setParamsOpen(setting.key, checked);
    }
}
