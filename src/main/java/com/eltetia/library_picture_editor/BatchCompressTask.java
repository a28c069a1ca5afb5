/*
 * Runs a batch compression once a permission request is granted. It takes one reward count, shows
 * the loading dialog, and queues one background job per non-null CompressBean in the owner's list
 * on the activity's executor. Each job decodes its source image, saves it under the app folder on
 * external storage in the bean's format and quality, and reports back on the main thread. The
 * volatile failed flag is shared by every job of the run, so the first failed decode or save stops
 * all later work and result handling. The dialog shows progress as a percentage, and success of
 * the job for the last list position closes the screen.
 */
package com.eltetia.library_picture_editor;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.widget.TextView;

import com.cy.router.utils.AppVersion;
import com.cy.router.utils.BitmapSaveUtils;
import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.FileUtils;
import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_pay.VipUtils;
import com.eltetia.library_picture_editor.bean.CompressBean;

import java.util.concurrent.Executor;

import app.ads.AdManager;
import permission.PermissionCallback;

public final class BatchCompressTask extends PermissionCallback {
    public final CompressClickListener owner;

    /**
     * Set on the main thread when a job fails and read by worker threads before they start, hence
     * volatile; nothing here resets it, so one task instance serves one run.
     */
    private volatile boolean failed;

    /**
     * @param context 上下文
     */
    public BatchCompressTask(CompressClickListener clickListener, Context context) {
        super(context);
        this.owner = clickListener;
    }

    @Override
    public final void onGranted() {
        Executor executor;
        CompressClickListener clickListener = this.owner;
        TransFormatActivity activity = clickListener.activity;
        // One reward use is taken per run, before any job is queued and whatever the outcome.
        VipUtils.consumeRewardCount(activity);
        activity.getLoadingDialog().show();
        for (int i = 0; i < clickListener.list.size(); i++) {
            CompressBean compressBean = (CompressBean) clickListener.list.get(i);
            if (compressBean != null) {
                // Rows never drawn have not taken the shared settings yet.
                if (activity.checkAll.isChecked()) activity.adapter.takeGlobalSettings(compressBean);
                executor = activity.executor;
                // Copied into final locals so the anonymous job can capture this position and
                // bean.
                final int index = i;
                final CompressBean compressBean2 = compressBean;
                ThreadUtils.BackgroundTask task = new ThreadUtils.BackgroundTask() {

                    @Override
                    public Object doInBackground() {
                        // A job still waiting when an earlier one has failed does no work.
                        if (failed) return false;
                        TransFormatActivity activity = owner.activity;
                        Bitmap bitmap = BitmapUtils.decodeFile(compressBean2.getPath());
                        // An unreadable source counts as a failure, as does a false result from
                        // saveBitmap.
                        if (bitmap == null) return false;
                        activity.bitmap = bitmap;

                        String appPath = Environment.getExternalStorageDirectory() + "/" + AppVersion.getAppName(owner.activity) + "/";
                        TransFormatActivity activity1 = owner.activity;
                        // The output name is the source name without its extension, then the
                        // current time in milliseconds, then the chosen extension: IMG_1.png saved
                        // as WebP becomes appPath + IMG_1 + <millis> + .webp, so repeated runs get
                        // distinct names.
                        String filepath = appPath + FileUtils.getFileNameWithoutExtension(compressBean2.getPath()) + System.currentTimeMillis() + compressBean2.getPicType();
                        Boolean success = BitmapSaveUtils.saveBitmap(activity1, activity1.bitmap, compressBean2.getQuality(), filepath);
                        // Recycled here, by the one worker thread that set it: by the time this
                        // result reaches the main thread the next job may hold the field.
                        owner.activity.bitmap.recycle();

                        return success;
                    }

                    @Override
                    public void onPostExecute(Object o) {
                        Boolean success = (Boolean) o;
                        // Results that arrive after a failure are dropped, so the error toast
                        // shows once.
                        if (failed) return;

                        if (success) {
                            // Completion is tied to the job for the last list position, not to a
                            // count of finished jobs.
                            if (index == owner.list.size() - 1) {
                                owner.activity.getLoadingDialog().dismiss();

                                owner.activity.showToastRes(R.string.trans_successfully);

                                AdManager.SingletonHolder.INSTANCE.showInterstitial(owner.activity);

                                owner.activity.finish();
                            } else {
                                Dialog loadingDialog = owner.activity.getLoadingDialog();

                                // Percent done is truncated, not rounded: with 3 items, index 0
                                // shows 33% and index 1 shows 66%.
                                String txt = (int) (((index + 1) * 100f) / owner.list.size()) + "%";
                                TextView textView = ((TextView) loadingDialog.findViewById(com.cy.router.R.id.tv_shimmer));
                                textView.setText(txt);
                            }
                        } else {
                            failed = true;
                            owner.activity.getLoadingDialog().dismiss();
                            owner.activity.showToast(owner.activity.getString(R.string.trans_failed));
                        }
                    }
                };
                Handler mainHandler = ThreadUtils.mainHandler;
                executor.execute(task);
            }
        }
    }
}
