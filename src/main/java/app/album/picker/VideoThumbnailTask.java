/*
 * Loads MediaStore's thumbnail for one video id on a background task and passes it to the callback
 * only when a bitmap comes back.
 */
package app.album.picker;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import com.cy.router.utils.ThreadUtils;

public final class VideoThumbnailTask extends ThreadUtils.BackgroundTask {

    public final ComponentActivity activity;
    public final long imageId;
    public final ThumbnailCallback callback;

    public VideoThumbnailTask(ComponentActivity activity, long imageId, ThumbnailCallback cb) {
        super();
        this.activity = activity;
        this.imageId = imageId;
        this.callback = cb;
    }

    @Override
    public final Object doInBackground() {
        ContentResolver contentResolver = activity.getContentResolver();
        // Kind 1 is MediaStore's MINI_KIND; the id must belong to a video row, not an image row.
        return MediaStore.Video.Thumbnails.getThumbnail(contentResolver, imageId, 1, null);
    }

    @Override
    public final void onPostExecute(Object bitmap) {
        Bitmap bm = (Bitmap) bitmap;
        // When no thumbnail is produced the callback is never called, so callers get no failure
        // signal.
        if (bm != null) {
            callback.onThumbnailLoaded(bm);
        }
    }
}
