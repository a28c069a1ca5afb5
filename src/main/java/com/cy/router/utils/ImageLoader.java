/*
 * Static entry points over Glide. withGlide obtains a RequestManager and hands it to a
 * ManagerCallback. loadBitmap wraps a url and a BitmapCallback in ImageLoadAction. loadBitmaps
 * fans a list out into one BitmapCollector per index, all sharing one SparseArray and one pending
 * counter. loadImage loads straight into an ImageView.
 */
package com.cy.router.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageLoader {
    public interface BitmapListCallback {
        void onAllLoaded(@NonNull SparseArray<Bitmap> bitmaps);
    }

    public interface BitmapCallback {
        void onFailed();

        void onLoaded(@NonNull Bitmap bitmap);
    }

    public interface ManagerCallback {
        void onManagerReady(RequestManager manager);
    }

    public static void loadBitmap(Context context, String url, @NonNull final BitmapCallback callback) {
        withGlide(context, new ImageLoadAction(url, callback));
    }

    public static void loadBitmaps(Context context, @Nullable List urlList, @NonNull final BitmapListCallback listener) {
        SparseArray<Bitmap> bitmaps = new SparseArray<>();
        if (urlList.isEmpty()) {
            listener.onAllLoaded(bitmaps);
            return;
        }
        // pending counts the urls that have not failed. Completion is when bitmaps holds that many.
        AtomicInteger pending = new AtomicInteger(urlList.size());
        for (int i = 0; i < urlList.size(); i++) {
            // Results are keyed by list index, so their order follows the list whatever order the
            // loads finish in. With 3 urls and one failure, pending drops to 2, and onAllLoaded
            // fires when the second bitmap is stored.
            loadBitmap(context, (String) urlList.get(i),
                    new BitmapCollector(bitmaps, i, urlList, listener, pending));
        }
    }

    public static void withGlide(Context context, ManagerCallback action) {
        RequestManager manager = null;
        try {
            // Glide.with throws in some cases, for example for a destroyed activity. The action is
            // then not run and no callback is called.
            manager = Glide.with(context);
        } catch (Exception e) {
        }
        if (manager != null) {
            action.onManagerReady(manager);
        }
    }

    public static void loadImage(Context context, String url, @DrawableRes int placeholderRes,
                                 ImageView view) {
        // A null or empty url returns before the view is touched, so the view keeps its current
        // image and tag.
        if (TextUtils.isEmpty(url))
            return;
        view.setTag(url);
        RequestManager g = null;
        try {
            g = Glide.with(context);
        } catch (Exception e) {
        }
        if (g != null) {
            RequestBuilder request = g.as(Drawable.class).load(url).placeholder(placeholderRes);
            request.into(view);
        }
    }
}
