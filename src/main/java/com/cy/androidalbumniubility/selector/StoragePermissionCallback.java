package com.cy.androidalbumniubility.selector;

import app.album.picker.TaskQueueBase;

import android.content.Context;

/**
 * 存储权限回调
 */
public final class StoragePermissionCallback extends TaskQueueBase {
    /**
     * Permission callback for the folder load. It holds the fragment and keeps the context in
     * queue.
     */
    public final SelectorImageVideoFragment fragment;

    public StoragePermissionCallback(SelectorImageVideoFragment fragment, Context activity) {
        super(0);
        this.fragment = fragment;
        queue = activity;
    }

    /**
     * It only carries the fragment and context to FolderLoader; no reply ever reaches it.
     */
    @Override
    public void onSuccess(String result) {
    }

    @Override
    public void onFailure(int code, String message) {
    }


}
