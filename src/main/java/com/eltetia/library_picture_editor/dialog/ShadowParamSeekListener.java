/*
 * Turns one of four shadow sliders into its value in FilterModels.stickerText.shadowBean and shows
 * the raw slider value. It then applies the whole shadow to the sticker view and notifies the
 * change listener. Each call pushes every shadow field, not only the one changed, so the sticker
 * matches the current model. The colour is rebuilt from the stored channel fractions.
 */
package com.eltetia.library_picture_editor.dialog;

import android.widget.TextView;

import com.cy.router.utils.CommonUtils;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.bean.StickerTextBean;

import model.FilterModels;
import sticker.StickerRenderer;

public final class ShadowParamSeekListener extends SeekBarSimple.OnSeekBarChangeListener
{
    public final DialogText.StyleTabAdapter owner;
    /**
     * Selects the field this slider writes: 0 radius, 1 dx, 2 dy, 3 radius_light.
     */
    public final int                            index;
    /**
     * Indexed by the same index; shows the slider's value from 0 to 100, not the scaled value.
     */
    public final TextView[]                  valueViews;

    public ShadowParamSeekListener( DialogText.StyleTabAdapter owner, int index, TextView[] valueTvs )
    {
        this.owner = owner;
        this.index = index;
        valueViews = valueTvs;
    }

    @Override public final void onProgressChanged( int value )
    {
        float min;
        float max;
        switch( index )
        {
            case 0:
                min = 0;
                max = 10;
                // Each case scales progress 0 to 100 linearly onto the range from min to max. For
                // radius that range is 0 to 10, so 50 becomes 5.
                FilterModels.stickerText.shadowBean.radius = min + value * 1f * ( max - min ) / 100f;
                break;
            case 1:
                min = 0;
                max = 100;
                // dx and dy use the range 0 to 100, so the slider value carries over unchanged: 30
                // gives 30.
                FilterModels.stickerText.shadowBean.dx = min + value * 1f * ( max - min ) / 100f;
                break;
            case 2:
                min = 0;
                max = 100;
                FilterModels.stickerText.shadowBean.dy = min + value * 1f * ( max - min ) / 100f;
                break;
            case 3:
                min = 0;
                max = 50;
                // radius_light uses 0 to 50, which halves the slider value: 80 gives 40.
                FilterModels.stickerText.shadowBean.radius_light = min + value * 1f * ( max - min ) / 100f;
                break;
        }
        valueViews[ index ].setText( String.valueOf( value ) );
        if( owner.dialog.stickerView != null )
        {
            StickerTextBean wenZiBean = FilterModels.stickerText;
            StickerTextBean.ShadowBean shadowBean = wenZiBean.shadowBean;
            StickerRenderer stickerView = owner.dialog.stickerView;
            // The colour comes from the four channel fractions that the shadow colour sliders and
            // hex field write.
            stickerView.setShadow( shadowBean.radius, shadowBean.dx, shadowBean.dy,
                    CommonUtils.toArgb( shadowBean.a_shadow, shadowBean.r_shadow, shadowBean.g_shadow, shadowBean.b_shadow ) );
            owner.dialog.stickerView.setShadowLightRadius( wenZiBean.shadowBean.radius_light );
        }

        if( owner.dialog.changeListener != null )
        {
            // The listener is called even when stickerView is null, and receives that null.
            owner.dialog.changeListener.updateSticker( owner.dialog.position, owner.dialog.stickerView );
        }
    }

}
