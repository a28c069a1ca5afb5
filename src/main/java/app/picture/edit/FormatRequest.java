/*
 * Takes the AdSlot2 delivered for this NetworkRequest2, records it in the TransFormatActivity's
 * resultMap under requestId, and shows it in container. The callback passed to show links the slot
 * back to the activity. On attach it calls TransFormatActivity.loadNativeAd with the same ids. On
 * detach it clears requestId from positionMap, resultMap and the adapter.
 */
package app.picture.edit;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.cy.router.sdk.request.NetworkRequest2;
import com.eltetia.library_picture_editor.TransFormatActivity;

import app.ads.AdSlot2;
import app.album.picker.ThumbnailCallback;

public final class FormatRequest extends NetworkRequest2<AdSlot2> {
    public final int requestId;
    public final ComponentActivity activity2;
    public final ViewGroup container;
    public final TransFormatActivity activity;

    public FormatRequest(TransFormatActivity activity, ComponentActivity componentActivity,
                         int requestId, ComponentActivity activity2, ViewGroup container) {
        this.activity = activity;
        this.requestId = requestId;
        this.activity2 = activity2;
        this.container = container;
        // Only the application context of componentActivity is kept, in the inherited context
        // field; componentActivity itself is not stored.
        this.context = componentActivity.getApplicationContext();
    }

    @Override
    public final void deliver(AdSlot2 adSlot2) {
        activity.resultMap.put(requestId, adSlot2);
        ThumbnailCallback callback = new ThumbnailCallback() {
            @Override
            public final void onAttach() {
                TransFormatActivity.loadNativeAd(activity, activity2, requestId, container);
            }

            @Override
            public final void onDetach() {
                activity.positionMap.remove(requestId);
                // Failures while removing from resultMap or the adapter are ignored. positionMap
                // is cleared before this block, so it is removed even when they fail.
                try {
                    activity.resultMap.remove(requestId);
                    activity.adapter.removeItem(requestId);
                } catch (Exception ignored) {
                }
            }
        };
        adSlot2.show(activity2, container, callback);
    }
}
