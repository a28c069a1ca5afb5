/*
 * Runs after storage access is granted and moves the cropped cache file next to the picked
 * picture. The background step copies the file to a path built with addFileSuffix, registers the
 * copy with the media store using its measured size, deletes the cache file and returns TRUE. A
 * missing file or a copy error returns FALSE instead. The result step dismisses the loading
 * dialog; on success it shows an interstitial, toasts, passes the new path to the path selector
 * and finishes the activity, while on failure it only toasts and the screen stays open.
 */
package com.cy.androidalbumniubility;

import android.net.Uri;

import app.ads.AdManager;

import com.cy.router.utils.BitmapSaveUtils;
import com.cy.router.utils.FileUtils;
import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.ThreadUtils;

import permission.PermissionCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public final class SaveCroppedImageTask extends PermissionCallback {
    public final CropSaveListener listener;
    public final Uri imageUri;

    public SaveCroppedImageTask(CropSaveListener listener, PictureCutActivity activity, Uri imageUri) {
        super(activity);
        this.listener = listener;
        this.imageUri = imageUri;
    }

    @Override
    public final void onGranted() {
        // Relies on a non-null pathSelector; the check button in PictureCutActivity starts a crop
        // only when one exists.
        String toPath = BitmapSaveUtils.addFileSuffix(listener.pathSelector.getTitle());
        toPath = BitmapSaveUtils.addFileSuffix(toPath);
        // Copied into an effectively final local so the anonymous task can capture it.
        String finalToPath = toPath;
        PictureCutActivity activity = listener.activity;
        ThreadUtils.BackgroundTask task = new ThreadUtils.BackgroundTask() {
            @Override
            public final Object doInBackground() {
                File file;
                boolean exists;
                try {
                    // Any exception while building the File from the URI's path, such as a null
                    // path, reports FALSE.
                    file = new File(imageUri.getPath());
                    exists = file.exists();
                } catch (Exception e) {
                    e.printStackTrace();
                    return Boolean.FALSE;
                }
                // A missing cache file is treated as failure and reports FALSE.
                if (!exists) {
                    return Boolean.FALSE;
                }
                if (exists) {
                    // Copy the cropped image from the cache to its final location
                    try {
                        File desc = FileUtils.createFile(finalToPath);
                        FileChannel inputChannel = new FileInputStream(file).getChannel();
                        try {
                            FileChannel outputChannel = new FileOutputStream(desc).getChannel();
                            try {
                                // Copies the whole cache file, from position 0 through its full
                                // size, into the new file.
                                outputChannel.transferFrom(inputChannel, 0, inputChannel.size());
                            } finally {
                                outputChannel.close();
                            }
                        } finally {
                            // The streams are closed on both outcomes. If the transfer throws, the
                            // method returns FALSE.
                            inputChannel.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Boolean.FALSE;
                    }
                }
                File savedFile = new File(finalToPath);
                // The two entries from getImageSize are passed on, in order, to insertMediaStore.
                int[] imageSize = BitmapUtils.getImageSize(finalToPath);
                BitmapSaveUtils.insertMediaStore(listener.activity, imageSize[0], imageSize[1], savedFile);
                // The cache copy is removed only after the media store insert, and the result is
                // TRUE whatever the deletion does.
                FileUtils.deleteRecursively(imageUri.getPath());
                return Boolean.TRUE;
            }

            @Override
            public final void onPostExecute(Object result) {
                listener.activity.getLoadingDialog().dismiss();
                // Safe to unbox, since every return path of doInBackground yields a Boolean.
                if ((Boolean) result) {
                    AdManager.SingletonHolder.INSTANCE.showInterstitial(listener.activity);
                    listener.activity.showToast(listener.activity.getResources().getString(R.string.saved_successfully));
                    // The selector receives the final path before the activity closes.
                    listener.pathSelector.onPathChosen(finalToPath);
                    listener.activity.finish();
                    return;
                }
                listener.activity.showToast(listener.activity.getResources().getString(R.string.saved_failed));
            }
        };
        ThreadUtils.ExecutorHolder.instance.execute(activity, task);
    }
}
