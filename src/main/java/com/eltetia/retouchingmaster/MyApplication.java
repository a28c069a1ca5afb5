/*
 * Application start-up: sets the static instance and then runs a fixed sequence of initialization
 * steps. It clears stored preferences when the version code goes up and records the current code,
 * and it creates a persistent uuid if none exists. It starts the resource loader once, together
 * with a network callback, fills the database globals, sends a verify_token request when a login
 * is saved, and registers a router config before initializing Ads. MainActivity2 later passes the
 * same routerBuilders map to Ads.init.
 */
package com.eltetia.retouchingmaster;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.widget.Toast;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.cy.router.utils.AppVersion;
import com.cy.router.utils.CommonUtils;
import com.cy.router.utils.NetworkChangeCallback;
import com.cy.router.utils.NetworkMonitor;
import com.cy.router.utils.PreferenceHelper;
import com.google.gson.Gson;
import com.eltetia.library_login_share.LoginSession;
import com.eltetia.library_login_share.VerifyTokenCallback;
import com.eltetia.library_login_share.bean.VerifyTokenRequestBean;

import java.util.HashMap;
import java.util.UUID;

import response.ResponseListener;
import app.ads.AdManager;
import network.ApiRequestFactory;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import init.AppHolder;
import common.Ads;
import common.RouterConfig;
import db.DbConfig;
import resource.ResourceLoader;
import loader.LoadTask;
import store.DbSettings;
import sync.InitLock;

public class MyApplication extends MultiDexApplication {

    /**
     * Assigned at the start of onCreate; MainActivity2 reads it during setupContent.
     */
    public static MyApplication instance;
    public final HashMap routerBuilders = new HashMap();

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install loads the secondary dex files here, before onCreate runs code that may
        // live in them.
        MultiDex.install(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        AdManager.SingletonHolder.INSTANCE.fetchParams(this, null);

        int newVersionCode = AppVersion.getVersionCode(this);
        PreferenceHelper.initPreferences(this);

        // Clear all stored preferences after an app update
        int oldVersionCode = PreferenceHelper.preferences.getInt("df50fg0r-t34-5--f-46-45-6--gh--t", 0);
        // Example: on a first install the stored value is 0 and the current code is, say, 5, so 5
        // > 0 and the store is cleared; 5 is then written, and the next launch at 5 skips the
        // clear. A clear also removes uuid and every other key, which is why uuid is regenerated
        // further down.
        if (newVersionCode > oldVersionCode) {
            PreferenceHelper.initPreferences(this);
            PreferenceHelper.editor.clear().commit();
        }

        // Store the current version code
        PreferenceHelper.initPreferences(this);
        // Written after the clear, so the version key survives it.
        PreferenceHelper.editor.putInt("df50fg0r-t34-5--f-46-45-6--gh--t", AppVersion.getVersionCode(this)).commit();

        PreferenceHelper.initPreferences(this);
        // Generated only when missing; removing the 4 dashes from the 36-character UUID text
        // leaves 32 hex characters.
        if (PreferenceHelper.preferences.getString("uuid", "").isEmpty()) {
            PreferenceHelper.initPreferences(this);
            PreferenceHelper.editor.putString("uuid", UUID.randomUUID().toString().replaceAll("-", "")).commit();
        }

        ResourceLoader loader = ResourceLoader.Holder.INSTANCE;
        // loadThread serves as a started flag: while it is null, neither the loading nor the
        // network monitoring has been set up in this process.
        if (loader.loadThread == null) {
            NetworkMonitor monitor = NetworkMonitor.InstanceHolder.instance;
            ResponseListener onNetwork = new ResponseListener(6, loader, this);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // Warn when offline and nothing has been cached yet
            if ((activeNetworkInfo == null || !activeNetworkInfo.isConnected()) && ResourceLoader.getDownloadBean(this) == null) {
                String message = getResources().getString(com.cy.router.R.string.no_net_beauty);
                CommonUtils.showToastOnce(message, Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG));
            }
            NetworkChangeCallback networkCallback = new NetworkChangeCallback(monitor, this, onNetwork);
            HashMap callbacks = monitor.cache;
            // Any callback already stored under this context's key is unregistered before it is
            // replaced, so only one callback per key stays registered with the system.
            if (callbacks.get(NetworkMonitor.getKey(this)) != null) {
                ((ConnectivityManager) getSystemService("connectivity"))
                        .unregisterNetworkCallback((ConnectivityManager.NetworkCallback) callbacks.get(NetworkMonitor.getKey(this)));
            }
            callbacks.remove(NetworkMonitor.getKey(this));
            callbacks.remove(NetworkMonitor.getKey(this));
            callbacks.put(NetworkMonitor.getKey(this), networkCallback);
            ((ConnectivityManager) getSystemService("connectivity"))
                    .registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
            (loader.loadThread = new Thread(new LoadTask(loader, this))).start();
        }

        // Double-checked lock on InitLock: the inner check stops a second thread from creating
        // another DbSettings after it waited for the lock.
        if (DbSettings.instance == null) {
            synchronized (InitLock.class) {
                if (DbSettings.instance == null) {
                    DbSettings.instance = new DbSettings();
                }
            }
        }
        DbSettings settings = DbSettings.instance;
        // Each global is filled only while it is null, so a value set earlier is kept.
        if (DbConfig.DbGlobals.settings == null) {
            DbConfig.DbGlobals.settings = settings;
        }
        if (DbConfig.DbGlobals.application == null) {
            DbConfig.DbGlobals.application = this;
        }
        LoginSession.init(this);
        // objectId and token come from the stored login response, and the reply is handed to
        // VerifyTokenCallback, which wraps the AppHolder callback.
        if (LoginSession.isLoggedIn()) {
            LoginSession.init(this);
            AppHolder callback = new AppHolder(6, this);
            VerifyTokenRequestBean bean = new VerifyTokenRequestBean();
            bean.objectId = LoginSession.getLoginResponse().getData().getObjectId();
            bean.token = LoginSession.getLoginResponse().getData().getToken();

            JsonRequest requestConfig = ApiRequestFactory.create(LoginSession.appContext, "verify_token");
            requestConfig.jsonBody = new Gson().toJson(bean);
            requestConfig.enqueue(LoginSession.appContext, new VerifyTokenCallback(LoginSession.appContext, callback));
        }
        // The config is stored under the umeng router builder class name, so Ads.init below, and
        // MainActivity2 later, receive it in the map.
        RouterConfig config2 = new RouterConfig();
        config2.umengAppKey = "UMENG_APP_KEY_PLACEHOLDER";
        routerBuilders.put("com.eltetia.library_umeng.RouterBuilderUmeng", config2);
        Ads.SingletonHolder.INSTANCE.init(this, routerBuilders, true);
    }

}
