/*
 * Fetches ad parameters from the server, creates ad network providers and picks which provider
 * serves each ad request. Both fetchAd and showInterstitial go through initAds, which on first use
 * calls fetchParams; ParamsFetchCallback fills providers and params, then each provider's loader
 * is loaded and loaded is set. selectAndLoad turns the parameters' mode into a provider name and
 * hands a RetryCallback to the provider, so a failure can try once more unless the mode marks the
 * choice final. Interstitial display is throttled by a shown counter and a last-shown time kept in
 * preferences.
 */
package app.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.cy.router.sdk.bean.AdParamsBean;
import com.cy.router.sdk.bean.AdParamsRequestBean;
import com.cy.router.sdk.request.NetworkRequest2;
import com.cy.router.sdk.request.RequestCallback;
import com.cy.router.sdk.request.RequestParams;
import com.cy.router.utils.PreferenceHelper;
import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Random;
import java.util.Set;

import network.ApiRequestFactory;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import app.model.ResponseListener;
import common.Ads;

/**
 * 广告管理器
 */
public final class AdManager {
    /**
     * Set by ParamsFetchCallback after a successful fetch; while it stays null, every fetchParams
     * call sends the request again.
     */
    public AdParamsBean params;
    /**
     * Becomes true only after every registered provider's loader was loaded in initAds; until then
     * each initAds call goes through fetchParams again.
     */
    public boolean loaded;

    /**
     * Keyed by provider class name; ParamsFetchCallback clears and refills it on every successful
     * fetch, and selectAndLoad looks providers up by the same names.
     */
    public HashMap<String, AdProvider> providers;

    /**
     * The static initializer runs when the holder class is first used, so the JVM builds exactly
     * one manager with an empty provider map and loaded false.
     */
    public static final class SingletonHolder {
        public static final AdManager INSTANCE;

        static {
            AdManager manager = new AdManager();
            manager.providers = new HashMap<String, AdProvider>();
            manager.loaded = false;
            INSTANCE = manager;
        }
    }

    /**
     * If params is still null, the listener is called only from ParamsFetchCallback on success; a
     * failed fetch leaves params null and never calls it, and calls made before the reply each
     * enqueue their own request.
     */
    public final void fetchParams(Application application,
                     @Nullable ParamsLoadedListener listener) {

        // This runs before any check, so every call adds one more registration, including calls
        // that return early.
        application.registerActivityLifecycleCallbacks(new LifecycleCallbacks());

        // Under a monkey run or test harness the work is handed to Ads and the method returns
        // without calling the listener.
        if (ActivityManager.isUserAMonkey() || ActivityManager.isRunningInTestHarness()) {
            Ads.SingletonHolder.INSTANCE.handle(application);
            return;
        }

        // When blocked, the method returns quietly and the listener is never called.
        if (isBlocked(application)) {
            return;
        }

        if (null == params) {
            JsonRequest request = ApiRequestFactory.create(application, "get_ad_params");
            request.jsonBody = new Gson().toJson(new AdParamsRequestBean(application));
            // The manager itself is passed as the first argument of enqueue, next to the callback
            // that will store params and build the providers.
            request.enqueue(this, new ParamsFetchCallback(this, application, application, listener));
        } else {
            // Params are already cached, so the listener is answered at once on the caller's
            // thread.
            if (null != listener)
                listener.onParamsLoaded(params);
        }
    }

