/*
 * Asks the server for the latest app version and reacts to the answer. The request body is the
 * serialized ApkRequestBean. On success the server's version code is compared with the installed
 * one, and a newer version builds an update dialog, may start downloading the APK at once and may
 * show the dialog. On failure a forced check opens the app store page instead. The forceShow flag
 * marks a check the user asked for: only then is an up-to-date result reported by toast and a
 * failure sent to the store.
 */
package com.cy.router.base;

import app.picture.edit.DeferredAction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.ui.dialog.DialogAction;

import com.cy.router.R;
import com.cy.router.bean.ApkRequestBean;
import com.cy.router.bean.ApkUpdateBean;
import com.cy.router.bean.ResponseBean;
import com.cy.router.dialog.DialogAPKUpdate;
import com.cy.router.utils.AppVersion;
import com.cy.router.utils.CommonUtils;
import com.cy.router.utils.MarketPackages;
import com.google.gson.Gson;

import network.ApiRequestFactory;
import network.BaseParamsRequest;
import com.cy.router.sdk.okhttpniubility.JsonRequest;

import util.AppUtils;

import dialoglisteners.DismissListener;
import dialoglisteners.ShowListener;

import download.Downloader;

import java.util.HashMap;

public final class ApkUpdater {
    /**
     * While true, checkForUpdate returns at once, and a response that arrives shows no dialog.
     */
    public static boolean inProgress;

    public static void checkForUpdate(final ComponentActivity activity, final boolean forceShow) {
        if (inProgress) {
            return;
        }
        JsonRequest config = ApiRequestFactory.create(activity, "apk_update");
        config.jsonBody = new Gson().toJson(new ApkRequestBean(activity));
        config.enqueue(activity, new BaseParamsRequest(activity, ApkUpdateBean.class) {
            @Override
            public final void onSuccess(ResponseBean bean) {
                ApkUpdateBean updateBean = (ApkUpdateBean) bean;
                int latestVersion = updateBean.getData().getVersionCode();
                ComponentActivity currentActivity = activity;
                int currentVersion = AppVersion.getVersionCode(currentActivity);
                boolean force = forceShow;
                // Equal or older server versions count as current: server 11 with installed 11
                // ends in this branch, while server 12 with installed 11 goes on to build the
                // dialog.
                if (latestVersion <= currentVersion) {
                    if (force) {
                        int yishi_zuixin_banben = R.string.yishi_zuixin_banben;
                        String message = currentActivity.getResources().getString(yishi_zuixin_banben);
                        CommonUtils.showToastOnce(message, Toast.makeText(currentActivity.getApplicationContext(), message, 0));
                        return;
                    }
                } else {
                    DialogAPKUpdate update = new DialogAPKUpdate(currentActivity);
                    // ApkInstallCallback only writes to the dialog while this flag is true, so
                    // download events are ignored until something sets it.
                    update.active = false;
                    update.setContentLayout(R.layout.dialog_apk_update);
                    update.setWindowLayout(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // Stored on the dialog so ApkInstallCallback can write download messages and
                    // progress into this same text view.
                    update.contentText = (TextView) update.findViewById(R.id.tv_content);
                    update.findViewById(R.id.tv_cancel).setOnClickListener(new DialogAction(4, update, update));
                    update.findViewById(R.id.tv_confirm).setOnClickListener(new DeferredAction(2, update, update));
                    update.setOnShowListener(new ShowListener(update));
                    update.setOnDismissListener(new DismissListener(update));
                    String content = updateBean.getData().getContent();
                    update.contentText.setText(content);
                    update.listener = new UpdateDialogListener(currentActivity, update, updateBean);
                    // With download-in-advance set, the APK download starts before the user
                    // confirms anything, and its progress reaches this dialog through
                    // ApkInstallCallback.
                    if (updateBean.getData().getDownloadAdvance()) {
                        Downloader.download(currentActivity, updateBean.getData().getApk().getUrl(), new ApkInstallCallback(update, currentActivity));
                    }
                    // Shown when the user asked for the check or the server sets the home-show
                    // flag; otherwise the dialog is built, and a download may run, without it
                    // appearing.
                    if (!ApkUpdater.inProgress && (force || updateBean.getData().getHomeShow())) {
                        update.show();
                    }
                }
            }

            @Override
            public final void onFailure(int code, String message) {
                String fallback = "";
                // Only a forced check reacts to a failure; an automatic check ends silently.
                if (forceShow) {
                    // Fall back to the app store page, preferring the store of the install channel
                    Context context = activity;
                    String channel = AppUtils.getChannel(context);
                    HashMap marketPackages = MarketPackages.packages;
                    try {
                        String packageName;
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse((packageName = context.getPackageName()) != null
                                        ? "market://details?id=".concat(packageName) : ""));
                        // The install channel is looked up to find a store app package; with a
                        // match, the intent is limited to that store, and without one any app that
                        // handles market links may answer.
                        String marketPackage = (String) MarketPackages.packages.get(channel);
                        if (marketPackage != null) {
                            intent.setPackage(marketPackage);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        String packageName;
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse((packageName = context.getPackageName()) != null
                                        ? "market://details?id=".concat(packageName) : fallback));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            context.startActivity(intent);
                        } catch (Exception ignored) {
                        }
                        return;
                    }
                }
            }
        });
    }
}
