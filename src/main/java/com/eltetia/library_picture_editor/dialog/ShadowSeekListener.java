/*
 * Writes one shadow colour channel from a 0–100 slider into FilterModels.stickerText.shadowBean.
 * It then rebuilds the ARGB colour and shows it as hex in the input field. Finally it applies the
 * colour, with the stored radius and offsets, to the sticker view before notifying the change
 * listener.
 */
package com.eltetia.library_picture_editor.dialog;

import android.widget.EditText;
import android.widget.TextView;

import com.cy.router.utils.CommonUtils;
import com.cy.seekbarniubility.SeekBarGradient;
import com.eltetia.library_picture_editor.bean.StickerTextBean;

import model.FilterModels;

public final class ShadowSeekListener extends SeekBarGradient.OnProgressListener
{
    public final DialogText.StyleTabAdapter owner;
    /**
     * 0 red, 1 green, 2 blue, 3 alpha, the same slider order that ShadowColorInputWatcher fills.
     */
    public final int                            index;
    public final TextView[]                  valueViews;
    public final EditText                    hexInput;

    public ShadowSeekListener( DialogText.StyleTabAdapter owner, int index, TextView[] valueTvs, EditText hexInput )
    {
        this.owner = owner;
        this.index = index;
        valueViews = valueTvs;
        this.hexInput = hexInput;
    }

    @Override public final void onProgress( int progress )
    {
        // Maps the slider's 0..100 onto a fraction 0..1: 75 gives 0.75.
        float value = progress * 1f / 100f;
        switch( index )
        {
            case 0:
                FilterModels.stickerText.shadowBean.r_shadow = value;
                break;
            case 1:
                FilterModels.stickerText.shadowBean.g_shadow = value;
                break;
            case 2:
                FilterModels.stickerText.shadowBean.b_shadow = value;
                break;
            case 3:
                FilterModels.stickerText.shadowBean.a_shadow = value;
                break;
        }
        valueViews[ index ].setText( String.valueOf( progress ) );
        // 设置颜色
        StickerTextBean wenZiBean = FilterModels.stickerText;
        StickerTextBean.ShadowBean wens = wenZiBean.shadowBean;
        // All four stored channels are combined, so the colour reflects the other sliders' last
        // values as well as this one.
        int argb = CommonUtils.toArgb( wens.a_shadow, wens.r_shadow, wens.g_shadow, wens.b_shadow );
        // 设置输入框颜色
        hexInput.setText( CommonUtils.toHexColor( argb ) );
        if( owner.dialog.stickerView != null )
        {
            StickerTextBean.ShadowBean shadowBean = wenZiBean.shadowBean;
            owner.dialog.stickerView.setShadow( shadowBean.radius, shadowBean.dx, shadowBean.dy, argb );
        }
        if( owner.dialog.changeListener != null )
        {
            // Runs after the sticker view is updated, and passes the view even when it is null.
            owner.dialog.changeListener.updateSticker( owner.dialog.position, owner.dialog.stickerView );
        }
    }


}
