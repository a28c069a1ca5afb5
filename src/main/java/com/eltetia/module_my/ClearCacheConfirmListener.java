/*
 * Runs the clear-cache action once the user confirms. It logs out through MyFragment.logout, then
 * deletes the app's cache, external cache, databases, files and external documents directories,
 * and clears and commits the preferences editor. Finally it shows a toast and writes 0B into the
 * size label that came from the click listener.
 */
package com.eltetia.module_my;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.cy.router.dialog.DialogAsk;
import com.cy.router.utils.FileUtils;
import com.cy.router.utils.PreferenceHelper;

import java.io.File;

public final class ClearCacheConfirmListener implements DialogAsk.OnConfirmListener {
    public final ClearCacheClickListener clickListener;

    public ClearCacheConfirmListener(ClearCacheClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm() {
        MyFragment.logout(clickListener.owner);
        Context context = clickListener.owner.activity;
        PreferenceHelper.initPreferences(context);
        // The editor is read from a static field after initPreferences and is only cleared and
        // committed after the cache and database folders are deleted.
        SharedPreferences.Editor editor = PreferenceHelper.editor;
        FileUtils.deleteRecursively(context.getCacheDir().getPath());
        // The external cache is touched only while external storage reports mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileUtils.deleteRecursively(context.getExternalCacheDir().getPath());
        }
        FileUtils.deleteRecursively("/data/data/" + context.getPackageName() + "/databases");
        editor.clear().commit();
        FileUtils.deleteRecursively(context.getFilesDir().getPath());
        File documentsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // getExternalFilesDir returns null when shared storage is unavailable, and then this step
        // is skipped.
        if (documentsDir != null) {
            FileUtils.deleteRecursively(documentsDir.getPath());
        }
        clickListener.owner.showToast(clickListener.owner.activity.getResources().getString(com.cy.router.R.string.cache_has_been_emptied));
        // The label gets a fixed 0B rather than a new measurement.
        clickListener.cacheText.setText("0B");
    }
}
