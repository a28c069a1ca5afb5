package adimpl;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cy.router.sdk.bean.AdParamsBean;

import app.ads.AdLoader;

/**
 * The toutiao provider's set-up: the ad SDK starts with the app id from get_ad_params.
 */
public final class AdLoaderImpl implements AdLoader {

    /**
     * Nothing is needed before the parameters arrive.
     */
    @Override
    public final void init() {
    }

    @Override
    public final void load(Application application, AdParamsBean adParams) {
        TTAdSdk.init(application, adParams.getData().getCsj().getAppID());
    }
}
