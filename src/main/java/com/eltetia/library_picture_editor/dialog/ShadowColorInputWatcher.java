/*
 * Keeps the shadow colour in FilterModels.stickerText in step with an 8-digit hex field and moves
 * the four colour sliders to match. Each text change rereads the whole field and parses it as an
 * AARRGGBB colour. Each channel is stored as a fraction from 0 to 1, and the sliders are set to
 * that fraction times 100, in the order red, green, blue, alpha. Input that is too short, too long
 * or unparsable leaves the model and sliders as they are.
 */
package com.eltetia.library_picture_editor.dialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cy.seekbarniubility.SeekBarGradient;
import com.eltetia.library_picture_editor.bean.StickerTextBean;

import model.FilterModels;

public final class ShadowColorInputWatcher implements TextWatcher
{
    public final EditText             hexInput;
    /**
     * Expected in the order red, green, blue, alpha; any slider past the fourth is set to 0.
     */
    public final SeekBarGradient[] sliders;

    public ShadowColorInputWatcher( EditText hexInput, SeekBarGradient[] sliders )
    {
        this.hexInput = hexInput;
        this.sliders = sliders;
    }

    @Override public final void beforeTextChanged( CharSequence s, int start, int count, int after )
    {
    }

    @Override public final void onTextChanged( CharSequence s, int start, int before, int count )
    {
        // Reads the field rather than s, trimmed, so spaces around the text do not count toward
        // the eight characters.
        String hex = hexInput.getText().toString().trim();
        // Only exactly eight characters are accepted, so the alpha byte must be typed; six-digit
        // input is ignored.
        if( !TextUtils.isEmpty( hex ) && hex.length() == 8 )
        {
            int color;
            try
            {
                color = Color.parseColor( "#" + hex );
            }
            catch( IllegalArgumentException e )
            {
                // Eight characters that do not form a valid colour are dropped with no change.
                return;
            }
            // 设置给阴影颜色数据
            StickerTextBean wenZiBean = FilterModels.stickerText;
            // Channels are stored as fractions: a byte of 0x80 (128) becomes about 0.502.
            wenZiBean.shadowBean.a_shadow = ( float )Color.alpha( color ) / 255f;
            wenZiBean.shadowBean.r_shadow = ( float )Color.red( color ) / 255f;
            wenZiBean.shadowBean.g_shadow = ( float )Color.green( color ) / 255f;
            wenZiBean.shadowBean.b_shadow = ( float )Color.blue( color ) / 255f;
            // 设置给滑块显示 0 1 2 3
            int progress = 0;
            for( int i = 0; i < sliders.length; i++ )
            {
                switch( i )
                {
                    case 0:
                        // Scaled back to 0..100 and truncated, so 0.502 gives 50.
                        progress = ( int )( FilterModels.stickerText.shadowBean.r_shadow * 100 );
                        break;
                    case 1:
                        progress = ( int )( FilterModels.stickerText.shadowBean.g_shadow * 100 );
                        break;
                    case 2:
                        progress = ( int )( FilterModels.stickerText.shadowBean.b_shadow * 100 );
                        break;
                    case 3:
                        progress = ( int )( FilterModels.stickerText.shadowBean.a_shadow * 100 );
                        break;
                    default:
                        progress = 0;
                        break;
                }
                sliders[ i ].setProgress( progress );
            }
        }
    }

    @Override public final void afterTextChanged( Editable s )
    {
    }
}