    /**
     * 反射调用 PPPUtils.dfget(Context)，类或方法不可用、调用失败时返回 false
     */
    public static boolean isBlocked(Application application) {
        // Each failure step below falls through to false: no class, the class is Object, no such
        // method, or any exception from the call.
        Class PPPUtils = null;
        try {
            PPPUtils = Class.forName("com.eltetia.library_pay.PPPUtils");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Method method = null;
        if (PPPUtils != null && PPPUtils != Object.class) {
            try {
                method = PPPUtils.getMethod("dfget", Context.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

        if (null == method)
            return false;

        boolean result = false;
        try {
            // Static call with a null receiver; a null or non-Boolean return throws inside the try
            // and leaves the result false.
            result = (Boolean) method.invoke(null, application);
        } catch (Exception e) {}

        return result;
    }

    public final void initAds(final Application application,
                  @Nullable final AdParamsListener listener) {

        if (ActivityManager.isUserAMonkey() || ActivityManager.isRunningInTestHarness()) {
            Ads.SingletonHolder.INSTANCE.handle(application);
            return;
        }

        if (isBlocked(application))
            return;

        // Until loaded is true, listeners wait for the fetch; afterwards they get the cached
        // params directly.
        if (!loaded) {
            fetchParams(application, new ParamsLoadedListener() {
                @Override
                public void onParamsLoaded(AdParamsBean paramsBean) {
                    // Providers were filled by ParamsFetchCallback just before this callback, so
                    // the loop loads exactly the networks chosen for the current mode.
                    Set<String> providerNames = providers.keySet();
                    for (String providerName: providerNames) {
                        AdProvider source = providers.get(providerName);

                        AdLoader loader = source.createAd();
                        loader.load(application, paramsBean);
                    }

                    // Set only after the loop, so an exception in a loader's load leaves loaded
                    // false and the next call loads again.
                    loaded = true;
                    if (null != listener)
                        listener.onParamsReady(paramsBean);
                }
            });
        } else {
            // Params were cached by the earlier load, so no request is sent.
            if (null != listener)
                listener.onParamsReady(params);
        }
    }

    /**
     * 根据广告参数中的模式选择渠道并加载；finished 为 true 时失败后不再切换渠道重试
     */
    public static void selectAndLoad(AdManager manager, ComponentActivity activity, AdParamsBean params,
                                     int attempt, String lastProvider, RequestParams request, FetchCallback callback) {
        // Worked choices per mode: 0 picks TouTiao then Tencent on retry; 1 picks Tencent then
        // TouTiao; 2 alternates with the stored last choice; 3 picks at random first and switches
        // on retry; 4 is TouTiao only and 5 Tencent only, with no retry; 6 picks no provider; any
        // other mode picks TouTiao both times.
        int mode = params.getData().getMode();
        String provider = "com.eltetia.ad_tencent.RouterBuilderTencent";
        boolean finished;
        switch (mode) {
            case 0:
                if (attempt == 0) {
                    provider = "com.eltetia.ad_toutiao.RouterBuilderTouTiao";
                    finished = false;
                    break;
                }
                finished = false;
                break;
            case 1:
                if (attempt == 0) {
                    finished = false;
                    break;
                }
                provider = "com.eltetia.ad_toutiao.RouterBuilderTouTiao";
                finished = false;
                break;
            case 2:
                {
                    // 与上次使用的渠道交替
                    PreferenceHelper.initPreferences(activity);
                    // The default value differs from the TouTiao class name, so the first run
                    // picks TouTiao; each later call, retries included, picks the other one and
                    // stores it.
                    if (!PreferenceHelper.preferences.getString("erg-3gdf-r4f--fg-4-f-", "toutiao")
                            .equals("com.eltetia.ad_toutiao.RouterBuilderTouTiao")) {
                        provider = "com.eltetia.ad_toutiao.RouterBuilderTouTiao";
                    }
                    PreferenceHelper.initPreferences(activity);
                    PreferenceHelper.editor.putString("erg-3gdf-r4f--fg-4-f-", provider).commit();
                    finished = false;
                    break;
                }
            case 3:
                // On the first attempt a false random value keeps Tencent; on a retry, coming from
                // TouTiao keeps Tencent and coming from Tencent moves to TouTiao.
                if (attempt == 0 ? !new Random().nextBoolean()
                        : lastProvider.equals("com.eltetia.ad_toutiao.RouterBuilderTouTiao")) {
                    finished = false;
                    break;
                }
                provider = "com.eltetia.ad_toutiao.RouterBuilderTouTiao";
                finished = false;
                break;
            case 4:
                finished = true;
                provider = "com.eltetia.ad_toutiao.RouterBuilderTouTiao";
                break;
            // Falls through into case 5, so the empty name is also final; it is never in
            // providers, so this mode always ends in error 60.
            case 6:
                provider = "";
            case 5:
                finished = true;
                break;
            default:
                finished = false;
                provider = "com.eltetia.ad_toutiao.RouterBuilderTouTiao";
                break;
        }
        // Bundles the server params and the caller's request into the payload the provider's
        // request loads.
        ResponseListener payload = new ResponseListener();
        payload.data = params;
        payload.params = request;
        // The chosen provider goes into the retry as the last provider, which mode 3 reads on the
        // second attempt.
        RetryCallback retry = new RetryCallback(manager, callback, attempt, finished, activity, params, provider, request);
        AdProvider adProvider = manager.providers.get(provider);
        // A missing provider is reported through the retry, so a mode that is not final still
        // tries its second choice before failing with code 60 plus the provider name.
        if (adProvider == null) {
            retry.onError(60, ErrorMessages.getMessage(60) + provider + "不存在");
            return;
        }
        adProvider.createRequest(activity).load(payload, retry);
    }

    /**
     * The target is wrapped so success and failure reach it; selection runs only once initAds has
     * params ready.
     */
    public final void fetchAd(ComponentActivity activity, RequestParams request,
                              NetworkRequest2<AdSlot2> target) {
        FetchCallback callback = new FetchCallback(target);
        initAds(activity.getApplication(), new LoadAfterParams(this, callback, activity, request));
    }

    /**
     * The stored counter is increased before the throttle check, so Interstitial sees the new
     * value; a stored 2 gives count 3.
     */
    public final void showInterstitial(ComponentActivity activity) {
        PreferenceHelper.initPreferences(activity);
        int count = PreferenceHelper.preferences.getInt("erg-345-fb-fg-4-f-", 0) + 1;
        PreferenceHelper.initPreferences(activity);
        PreferenceHelper.editor.putInt("erg-345-fb-fg-4-f-", count).commit();
        initAds(activity.getApplication(), new Interstitial(this, count, activity));
    }

    /**
     * Registered by every fetchParams call; nothing is done per activity.
     */
    public static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {}

        @Override
        public void onActivityPaused(Activity activity) {}

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }

    /**
     * Called by ParamsFetchCallback after providers and params are set.
     */
    public interface ParamsLoadedListener {
        void onParamsLoaded(AdParamsBean params);
    }

    /**
     * Called by initAds after all loaders are loaded, or at once when they already were.
     */
    public interface AdParamsListener {
        void onParamsReady(AdParamsBean params);
    }

    /**
     * Adapts the provider callback to a NetworkRequest2: ads go to deliver, failures to
     * checkNetwork.
     */
    public static final class FetchCallback implements RequestCallback<AdSlot2> {
        public final NetworkRequest2<AdSlot2> target;

        public FetchCallback(NetworkRequest2<AdSlot2> target) {
            this.target = target;
        }

        @Override
        public final void deliver(AdSlot2 adSlot) {
            target.deliver(adSlot);
        }

        public final void onFailed(int code, String message) {
            target.checkNetwork(code, message);
        }
    }

    /**
     * 插屏广告：按展示次数和时间间隔决定是否展示
     */
    public static final class Interstitial implements AdParamsListener {
        public final AdManager manager;
        public final int count;
        public final ComponentActivity activity;

        public Interstitial(AdManager manager, int count, ComponentActivity activity) {
            this.manager = manager;
            this.count = count;
            this.activity = activity;
        }

        @Override
        public final void onParamsReady(AdParamsBean bean) {
            // With the count limit on and count at or above the limit, the ad shows whatever the
            // time; otherwise it shows only when more than interLimitTime milliseconds passed
            // since the last show. Example: limit 3, count 1, shown 10000 ms ago, limit time
            // 30000, so it is skipped.
            boolean countLimited = bean.getData().isInterLimitCountTime();
            ComponentActivity activity = this.activity;
            if (countLimited) {
                int countLimit = bean.getData().getInterLimitCount();
                if (count < countLimit) {
                    long currentTimeMillis = System.currentTimeMillis();
                    PreferenceHelper.initPreferences(activity);
                    // With no stored time the default 0 makes the difference the full current
                    // time, so the first ad passes.
                    if (currentTimeMillis - PreferenceHelper.preferences.getLong("df-dg35-g-fg4-t-fh-fdg", 0L)
                            <= bean.getData().getInterLimitTime().intValue()) {
                        return;
                    }
                }
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                PreferenceHelper.initPreferences(activity);
                if (currentTimeMillis - PreferenceHelper.preferences.getLong("df-dg35-g-fg4-t-fh-fdg", 0L)
                        <= bean.getData().getInterLimitTime().intValue()) {
                    return;
                }
            }
            // InterstitialRequest calls this after showing the ad, which records the time and
            // resets the counter.
            ShowCallback onShown = new ShowCallback(this);
            AdManager manager = this.manager;
            RequestParams request = new RequestParams();
            request.type = "inter";
            manager.fetchAd(activity, request, new InterstitialRequest(manager, activity, activity, onShown));
        }

        /**
         * 展示后记录时间并清零计数
         */
        public static final class ShowCallback implements RequestCallback<AdSlot2> {
            public final Interstitial owner;

            public ShowCallback(Interstitial owner) {
                this.owner = owner;
            }

            @Override
            public final void deliver(AdSlot2 adSlot) {
                Interstitial owner = this.owner;
                PreferenceHelper.initPreferences(owner.activity);
                // The time is stored before the counter is reset to 0, so the next
                // showInterstitial starts counting again from 1.
                PreferenceHelper.editor.putLong("df-dg35-g-fg4-t-fh-fdg", System.currentTimeMillis()).commit();
                PreferenceHelper.initPreferences(owner.activity);
                PreferenceHelper.editor.putInt("erg-345-fb-fg-4-f-", 0).commit();
            }
        }
    }

}
