/*
 * Shared holder, reached through SingletonHolder.instance, for the active ThumbnailCallback and
 * PathSelector. bindSelector stores a callback and ties it to an activity's lifecycle, opening
 * SelectorActivity on bind and clearing the callback on destroy. AlbumCache reads that callback to
 * cap the selection and FolderLoader reads it to decide whether to load images. requestThumbnail
 * picks the video or image thumbnail task and runs it with the given activity.
 */
package app.album.picker;

import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.cy.androidalbumniubility.selector.SelectorActivity;
import com.cy.router.utils.LifecycleUtils;
import com.cy.router.utils.ThreadUtils;

import app.album.model.MediaItem;

import java.util.HashMap;

public final class SelectorManager {

    /**
     * Null when nothing is bound; AlbumCache then applies no cap and FolderLoader skips the image
     * load.
     */
    public ThumbnailCallback callback;
    public PathSelector pathSelector;

    public static final class SingletonHolder {
        public static final SelectorManager instance;

        static {
            SelectorManager selectorManager = new SelectorManager();
            final HashMap map = new HashMap();
            instance = selectorManager;
        }
    }

    public static void requestThumbnail(ComponentActivity activity, boolean isVideo, long id, ThumbnailCallback cb) {
        ThreadUtils.BackgroundTask task;
        if (isVideo) {
            task = new VideoThumbnailTask(activity, id, cb);
        } else {
            task = new ImageThumbnailTask(activity, id, cb);
        }
        ThreadUtils threadUtils = ThreadUtils.ExecutorHolder.instance;
        threadUtils.execute(activity, task);
    }

    /**
     * Both loaders read _data, _id and date_modified by name, and ImageItemLoader also reads
     * mime_type, so dropping one of these makes getColumnIndexOrThrow throw.
     */
    public static final String[] PROJECTION = new String[]{
        "_display_name",
        "_data",
        "mime_type",
        "date_modified",
        "_id"
    };

    /**
     * onDestroy clears whatever callback the field holds at that time, not only cb.
     */
    public final <T extends MediaItem> void bindSelector(final ComponentActivity activity, ThumbnailCallback cb) {
        this.callback = cb;
        LifecycleUtils.bind(activity, new LifecycleUtils.LifecycleCallback() {
            @Override
            public final void onDestroy() {
                callback = null;
            }

            @Override
            public final void onBind() {
                Context context = activity;
                context.startActivity(new Intent(context, SelectorActivity.class));
            }
        });
    }
}
