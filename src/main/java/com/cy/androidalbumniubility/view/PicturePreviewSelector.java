/*
 * A frame that holds one image child at a time: a zoomable PhotoViewBaseSelector for bitmaps and
 * drawables, or a SubsamplingScaleImageView for file paths, which is created on first use.
 * setUsePhotoView chooses which child is attached and resets it to the placeholder. Each image
 * setter calls setUsePhotoView before loading, and click listeners go to whichever child is
 * attached.
 */
package com.cy.androidalbumniubility.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cy.androidalbumniubility.R;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class PicturePreviewSelector extends FrameLayout {
  public final PhotoViewBaseSelector photoViewBase;
  public SubsamplingScaleImageView subsamplingView;
  /**
   * True while photoViewBase is the attached child, and setOnClickListener uses it to choose where
   * the listener goes.
   */
  public boolean usePhotoView = true;

  public PicturePreviewSelector(@NonNull Context context) {
    this(context, null);
  }

  public PicturePreviewSelector(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    photoViewBase = new PhotoViewBaseSelector(context);
    photoViewBase.setScaleType(ImageView.ScaleType.FIT_CENTER);
    // -1 is MATCH_PARENT in both dimensions, so the child fills the frame.
    ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(-1, -1);
    addView(photoViewBase, param);
    photoViewBase.setImageResource(R.drawable.default_pic);
  }

  public PhotoViewBaseSelector getPhotoViewBaseAlbum() {
    return photoViewBase;
  }

  public SubsamplingScaleImageView getSubsamplingScaleImageView() {
    return subsamplingView;
  }

  public void setImageBitmap(Bitmap bitmap) {
    setUsePhotoView(true);
    photoViewBase.setImageBitmap(bitmap);
  }

  public void setImageDrawable(Drawable drawable) {
    setUsePhotoView(true);
    photoViewBase.setImageDrawable(drawable);
  }

  public void setImagePath(String path) {
    setUsePhotoView(false);
    // This relies on the setUsePhotoView(false) call above, which creates subsamplingView if it is
    // still null.
    subsamplingView.setImage(ImageSource.uri(path));
  }

  @Override
  public void setOnClickListener(@Nullable OnClickListener listener) {
    // The listener is set only on the child attached at call time, and a later mode switch does
    // not carry it over.
    if (usePhotoView) {
      photoViewBase.setOnClickListener(listener);
    } else {
      subsamplingView.setOnClickListener(listener);
    }
  }

  public void setUsePhotoView(boolean use) {
    usePhotoView = use;
    // Only one child stays attached. The other keeps its instance and is added back on a later
    // switch.
    removeAllViews();
    if (usePhotoView) {
      ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(-1, -1);
      addView(photoViewBase, param);
      photoViewBase.setImageResource(R.drawable.default_pic);
    } else {
      if (subsamplingView == null) {
        subsamplingView = new SubsamplingScaleImageView(getContext());
      }
      subsamplingView.setMaxScale(1000);
      addView(subsamplingView, new ViewGroup.LayoutParams(-1, -1));
      subsamplingView.setImage(ImageSource.resource(R.drawable.default_pic));
    }
  }
}
