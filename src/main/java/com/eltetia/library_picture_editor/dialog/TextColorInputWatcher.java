/*
 * Keeps the text colour in FilterModels.stickerText.wenbenBean in step with an 8-digit hex field
 * and moves the four colour sliders to match. Each text change rereads the field and parses it as
 * AARRGGBB. Each channel is stored as a fraction from 0 to 1, and the sliders are set to that
 * fraction times 100, in the order red, green, blue, alpha. Input that is not exactly eight
 * characters, or that fails to parse, changes nothing.
 */
package com.eltetia.library_picture_editor.dialog;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.cy.seekbarniubility.SeekBarGradient;

import model.FilterModels;

public final class TextColorInputWatcher implements TextWatcher
{
    public final EditText             hexInput;
    /**
     * Expected in the order red, green, blue, alpha; any slider past the fourth is set to 0.
     */
    public final SeekBarGradient[] sliders;

    public TextColorInputWatcher( EditText hexInput, SeekBarGradient[] sliders )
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
        // The alpha byte is required: six-digit colours such as FF0000 are ignored, while FFFF0000
        // is accepted.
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
            // 设置给文字颜色数据
            FilterModels.stickerText.wenbenBean.a_text = ( float )Color.alpha( color ) / 255f;
            FilterModels.stickerText.wenbenBean.r_text = ( float )Color.red( color ) / 255f;
            FilterModels.stickerText.wenbenBean.g_text = ( float )Color.green( color ) / 255f;
            FilterModels.stickerText.wenbenBean.b_text = ( float )Color.blue( color ) / 255f;
            // 设置给滑块显示 0 1 2 3
            int progress = 0;
            for( int i = 0; i < sliders.length; i++ )
            {
                switch( i )
                {
                    case 0:
                        // Scaled back to 0..100 and truncated, so 0.2 gives 20.
                        progress = ( int )( FilterModels.stickerText.wenbenBean.r_text * 100 );
                        break;
                    case 1:
                        progress = ( int )( FilterModels.stickerText.wenbenBean.g_text * 100 );
                        break;
                    case 2:
                        progress = ( int )( FilterModels.stickerText.wenbenBean.b_text * 100 );
                        break;
                    case 3:
                        progress = ( int )( FilterModels.stickerText.wenbenBean.a_text * 100 );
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
