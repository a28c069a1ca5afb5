/*
 * Drives an update dialog from a download's events: messages and progress are written into the
 * dialog's content text. When the file is complete, the dialog is dismissed and the system package
 * installer is opened on the file. Each callback first checks the dialog's active flag, so while
 * that flag is false the download runs without touching the dialog or launching the installer.
 */
package com.cy.router.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;

import com.cy.router.R;
import com.cy.router.dialog.DialogAPKUpdate;

import java.io.File;

import download.Downloader;

public final class ApkInstallCallback extends Downloader.Callback {
    public final DialogAPKUpdate dialog;
    public final ComponentActivity activity;

    public ApkInstallCallback(DialogAPKUpdate dialog, ComponentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onMessage(String message) {
        DialogAPKUpdate current = this.dialog;
        if (current.active) {
            current.contentText.setText(message);
        }
    }

    @Override
    public void onProgress(int percent, float total) {
        DialogAPKUpdate current = this.dialog;
        if (current.active) {
            // The text is the localized downloading label followed by the percent, so 42 gives the
            // label then "42%"; total is not used here.
            String text = activity.getResources().getString(R.string.downloading) + percent + "%";
            current.contentText.setText(text);
        }
    }

    @Override
    public void onComplete(File file) {
        DialogAPKUpdate current = this.dialog;
        if (current.active) {
            current.dismiss();
            Context context = this.activity;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = null;
            try {
                // The file is served through a FileProvider whose authority is the package name
                // plus ".fileprovider", so the provider must be declared with exactly that
                // authority.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (Exception e) {
            }
            // Gives the installer temporary read access to the content URI it is handed.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }
}
