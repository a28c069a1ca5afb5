/*
 * Parses a six-digit hex colour typed in the text colour panel into the shared text colour bean
 * and moves the red, green and blue bars to match. It does nothing until the field holds exactly
 * six characters, and skips text that does not parse.
 */
package com.eltetia.library_picture_editor.dialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cy.seekbarniubility.SeekBarGradient;

import model.FilterModels;

public final class TextColorWatcher implements TextWatcher {
    public final EditText input;
    public final SeekBarGradient[] gradientBars;
    public TextColorWatcher(EditText input, SeekBarGradient[] gradientBars) {
        this.input = input;
        this.gradientBars = gradientBars;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String hexColor = input.getText().toString().trim();
        // Six digits with "#" parse as RRGGBB, and alpha is never touched, since the colour panel
        // always draws at full opacity.
        if (!TextUtils.isEmpty(hexColor) && hexColor.length() == 6) {
            hexColor = "#" + hexColor;
            int parseColor;
            try {
                parseColor = Color.parseColor(hexColor);
            } catch (IllegalArgumentException e) {
                return;
            }
            // Each channel is divided by 255; "336699" gives 51/255 = 0.2, 0.4 and 0.6.
            FilterModels.watermarkText.wenbenBean.r_text = Color.red(parseColor)*1.0f/255;
            FilterModels.watermarkText.wenbenBean.g_text = Color.green(parseColor)*1.0f/255;
            FilterModels.watermarkText.wenbenBean.b_text = Color.blue(parseColor)*1.0f/255;
            // Progress is component times 100, truncated, so "336699" puts the bars at 20, 40 and
            // 60; only the bean and the bars change here.
            for (int i=0; i<gradientBars.length; i++) {
                int progress = 0;
                switch (i) {
                    case 0:progress = (int) (FilterModels.watermarkText.wenbenBean.r_text*100);break;
                    case 1:progress = (int) (FilterModels.watermarkText.wenbenBean.g_text*100);break;
                    case 2:progress = (int) (FilterModels.watermarkText.wenbenBean.b_text*100);break;
                }
                gradientBars[i].setProgress(progress);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
