package net;

import app.album.picker.TaskQueueBase;
import app.ads.ErrorMessages;
import com.cy.router.sdk.okhttpniubility.HttpClientHolder;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands an OkHttp call's result to the request's callback on the main thread: the reply's text to
 * onSuccess, or a failure code of ErrorMessages (20 no connection to the server, 30 offline, 40
 * cancelled, 50 unknown) with its message to onFailure.
 */
public final class CallbackWrapper implements Callback {
    public final TaskQueueBase callback;

    public CallbackWrapper(TaskQueueBase callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        int code = call.isCanceled() ? 40
                : e instanceof UnknownHostException ? 30
                : e instanceof ConnectException || e instanceof SocketTimeoutException ? 20 : 50;
        fail(code);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                fail(20);
                return;
            }
            final String text = body.string();
            HttpClientHolder.SingletonHolder.INSTANCE.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(text);
                }
            });
        } catch (IOException e) {
            onFailure(call, e);
        }
    }

    private void fail(final int code) {
        HttpClientHolder.SingletonHolder.INSTANCE.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, ErrorMessages.getMessage(code));
            }
        });
    }
}
