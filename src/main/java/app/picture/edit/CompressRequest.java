/*
 * Ad request callback for the compress page. On delivery it stores the ad slot in the activity's
 * holderCache under position and shows it in container. The callback it passes loads a native ad
 * on attach and, on detach, clears that position from positionMap, holderCache and the adapter.
 */
package app.picture.edit;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import app.ads.AdSlot2;
import app.album.picker.ThumbnailCallback;
import com.cy.router.sdk.request.NetworkRequest2;
import com.eltetia.library_picture_editor.PicEditCompressActivity;

/**
 * 压缩页广告请求回调：缓存并展示广告，移除时清理对应位置。
 */
public final class CompressRequest extends NetworkRequest2<AdSlot2> {

    public final PicEditCompressActivity activity;
    public final int position;
    public final ComponentActivity host;
    public final ViewGroup container;

    public CompressRequest(PicEditCompressActivity picEdit_sticker, ComponentActivity activity, int i, ComponentActivity componentActivity, ViewGroup viewGroup) {
        this.activity = picEdit_sticker;
        position = i;
        host = componentActivity;
        container = viewGroup;
        // Only the application context of the first activity argument is kept, in the inherited
        // context field.
        context = activity.getApplicationContext();
    }

    @Override
    public void deliver(AdSlot2 adSlot2) {
        this.activity.holderCache.put(position, adSlot2);
        ThumbnailCallback zj = new ThumbnailCallback() {
            @Override
            public void onAttach() {
                PicEditCompressActivity.loadNativeAd(activity, host, position, container);
            }

            @Override
            public void onDetach() {
                activity.positionMap.remove(position);
                // The map entry is removed first, outside the try, so a failure while removing
                // from the cache or the adapter is swallowed and does not undo it.
                try {
                    activity.holderCache.remove(position);
                    activity.adapter.removeItem(position);
                } catch (Exception ignored) {
                }
            }
        };
        adSlot2.show(host, container, zj);
    }
}
