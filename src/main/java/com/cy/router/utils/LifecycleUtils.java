/*
 * Ties a pair of callbacks to a ComponentActivity's lifecycle: bind registers an observer first
 * and then calls onBind at once, and the observer calls onDestroy when the ON_DESTROY event
 * arrives.
 */
package com.cy.router.utils;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleUtils {
    /**
     * Runs callback.onBind() now and callback.onDestroy() once the activity is destroyed, so what
     * onBind hands out is dropped with the activity.
     */
    public static void bind(ComponentActivity activity, final LifecycleCallback callback) {
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The observer unregisters before calling onDestroy, so the lifecycle no
                    // longer holds it or the callback it captured.
                    source.getLifecycle().removeObserver(this);
                    callback.onDestroy();
                }
            }
        });
        callback.onBind();
    }

    public abstract static class LifecycleCallback {
        public abstract void onBind();

        public abstract void onDestroy();
    }
}
