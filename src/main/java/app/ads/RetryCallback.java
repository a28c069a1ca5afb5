/*
 * Retries a failed ad load once through AdManager.selectAndLoad, otherwise hands the ad or the
 * last error to the caller's callback.
 */
package app.ads;

import androidx.activity.ComponentActivity;

import com.cy.router.sdk.bean.AdParamsBean;
import com.cy.router.sdk.request.RequestCallback;
import com.cy.router.sdk.request.RequestParams;

public final class RetryCallback implements RequestCallback<AdSlot2> {

    public final boolean finished;
    public final AdManager manager;
    public final AdParamsBean params;
    public final AdManager.FetchCallback callback;

    public final int attempt;
    public final ComponentActivity activity;
    public final String adType;
    public final RequestParams request;

    public RetryCallback(AdManager manager, AdManager.FetchCallback callback, int attempt, boolean finished, ComponentActivity activity, AdParamsBean params, String adType, RequestParams request) {
        this.manager = manager;
        this.callback = callback;
        this.attempt = attempt;
        this.finished = finished;
        this.activity = activity;
        this.params = params;
        this.adType = adType;
        this.request = request;
    }

    @Override
    public final void deliver(AdSlot2 adSlot) {
        callback.deliver(adSlot);
    }

    public final void onError(int errorCode, String errorMsg) {
        // At most two attempts: a failure at attempt 0 tries attempt 1 unless finished; a failure
        // at attempt 1 gives nextAttempt 2 and reports that error.
        int nextAttempt = attempt + 1;
        if (nextAttempt < 2 && !finished) {
            AdManager.selectAndLoad(manager, activity, params, nextAttempt, adType, request, callback);
            return;
        }
        callback.onFailed(errorCode, errorMsg);
    }

}
