/*
 * Clears the pay callback held by the WxPayManager singleton when the observed activity is
 * destroyed, and removes itself from that activity's lifecycle at the same time.
 */
package com.eltetia.library_pay;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class WxPayLifecycleObserver implements LifecycleEventObserver {
  public final ComponentActivity activity;
  
  public WxPayLifecycleObserver(ComponentActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    String str = event.name();
    // Matches the event by its enum name; every event other than ON_DESTROY is ignored.
    if ("ON_DESTROY".equals(str)) {
      // The observer is removed first, so it gets no further events from this activity.
      this.activity.getLifecycle().removeObserver(this);
      WxPayManager.InstanceHolder.instance.payCallback = null;
    } 
  }
}
