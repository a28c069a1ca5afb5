/*
 * Turns a saved picture path into a share. The file is wrapped as a content URI from the app's
 * FileProvider, whose authority is the package name plus ".fileprovider". It is then sent as an
 * image stream and offered through a chooser titled by the share string.
 */
package com.eltetia.library_picture_editor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares the saved picture: a send intent carrying the file as a FileProvider URI, in a chooser.
 */
public final class ShareCallback implements PictureEditMainActivity.PathCallback {
    public final PictureEditMainActivity.ScreenClick owner;

    public ShareCallback(PictureEditMainActivity.ScreenClick owner) {
        this.owner = owner;
    }

    @Override
    public void onPathReady(String path) {
        // The owner's activity serves as the context, so both the URI lookup and startActivity run
        // from that activity.
        Context context = owner.activity;
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        // The read grant lets the receiving app open the content URI, which it could not read
        // otherwise.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
    }
}
