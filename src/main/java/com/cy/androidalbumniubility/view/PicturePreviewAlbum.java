/*
 * Frame that shows one image at a time in exactly one of two full-size children. Bitmaps and
 * drawables go to the PhotoViewBaseAlbum child, while file paths go to a
 * SubsamplingScaleImageView. setUsePhotoView removes both children, attaches the chosen one and
 * resets it to default_pic. The setters therefore call it first and only then load the real image,
 * which would otherwise be overwritten. The subsampling view is created on first use and reused
 * afterwards.
 */
package com.cy.androidalbumniubility.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import album.DrawableResIds;

public class PicturePreviewAlbum extends FrameLayout
{
    public SubsamplingScaleImageView subsamplingView;
    public PhotoViewBaseAlbum photoView;
    public boolean usePhotoView = true;

    public PicturePreviewAlbum(@NonNull Context context) {
        this(context, null);
    }

    public PicturePreviewAlbum(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        photoView = new PhotoViewBaseAlbum(context);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(photoView, new ViewGroup.LayoutParams(-1, -1));
        photoView.setImageResource(DrawableResIds.default_pic);
    }

    public PhotoViewBaseAlbum getPhotoViewBaseAlbum() {
        return photoView;
    }

    public SubsamplingScaleImageView getSubsamplingScaleImageView() {
        // Returns null until setImagePath or setUsePhotoView(false) has created the view.
        return subsamplingView;
    }

    public void setImageBitmap(Bitmap bitmap)
    {
        setUsePhotoView(true);
        photoView.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable)
    {
        setUsePhotoView(true);
        photoView.setImageDrawable(drawable);
    }

    public void setImagePath(String pathName)
    {
        setUsePhotoView(false);
        // Runs after the switch to the subsampling view, so the real image replaces the
        // placeholder instead of being replaced by it.
        subsamplingView.setImage(ImageSource.uri(pathName));
    }

    /**
     * The listener is attached only to the view active at call time, so call this after choosing
     * the view.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l)
    {
        if (usePhotoView)
            photoView.setOnClickListener(l);
        else
            subsamplingView.setOnClickListener(l);
    }

    public void setUsePhotoView(boolean usePhotoView) {
        this.usePhotoView = usePhotoView;
        // Removing all children first ensures only one image view is attached at a time.
        removeAllViews();
        if (!usePhotoView) {
            if (subsamplingView == null)
                subsamplingView = new SubsamplingScaleImageView(getContext());
            // Re-applied on every switch; it allows zooming up to 1000x on large images.
            subsamplingView.setMaxScale(1000f);
            addView(subsamplingView, new ViewGroup.LayoutParams(-1, -1));
            subsamplingView.setImage(ImageSource.resource(DrawableResIds.default_pic));
        } else {
            addView(photoView, new ViewGroup.LayoutParams(-1, -1));
            photoView.setImageResource(DrawableResIds.default_pic);
        }
    }
}
