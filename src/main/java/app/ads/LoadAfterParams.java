/*
 * Runs ad selection once AdManager reports params ready, failing fast when no provider could be
 * created.
 */
package app.ads;

import androidx.activity.ComponentActivity;

import com.cy.router.sdk.bean.AdParamsBean;
import com.cy.router.sdk.request.RequestParams;

import java.util.HashMap;

public final class LoadAfterParams implements AdManager.AdParamsListener {

    public final AdManager manager;
    public final AdManager.FetchCallback callback;
    public final ComponentActivity activity;

    public final RequestParams request;

    public LoadAfterParams(AdManager manager, AdManager.FetchCallback callback, ComponentActivity activity, RequestParams request) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onParamsReady(AdParamsBean paramsBean) {
        HashMap<String, AdProvider> providers = manager.providers;
        // Empty providers mean no network was created, for example mode 6 adds none; the caller
        // gets code 80 instead of a selection.
        if (providers.isEmpty()) {
            callback.onFailed(80, ErrorMessages.getMessage(80));
            return;
        }

        // Starts at attempt 0 with no previous provider; RetryCallback raises the attempt on
        // failure.
        AdManager.selectAndLoad(manager, activity, paramsBean, 0, "", request, callback);
    }
}
