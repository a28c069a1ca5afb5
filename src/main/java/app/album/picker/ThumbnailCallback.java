package app.album.picker;

import android.graphics.Bitmap;

import com.eltetia.retouchingmaster.LongCropPickListener;

import java.util.ArrayList;

/**
 * Receives loaded thumbnails and items.
 */
public abstract class ThumbnailCallback {
    public void onThumbnailLoaded(Bitmap bitmap) {
    }

    public void onItemsLoaded(ArrayList items) {
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onRelease() {
    }

    /**
     * The most items that may be selected; defaults to one.
     */
    public int getMaxSelectCount() {
        return 1;
    }

    public boolean supportsEditing() {
        // False only for LongCropPickListener subclasses.
        return !(this instanceof LongCropPickListener);
    }
}
