package album;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.ThreadUtils;

/**
 * Loads a small bitmap of a picture, or of a video's first frame, off the main thread for the
 * preview's thumbnail strip.
 */
public final class ImagePreviewLoader {
    public interface ImagePreviewLoadListener {
        void onStart();

        void onComplete(Bitmap bitmap);
    }

    public static final class Holder {
        public static final ImagePreviewLoader INSTANCE = new ImagePreviewLoader();
    }

    /**
     * Pictures are decoded at no more than 256x256 pixels; onComplete gets null when the file
     * cannot be read.
     */
    public void load(Context context, final boolean isVideo, final String path, final ImagePreviewLoadListener listener) {
        listener.onStart();
        ThreadUtils.ExecutorHolder.instance.execute(new ThreadUtils.BackgroundTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                return isVideo ? ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
                        : BitmapUtils.decodeFile(path, 256 * 256);
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                listener.onComplete(bitmap);
            }
        });
    }
}
