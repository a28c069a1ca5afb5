/*
 * Runs on the main thread when ThreadUtils posts it, and registers an observer that sets the
 * task's cancelled flag on ON_DESTROY. BackgroundTask.run reads that flag only before
 * doInBackground, so a task that is already running still finishes and delivers its result.
 */
package com.cy.router.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class CancelOnDestroyRunnable implements Runnable {
   public final LifecycleOwner owner;
   public final ThreadUtils.BackgroundTask task;

   public CancelOnDestroyRunnable(LifecycleOwner owner, ThreadUtils.BackgroundTask task) {
      this.owner = owner;
      this.task = task;
   }

   public final void run() {
      // Cancels the task once the owner is destroyed.
      this.owner.getLifecycle().addObserver(new LifecycleEventObserver() {
         public final void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
               CancelOnDestroyRunnable.this.task.cancelled = true;
               // Removing the observer after the first ON_DESTROY means the flag is set once and
               // the owner's lifecycle no longer references the task.
               CancelOnDestroyRunnable.this.owner.getLifecycle().removeObserver(this);
            }

         }
      });
   }
}
