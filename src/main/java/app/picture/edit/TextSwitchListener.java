package app.picture.edit;

import android.widget.EditText;

import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_picture_editor.bean.WatermarkTextBean;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

import model.FilterModels;

/**
 * Shows or hides the watermark's own text, as its field holds it. Showing it opens the watermark
 * first: its page switch is checked.
 */
public final class TextSwitchListener implements SimpleSwitchButton.OnCheckedChangeListener {
    public final EditorPageHost host;
    public final EditText editText;

    public TextSwitchListener(EditorPageHost host, EditText editText) {
        this.host = host;
        this.editText = editText;
    }

    @Override
    public void onCheckedChanged(SimpleSwitchButton button, boolean checked, boolean byUser) {
        if (checked) host.watermarkSwitch.setChecked(true);
        WatermarkTextBean bean = FilterModels.watermarkText;
        WatermarkStickerView stickerView = host.editor.stickerView;
        bean.show_text = checked;
        stickerView.customText = checked ? editText.getText().toString().trim() : "";
        stickerView.refreshText();
        stickerView.invalidate();
    }
}
