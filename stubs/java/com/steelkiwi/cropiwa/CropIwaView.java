package com.steelkiwi.cropiwa;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import config.ImageConfig;
import config.OverlayConfig;
import overlay.OverlayView;

/**
 * Stand-in (CropIwa, com.steelkiwi:cropiwa, which no registry serves): shows a picture (a) under
 * a crop rectangle (b) that the user moves and resizes; image.CropTask crops the picture to it and
 * reports here. Its fields keep the names PictureCutActivity reaches: c and d are the overlay and
 * image configs, f the picture's Uri.
 */
public class CropIwaView extends FrameLayout {
    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    public interface ErrorListener {
        void onError(Throwable e);
    }

    /**
     * The views on screen; a CropTask's result goes to those showing its picture.
     */
    public static final List<CropIwaView> shown = new ArrayList<>();

    public final OverlayConfig c = new OverlayConfig();
    public final ImageConfig d = new ImageConfig();
    public final a_2 a;
    public final OverlayView b;
    public Uri f;
    public CropSaveCompleteListener saveCompleteListener;
    public ErrorListener errorListener;

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new a_2(context, d);
        b = new OverlayView(context, this);
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUri(Uri uri) {
        f = uri;
        a.setImageURI(uri);
        a.g();
        b.reset();
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        saveCompleteListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            a.g();
            b.reset();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        shown.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        shown.remove(this);
        super.onDetachedFromWindow();
    }

    public static void onCropDone(Uri srcUri, Uri outputUri, Throwable error) {
        for (CropIwaView view : new ArrayList<>(shown)) {
            if (!srcUri.equals(view.f)) {
                continue;
            }
            if (error != null && view.errorListener != null) {
                view.errorListener.onError(error);
            } else if (error == null && view.saveCompleteListener != null) {
                view.saveCompleteListener.onCroppedRegionSaved(outputUri);
            }
        }
    }
}
