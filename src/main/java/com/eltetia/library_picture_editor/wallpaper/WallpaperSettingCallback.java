/*
 * Reports a wallpaper task's progress on the owning activity's shared loading dialog. showLoading
 * puts the setting text into that dialog's text view and shows it, while showSuccess and
 * showFailure dismiss the same dialog and show a toast. On success it also asks the ad manager for
 * an interstitial. showLoading is expected to run first, followed by one of the two results.
 */
package com.eltetia.library_picture_editor.wallpaper;

import android.app.Dialog;
import android.widget.TextView;

import com.eltetia.library_picture_editor.R;

import app.ads.AdManager;

public final class WallpaperSettingCallback {
    public final WallpaperSettingActivity owner;

    public WallpaperSettingCallback(WallpaperSettingActivity owner) {
        this.owner = owner;
    }

    public final void showLoading() {
        WallpaperSettingActivity activity = this.owner;
        Dialog loadingDialog = activity.getLoadingDialog();
        String text = activity.getResources().getString(R.string.setting_wallpaper);
        // The loading dialog layout must contain a tv_shimmer view that is a TextView, or this
        // cast fails.
        TextView shimmerView = (TextView) loadingDialog.findViewById(com.cy.router.R.id.tv_shimmer);
        shimmerView.setText(text);
        loadingDialog.show();
    }

    public final void showSuccess() {
        WallpaperSettingActivity activity = this.owner;
        Dialog loadingDialog = activity.getLoadingDialog();
        loadingDialog.dismiss();
        String text = activity.getResources().getString(R.string.set_wallpaper_successfully);
        activity.showToast(text);
        AdManager.SingletonHolder.INSTANCE.showInterstitial(activity);
    }

    public final void showFailure(String errorMessage) {
        WallpaperSettingActivity activity = this.owner;
        Dialog loadingDialog = activity.getLoadingDialog();
        loadingDialog.dismiss();
        String failText = activity.getResources().getString(R.string.set_wallpaper_fail);
        // For an errorMessage of "timeout" the toast reads the failure text, a colon, then
        // "timeout"; a null message is appended as "null".
        String message = failText + ":" + errorMessage;
        activity.showToast(message);
    }
}
