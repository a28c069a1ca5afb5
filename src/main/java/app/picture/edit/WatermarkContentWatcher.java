package app.picture.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

import model.FilterModels;

/**
 * The watermark's own text: the watermark opens (its page switch is checked), the trimmed field
 * goes to the watermark and its sticker, and the text's switch turns on.
 */
public final class WatermarkContentWatcher implements TextWatcher {
    public final EditorPageHost host;
    public final EditText editText;
    public final SimpleSwitchButton switchButton;

    public WatermarkContentWatcher(EditorPageHost host, EditText editText, SimpleSwitchButton switchButton) {
        this.host = host;
        this.editText = editText;
        this.switchButton = switchButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        host.watermarkSwitch.setChecked(true);
        String text = editText.getText().toString().trim();
        FilterModels.watermarkText.text_text = text;
        WatermarkStickerView stickerView = host.editor.stickerView;
        stickerView.customText = text;
        stickerView.refreshText();
        stickerView.invalidate();
        switchButton.setChecked(true);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
