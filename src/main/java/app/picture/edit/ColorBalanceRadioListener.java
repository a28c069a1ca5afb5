/*
 * When the tone-range radio selection changes, loads that range's stored red, green and blue
 * factors from a ColorBalanceBean into three gradient seek bars and their number labels. Shadow
 * maps to entry 0, midtone to entry 1, and any other button to entry 2.
 */
package app.picture.edit;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.cy.seekbarniubility.SeekBarGradient;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.ColorBalanceBean;

public final class ColorBalanceRadioListener implements android.widget.RadioGroup.OnCheckedChangeListener {

    public final ColorBalanceBean bean;
    public final SeekBarGradient[] seekBars;
    public final TextView[] progressViews;

    public ColorBalanceRadioListener(ColorBalanceBean colorBalanceBean, SeekBarGradient[] seekBars, TextView[] progressViews) {
        this.bean = colorBalanceBean;
        this.seekBars = seekBars;
        this.progressViews = progressViews;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ColorBalanceBean.RGBBean rgbBean = i == R.id.rb_shadow ?
                this.bean.mapRGBBean.get(0) :
                i == R.id.rb_zhongjiandiao ?
                        this.bean.mapRGBBean.get(1) :
                        this.bean.mapRGBBean.get(2);
        float[] values = {rgbBean.r, rgbBean.g, rgbBean.b};

        for (i = 0; i < this.seekBars.length; ++i) {
            // Stored factors are fractions, and multiplying by 100 then casting truncates toward
            // zero, so 0.257 shows as 25 and -0.129 shows as -12.
            int progress = (int) (values[i] * 100f);
            this.seekBars[i].setProgress(progress);
            this.progressViews[i].setText(String.valueOf(progress));
        }
    }
}
