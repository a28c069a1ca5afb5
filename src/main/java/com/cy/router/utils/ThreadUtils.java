/*
 * Runs BackgroundTask work on a shared fixed thread pool and posts each result to the main thread.
 * BackgroundTask.run checks cancelled only before doInBackground, then hands the result to
 * onPostExecute through mainHandler. execute with a LifecycleOwner first posts a
 * CancelOnDestroyRunnable, so the owner's destruction can set that flag.
 */
package com.cy.router.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadUtils {
   public ExecutorService fixedPool;
   public ExecutorService singlePool;
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());

   public static void postToMain(Runnable runnable) {
      mainHandler.post(runnable);
   }

   public final <T> void execute(BackgroundTask<T> task) {
      this.fixedPool.execute(task);
   }

   /**
    * Like execute, but a task not yet started is dropped once the owner is destroyed.
    */
   public final <T> void execute(LifecycleOwner owner, BackgroundTask<T> task) {
      // The observer is added later, on the main thread, so a task the pool starts before then
      // runs to completion regardless of the owner.
      postToMain(new CancelOnDestroyRunnable(owner, task));
      execute(task);
   }

   public static final class ExecutorHolder {
      public static final ThreadUtils instance;

      static {
         ThreadUtils threadUtils = new ThreadUtils();
         Runtime.getRuntime().availableProcessors();
         // At least one worker thread, even on single-core devices.
         threadUtils.fixedPool = Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors() - 1));
         threadUtils.singlePool = Executors.newSingleThreadExecutor();
         instance = threadUtils;
      }
   }

   public abstract static class BackgroundTask<T> implements Runnable {
      public abstract T doInBackground();

      public abstract void onPostExecute(T result);

      /**
       * volatile, so a flag set on the main thread is seen by the pool thread reading it in run.
       */
      public volatile boolean cancelled = false;

      public final void run() {
         if (!this.cancelled) {
            final T result = this.doInBackground();
            ThreadUtils.postToMain(new Runnable() {
               public final void run() {
                  onPostExecute(result);
               }
            });
         }

      }
   }

   public abstract static class SimpleBackgroundTask<T> extends ThreadUtils.BackgroundTask<T> {
      /**
       * Does nothing, so subclasses supply only doInBackground. The empty call is still posted to
       * the main thread.
       */
      public final void onPostExecute(T result) {
      }
   }

   public interface TaskCallback<T> {
      void onResult(T result);
   }
}
