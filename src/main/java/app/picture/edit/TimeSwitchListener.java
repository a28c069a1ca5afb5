package app.picture.edit;

import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_picture_editor.bean.WatermarkTextBean;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

import model.FilterModels;

/**
 * Shows or hides the time in the watermark. Showing it opens the watermark first: its page switch
 * is checked.
 */
public final class TimeSwitchListener implements SimpleSwitchButton.OnCheckedChangeListener {
    public final EditorPageHost host;

    public TimeSwitchListener(EditorPageHost host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(SimpleSwitchButton button, boolean checked, boolean byUser) {
        if (checked) host.watermarkSwitch.setChecked(true);
        WatermarkTextBean bean = FilterModels.watermarkText;
        WatermarkStickerView stickerView = host.editor.stickerView;
        bean.show_time = checked;
        stickerView.showTime = checked;
        stickerView.refreshText();
        stickerView.invalidate();
    }
}
