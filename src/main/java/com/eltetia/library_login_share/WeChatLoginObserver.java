package com.eltetia.library_login_share;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * On destroy, clears the shared WeChat login flow so it does not outlive the sign-in screen.
 */
public final class WeChatLoginObserver implements LifecycleEventObserver {
  public final ComponentActivity activity;
  
  public WeChatLoginObserver(ComponentActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      this.activity.getLifecycle().removeObserver(this);
      WeChatLoginManager.Holder.instance.flow = null;
    } 
  }
}
