/*
 * Base for loads bound to an activity: the constructor registers a lifecycle observer that calls
 * the subclass's cancel when it sees ON_DESTROY, and subclasses start work through load.
 */
package com.cy.router.sdk.request;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.RetryCallback;
import app.model.ResponseListener;

public abstract class Request<R extends ResponseListener, T> {
   public final ComponentActivity activity;

   public Request(ComponentActivity activity) {
      this.activity = activity;
      activity.getLifecycle().addObserver(new LifecycleEventObserver() {
         public final void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
            activity.getLifecycle().removeObserver(this);
            if (event == Lifecycle.Event.ON_DESTROY) {
               Request.this.cancel();
            }

         }
      });
   }

   public abstract void cancel();

   /**
    * load takes the listener and a RetryCallback, while cancel is the hook that the lifecycle
    * observer calls.
    */
   public abstract void load(ResponseListener listener, RetryCallback callback);
}
