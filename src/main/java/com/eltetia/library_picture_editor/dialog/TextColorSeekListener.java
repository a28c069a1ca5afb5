/*
 * Writes one text colour channel from a 0–100 slider into FilterModels.stickerText.wenbenBean. It
 * then rebuilds the ARGB colour, shows it as hex in the input field and sets it on the sticker
 * view's text paint before notifying the change listener.
 */
package com.eltetia.library_picture_editor.dialog;

import android.widget.EditText;
import android.widget.TextView;

import com.cy.router.utils.CommonUtils;
import com.cy.seekbarniubility.SeekBarGradient;
import com.eltetia.library_picture_editor.bean.StickerTextBean;

import model.FilterModels;

public final class TextColorSeekListener extends SeekBarGradient.OnProgressListener
{
    public final DialogText.StyleTabAdapter owner;
    /**
     * 0 red, 1 green, 2 blue, 3 alpha, the same slider order that TextColorInputWatcher fills.
     */
    public final int                            index;
    public final TextView[]                  valueViews;
    public final EditText                    hexInput;

    public TextColorSeekListener( DialogText.StyleTabAdapter owner, int index, TextView[] valueTvs, EditText hexInput )
    {
        this.owner = owner;
        this.index = index;
        valueViews = valueTvs;
        this.hexInput = hexInput;
    }

    @Override
    public final void onProgress( int progress )
    {
        // Maps the slider's 0..100 onto a fraction 0..1: 40 gives 0.4.
        float value = progress * 1f / 100f;
        switch( index )
        {
            case 0:
                FilterModels.stickerText.wenbenBean.r_text = value;
                break;
            case 1:
                FilterModels.stickerText.wenbenBean.g_text = value;
                break;
            case 2:
                FilterModels.stickerText.wenbenBean.b_text = value;
                break;
            case 3:
                FilterModels.stickerText.wenbenBean.a_text = value;
                break;
        }
        valueViews[ index ].setText( String.valueOf( progress ) );
        // 设置颜色
        StickerTextBean.WenbenBean wenbenBean = FilterModels.stickerText.wenbenBean;
        // All four stored channels are combined, so the other sliders' last values take part too.
        int argb = CommonUtils.toArgb( wenbenBean.a_text, wenbenBean.r_text, wenbenBean.g_text, wenbenBean.b_text );
        // 设置输入框颜色
        hexInput.setText( CommonUtils.toHexColor( argb ) );
        if( owner.dialog.stickerView != null )
        {
            // Only the paint colour is changed here; notifying the change listener afterwards
            // passes the sticker view on.
            owner.dialog.stickerView.textPaint.setColor( argb );
        }
        if( owner.dialog.changeListener != null )
        {
            owner.dialog.changeListener.updateSticker( owner.dialog.position, owner.dialog.stickerView );
        }
    }


}
