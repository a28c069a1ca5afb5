package com.eltetia.library_pay;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches the VIP page during an Alipay payment. Alipay keeps no shared callback, so on destroy
 * it only removes itself.
 */
public final class AliPayLifecycleObserver implements LifecycleEventObserver {
  public final ComponentActivity activity;
  
  public AliPayLifecycleObserver(ComponentActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_DESTROY)
      this.activity.getLifecycle().removeObserver(this); 
  }
}
