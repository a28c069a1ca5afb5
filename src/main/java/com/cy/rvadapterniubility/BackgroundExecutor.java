/*
 * Holds a shared main-thread Handler and two executors, a fixed pool and a single-thread queue,
 * built once when ExecutorHolder is first used. A BackgroundTask subclass runs compute on
 * whichever executor runs it, and its result is then delivered on the main thread through
 * mainHandler.
 */
package com.cy.rvadapterniubility;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ExecutorService workerPool;
    public ExecutorService serialExecutor;

    /**
     * 后台任务抽象类，支持前台回调（UI线程）。
     * @param <T> 任务返回结果类型
     */
    public static abstract class BackgroundTask<T> implements Runnable {

        /**
         * Volatile, so a cancel set from another thread is seen here. It is checked only before
         * compute, so a task cancelled during compute still delivers.
         */
        public volatile boolean cancelled = false;

        @Override
        public final void run() {
            if (cancelled) return;
            final T result = compute();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(result);
                }
            });
        }

        /**
         * 在后台线程执行的任务逻辑
         */
        public abstract T compute();

        /**
         * 在主线程回调结果
         */
        public abstract void deliver(T result);
    }
    // 静态内部类实现单例 ，在使用 BackgroundExecutor.ExecutorHolder.instance 时才会加载该类。
    public static final class ExecutorHolder {
        public static final BackgroundExecutor instance;

        static {
            BackgroundExecutor executor = new BackgroundExecutor();
            // One fewer than the processor count, but at least one: 8 processors give 7 threads
            // and 1 gives 1.
            int cores = Math.max(1, Runtime.getRuntime().availableProcessors() - 1);
            executor.workerPool = Executors.newFixedThreadPool(cores);
            // Tasks submitted here run one at a time, in submission order.
            executor.serialExecutor = Executors.newSingleThreadExecutor();
            instance = executor;
        }
    }

}
