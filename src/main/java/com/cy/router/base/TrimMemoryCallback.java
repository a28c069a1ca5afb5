package com.cy.router.base;

import com.cy.router.utils.ImageLoader;

public class TrimMemoryCallback implements ImageLoader.ManagerCallback {
    public TrimMemoryCallback(GlideScrollListener listener) {
    }

    @Override
    public final void onManagerReady(com.bumptech.glide.k_2 manager) {
        manager.n();
    }
}
