/*
 * Keeps the app-name switch, the shared watermark settings and the editor's sticker in step. On
 * each change it copies the switch state into the static FilterModels.watermarkText, updates the
 * sticker's app-name text, and has the sticker rebuild and redraw.
 */
package app.picture.edit;

import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_picture_editor.bean.WatermarkTextBean;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

import model.FilterModels;

/**
 * Shows or hides the app name in the watermark. Showing it opens the watermark first: its page
 * switch is checked.
 */
public final class AppNameSwitchListener implements SimpleSwitchButton.OnCheckedChangeListener {
    public final EditorPageHost host;
    public final SimpleSwitchButton switchButton;

    public AppNameSwitchListener(EditorPageHost host, SimpleSwitchButton switchButton) {
        this.host = host;
        this.switchButton = switchButton;
    }

    @Override
    public void onCheckedChanged(SimpleSwitchButton button, boolean checked, boolean byUser) {
        // Only checking cascades to the watermark switch. Unchecking the name leaves the watermark
        // switch as it is.
        if (checked) host.watermarkSwitch.setChecked(true);
        WatermarkTextBean bean = FilterModels.watermarkText;
        WatermarkStickerView stickerView = host.editor.stickerView;
        bean.show_appName = checked;
        // Off stores an empty string rather than null. On restores the sticker's default name,
        // never a typed one.
        stickerView.appNameText = checked ? stickerView.getText_appName_default() : "";
        // refreshText comes after the field writes so that it sees the new name.
        stickerView.refreshText();
        stickerView.invalidate();
    }
}
