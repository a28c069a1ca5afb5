package com.eltetia.library_login_share;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * On destroy, clears the shared QQ login listener so it does not outlive the sign-in screen.
 */
public final class QqLoginObserver implements LifecycleEventObserver {
  public final ComponentActivity activity;
  
  public QqLoginObserver(ComponentActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
      this.activity.getLifecycle().removeObserver(this);
      QqAuthState.Holder.instance.listener = null;
    } 
  }
}
