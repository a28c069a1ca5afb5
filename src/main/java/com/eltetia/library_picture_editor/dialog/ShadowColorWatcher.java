/*
 * Parses an eight-digit hex colour typed in the shadow panel into the shared shadow bean and moves
 * the four shadow colour bars to match. It acts on every text change, but only once the field
 * holds exactly eight characters, so digits typed one by one are ignored until the value is
 * complete.
 */
package com.eltetia.library_picture_editor.dialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cy.seekbarniubility.SeekBarGradient;

import model.FilterModels;

public final class ShadowColorWatcher implements TextWatcher {
    public final EditText input;
    public final SeekBarGradient[] gradientBars;

    public ShadowColorWatcher(EditText input, SeekBarGradient[] gradientBars) {
        this.input = input;
        this.gradientBars = gradientBars;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field itself, not the change arguments, so it always parses the whole current
        // text.
        String hexColor = input.getText().toString().trim();
        if (!TextUtils.isEmpty(hexColor) && hexColor.length() == 8) {
            // With the leading "#", Color.parseColor reads eight digits as AARRGGBB.
            hexColor = "#" + hexColor;
            int parseColor;
            try {
                // Non-hex characters make parseColor throw; such text is ignored and the bean
                // keeps its last colour.
                parseColor = Color.parseColor(hexColor);
            } catch (IllegalArgumentException e) {
                return;
            }
            // Components are stored as 0 to 1; "80FF0000" gives alpha 128/255, about 0.502, and
            // red 1.0.
            FilterModels.watermarkText.shadowBean.a_shadow = Color.alpha(parseColor)*1.0f/255;
            FilterModels.watermarkText.shadowBean.r_shadow = Color.red(parseColor)*1.0f/255;
            FilterModels.watermarkText.shadowBean.g_shadow = Color.green(parseColor)*1.0f/255;
            FilterModels.watermarkText.shadowBean.b_shadow = Color.blue(parseColor)*1.0f/255;

            // Bars are indexed red, green, blue, alpha, the order bindShadowPanel builds them in;
            // the example above sets red to 100 and alpha to 50. Only the bean and the bars change
            // here, not the sticker view.
            for (int i=0; i<gradientBars.length; i++) {
                int progress = 0;
                switch (i) {
                    case 0:progress = (int) (FilterModels.watermarkText.shadowBean.r_shadow*100);break;
                    case 1:progress = (int) (FilterModels.watermarkText.shadowBean.g_shadow*100);break;
                    case 2:progress = (int) (FilterModels.watermarkText.shadowBean.b_shadow*100);break;
                    case 3:progress = (int) (FilterModels.watermarkText.shadowBean.a_shadow*100);break;
                }
                gradientBars[i].setProgress(progress);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
