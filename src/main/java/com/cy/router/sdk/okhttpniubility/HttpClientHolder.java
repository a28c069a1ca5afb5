/*
 * Holds one shared OkHttpClient with 60-second connect, read and write timeouts, plus a
 * main-thread Handler and a list of call records. The nested holder class creates INSTANCE the
 * first time it is accessed, so the client is built lazily.
 */
package com.cy.router.sdk.okhttpniubility;

import okhttp3.OkHttpClient;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class HttpClientHolder {
    public static final class SingletonHolder {
        public static final HttpClientHolder INSTANCE = new HttpClientHolder();
    }


    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write list: each add copies the backing array, so a reader iterating it sees a fixed
     * snapshot.
     */
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    public final OkHttpClient client;

    public HttpClientHolder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder
                .connectTimeout(60000L, unit)
                .readTimeout(60000L, unit)
                .writeTimeout(60000L, unit);
        client = builder.build();
    }
}
