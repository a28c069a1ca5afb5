/*
 * A PhotoView preset for previews: zoom from 0.04 to 30, fit-centre scaling, a placeholder image,
 * and no layout listener on its attacher. Loading by URI is refused.
 */
package com.cy.androidalbumniubility.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.cy.androidalbumniubility.R;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoViewBaseSelector extends PhotoView {
  public PhotoViewBaseSelector(Context context) {
    this(context,null);
  }

  public PhotoViewBaseSelector(Context context, AttributeSet attrs) {
    super(context, attrs);
    setMaximumScale(30);
    setMinimumScale(0.04f);
    // Removes the attacher's layout-change listener, so layout changes no longer reach the
    // attacher.
    removeOnLayoutChangeListener(getAttacher());
    setImageResource(R.drawable.default_pic);
    setScaleType(ScaleType.FIT_CENTER);
  }

  //Loading by uri is not supported
  @Override
  public final void setImageURI(Uri uri) {
    throw new RuntimeException("Don't use setImageURI");
  }
}
