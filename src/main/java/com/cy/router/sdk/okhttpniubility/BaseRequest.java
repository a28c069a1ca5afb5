/*
 * Base for HTTP requests that keep params and headers in insertion-ordered maps. enqueue stores
 * the tag and adds a CallRecord to the shared holder's list. It then has the subclass build the
 * okhttp Request and queues it on the shared client, with the callback wrapped in CallbackWrapper.
 */
package com.cy.router.sdk.okhttpniubility;

import app.album.picker.TaskQueueBase;
import net.CallbackWrapper;
import record.CallRecord;

import okhttp3.Request;

import java.util.LinkedHashMap;

public abstract class BaseRequest<T extends BaseRequest> {
    public final LinkedHashMap params = new LinkedHashMap();
    public final LinkedHashMap headers = new LinkedHashMap();
    public String url;
    public Object tag = "tag";

    public void enqueue(Object tag, TaskQueueBase callback) {
        // The tag must be stored before buildRequest runs, because subclasses copy this field into
        // the request.
        this.tag = tag;
        // fails on a null tag before anything is queued
        tag.hashCode();
        HttpClientHolder.SingletonHolder.INSTANCE.callbacks.add(new CallRecord());
        HttpClientHolder.SingletonHolder.INSTANCE.client.newCall(buildRequest()).enqueue(new CallbackWrapper(
                callback));
    }

    public abstract Request buildRequest();

    public void addHeader(String key, String value) {
        headers.put(key, value);
    }
}
