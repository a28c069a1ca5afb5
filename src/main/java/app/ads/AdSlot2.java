/*
 * Abstract handle to one ad: load it, show it in an activity with an optional container and
 * callback, and destroy it; onShown is an empty hook subclasses may override.
 */
package app.ads;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import app.album.picker.ThumbnailCallback;

/**
 * 广告位控制器
 */
public abstract class AdSlot2 {

    public abstract void show(ComponentActivity activity, ViewGroup container, ThumbnailCallback callback);

    public abstract void load();

    public abstract void destroy2();

    public void onShown() {}
}
