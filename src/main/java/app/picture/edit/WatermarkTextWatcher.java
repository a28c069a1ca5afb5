/*
 * Keeps the watermark text in step with an EditText. On each change it stores the trimmed text in
 * the shared FilterModels.watermarkText and in the sticker view, redraws the view and switches the
 * item on.
 */
package app.picture.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

import model.FilterModels;

public final class WatermarkTextWatcher implements TextWatcher {
    public final EditorPageHost host;
    public final EditText editText;
    public final SimpleSwitchButton switchButton;

    public WatermarkTextWatcher(EditorPageHost host, EditText editText, SimpleSwitchButton switchButton) {
        this.host = host;
        this.editText = editText;
        this.switchButton = switchButton;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole field is reread, rather than the changed slice s, and trimmed, so "  logo " is
        // stored as "logo".
        String shuiyinText = editText.getText().toString().trim();

        FilterModels.watermarkText.text_product = shuiyinText;
        WatermarkStickerView stickerView = host.editor.stickerView;
        stickerView.productText = shuiyinText;
        stickerView.invalidate();

        switchButton.setChecked(true);
    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
