package com.cy.androidalbumniubility.selector;

import app.album.picker.SelectorManager;
import app.album.picker.ThumbnailCallback;

import refresh.RefreshListener;

/**
 * Refresh listener set on the audio list's refresh layout.
 */
public final class AudioRefreshListener implements RefreshListener {
    @Override
    public void onRefresh() {
        ThumbnailCallback callback = SelectorManager.SingletonHolder.instance.callback;
    }
}
