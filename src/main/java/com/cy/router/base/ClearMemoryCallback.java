/*
 * Resumes Glide requests once the RequestManager is ready; the listener passed to the constructor
 * is not kept.
 */
package com.cy.router.base;

import com.bumptech.glide.RequestManager;
import com.cy.router.utils.ImageLoader;

public class ClearMemoryCallback implements ImageLoader.ManagerCallback {
    public ClearMemoryCallback(GlideScrollListener listener) {
    }

    @Override
    public final void onManagerReady(RequestManager manager) {
        manager.resumeRequests();
    }
}
