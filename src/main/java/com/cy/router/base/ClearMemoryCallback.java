package com.cy.router.base;

import com.cy.router.utils.ImageLoader;

public class ClearMemoryCallback implements ImageLoader.ManagerCallback {
    public ClearMemoryCallback(GlideScrollListener listener) {
    }

    @Override
    public final void onManagerReady(com.bumptech.glide.k_2 manager) {
        manager.m();
    }
}
