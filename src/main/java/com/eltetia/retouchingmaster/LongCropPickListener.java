/*
 * Picker callback for the crop entry. It keeps the ThumbnailCallback default for the selection
 * limit and does not start an activity itself. Instead it wraps the picked list in a
 * PickedImageHolder, stores that as the shared SelectorManager's pathSelector, and only then binds
 * a PictureCutCallback, built with that selector, to the owner's activity.
 */
package com.eltetia.retouchingmaster;

import androidx.activity.ComponentActivity;

import com.cy.router.utils.LifecycleUtils;

import java.util.ArrayList;

import app.album.picker.PictureCutCallback;
import app.album.picker.SelectorManager;
import app.album.picker.ThumbnailCallback;

public final class LongCropPickListener extends ThumbnailCallback {

    public final EditFragment owner;

    public LongCropPickListener(EditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemsLoaded(ArrayList list) {
        SelectorManager selector = SelectorManager.SingletonHolder.instance;
        ComponentActivity activity = owner.activity;
        selector.pathSelector = new PickedImageHolder(list);
        LifecycleUtils.bind(activity, new PictureCutCallback(selector, activity));
    }

}
