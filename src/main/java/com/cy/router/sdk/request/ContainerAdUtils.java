package com.cy.router.sdk.request;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdSlot2;

/**
 * Ties an ad slot to the activity it was loaded for: the slot is destroyed with the activity.
 */
public final class ContainerAdUtils {
   public static void register(ComponentActivity activity, AdSlot2 slot) {
      activity.getLifecycle().addObserver(new LifecycleEventObserver() {
         public final void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
               activity.getLifecycle().removeObserver(this);
               slot.destroy2();
            }
         }
      });
   }
}
