/*
 * Handles the reply to the ad-parameter request: it decides from the mode which networks to use,
 * creates and initialises their providers, caches the params in AdManager and then notifies the
 * listener.
 */
package app.ads;

import android.app.Application;

import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.bean.AdParamsBean;
import com.cy.router.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

import network.BaseParamsRequest;

public final class ParamsFetchCallback extends BaseParamsRequest {

    public final AdManager owner;
    public final AdManager.ParamsLoadedListener callback;

    public ParamsFetchCallback(AdManager owner, Application application, Application application1, AdManager.ParamsLoadedListener callback) {
        super(application, AdParamsBean.class);

        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFailure(int code, String msg) {}

    @Override
    public final void onSuccess(ResponseBean response) {
        AdParamsBean paramsBean = (AdParamsBean) response;
        ArrayList<String> providerNames = new ArrayList<String>();
        // Mode decides the list: 4 gives TouTiao only, 5 Tencent only, 6 none, and any other mode
        // both.
        if (paramsBean.getData().getMode() != 6 &&
                paramsBean.getData().getMode() != 5)
            providerNames.add("com.eltetia.ad_toutiao.RouterBuilderTouTiao");
        if (paramsBean.getData().getMode() != 6 &&
                paramsBean.getData().getMode() != 4)
            providerNames.add("com.eltetia.ad_tencent.RouterBuilderTencent");

        HashMap<String, AdProvider> providers = owner.providers;
        // Providers from an earlier fetch are dropped, so the map matches only the current mode.
        providers.clear();
        for (String name : providerNames) {
            AdProvider loader =
                    (AdProvider) CommonUtils.newInstance(name, new Class[]{}, new Object[]{});
            // A null instance is skipped and left out of the map, which selectAndLoad later
            // reports as error 60.
            if (null == loader)
                continue;

            providers.put(name, loader);
            AdLoader adLoader = loader.createAd();
            adLoader.init();
        }

        // Params are stored after the providers, so when the listener runs both are in place.
        owner.params = paramsBean;
        if (null != callback) {
            callback.onParamsLoaded(paramsBean);
        }
    }

}
