/*
 * PhotoView subclass that zooms between 0.04x and 30x and starts out showing default_pic,
 * fit-centred. It throws on setImageURI, so images must arrive as a resource, bitmap or drawable.
 */
package com.cy.androidalbumniubility.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;

import album.DrawableResIds;

/**
 * 不要使用setImageURI
 * <p/>
 * 控件会先加载一张 default_pic。
 */
public class PhotoViewBaseAlbum extends PhotoView
{

    public PhotoViewBaseAlbum(Context context, AttributeSet attr)
    {
        super( context, attr );
        // 设置图片最大缩放比例为30
        setMaximumScale( 30 );
        setMinimumScale( 0.04f );
        // 移除 Attacher 的布局监听
        removeOnLayoutChangeListener( getAttacher() );

        setImageResource( DrawableResIds.default_pic );
        setScaleType( ImageView.ScaleType.FIT_CENTER );
    }

    public PhotoViewBaseAlbum(Context cxt) {
        this(cxt, null);
    }

    //不支持该方法
    @Override
    public final void setImageURI(Uri uri)
    {
        {throw new RuntimeException( "Don't use setImageURI" );}
    }

}
