/*
 * Once storage permission is granted, takes every picture in the owner's list and queues one
 * background job per non-null bean on the activity's executor. Each job decodes the file, scales
 * it, saves it under a new name and reports back on the main thread. The main thread shows a
 * percentage in the loading dialog after each success and closes the activity when the job for the
 * last index succeeds. The shared failed flag stops the remaining work after the first failure.
 */
package com.eltetia.library_picture_editor;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.widget.TextView;

import com.cy.router.utils.AppVersion;
import com.cy.router.utils.BitmapSaveUtils;
import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.FileUtils;
import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_pay.VipUtils;
import com.eltetia.library_picture_editor.bean.CompressBean;

import app.ads.AdManager;
import permission.PermissionCallback;

import java.util.concurrent.Executor;

public final class CompressAllTask extends PermissionCallback {
    public final CompressClickAction owner;

    /**
     * Written on the main thread in onPostExecute and read by the worker jobs, hence volatile.
     * Once set it is never cleared, so one failed picture cancels the rest of this task's batch.
     */
    private volatile boolean failed;

    public CompressAllTask(CompressClickAction owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        // A reward use is consumed once per batch, before any job is queued, not once per picture.
        VipUtils.consumeRewardCount(owner.activity);
        owner.activity.getLoadingDialog().show();
        for (int i = 0; i < owner.compressBeans.size(); i++) {
            CompressBean bean = (CompressBean) owner.compressBeans.get(i);
            // Null entries get no job but still count in compressBeans.size(), which the
            // percentage and last-index checks use.
            if (bean == null) continue;
            // Rows never drawn have not taken the global settings yet.
            if (owner.activity.selectAll.isChecked()) owner.activity.adapter.takeGlobalSettings(bean);
            Executor executor = owner.activity.executor;
            // Copy of the loop index, because the anonymous task can only capture effectively
            // final locals; onPostExecute uses it to place this job in the list.
            final int position = i;
            executor.execute(new ThreadUtils.BackgroundTask() {
                @Override
                public Object doInBackground() {
                    if (failed) return false;
                    owner.activity.originalBitmap = BitmapUtils.decodeFile(bean.getPath());
                    // A file that cannot be decoded returns false, which onPostExecute treats as a
                    // failure of the whole batch.
                    if (owner.activity.originalBitmap == null) return false;
                    owner.activity.compressedBitmap = BitmapUtils.scaleBitmap(owner.activity.originalBitmap, bean.getScale());
                    // The output goes to the external storage root, then the app-name folder, then
                    // the source name without extension plus the current millis plus the bean's
                    // extension. For example photo.jpg with type .webp becomes photo<millis>.webp.
                    String path = Environment.getExternalStorageDirectory() + "/" + AppVersion.getAppName(owner.activity) + "/" + FileUtils.getFileNameWithoutExtension(bean.getPath()) + System.currentTimeMillis() + bean.getPicType();
                    boolean saved = BitmapSaveUtils.saveBitmap(owner.activity, owner.activity.compressedBitmap, bean.getQuality(), path);
                    // Both bitmaps are recycled here, by the one worker thread that set them: by
                    // the time this result reaches the main thread the next job may hold the fields.
                    owner.activity.compressedBitmap.recycle();
                    owner.activity.originalBitmap.recycle();
                    return saved;
                }

                @Override
                public void onPostExecute(Object result) {
                    if (failed) return;
                    if (((Boolean) result).booleanValue()) {
                        // Completion depends on which index finished, not on a count of finished
                        // jobs: only a successful result for the final index dismisses the dialog
                        // and finishes the activity.
                        if (position == owner.compressBeans.size() - 1) {
                            owner.activity.getLoadingDialog().dismiss();
                            owner.activity.showToastRes(R.string.compress_successfully);
                            AdManager.SingletonHolder.INSTANCE.showInterstitial(owner.activity);
                            owner.activity.finish();
                        } else {
                            Dialog dialog = owner.activity.getLoadingDialog();
                            // The percentage counts this index as done. With 4 beans, position 1
                            // gives 2 * 100f / 4 = 50, shown as 50%.
                            int percent = (int) ((position + 1) * 100f / owner.compressBeans.size());
                            ((TextView) dialog.findViewById(com.cy.router.R.id.tv_shimmer)).setText(percent + "%");
                        }
                    } else {
                        // A failure dismisses the dialog; jobs still queued skip their work.
                        failed = true;
                        owner.activity.getLoadingDialog().dismiss();
                        owner.activity.showToast(owner.activity.getString(R.string.compress_failed));
                    }
                }
            });
        }
    }
}
