/*
 * Screen for rotating a picture with a seek bar that only changes the preview. When the check
 * button is pressed, the picture at the path extra is decoded on a background task and rotated by
 * the seek bar's current progress. The rotated copy is saved into the cache directory and its path
 * is posted on EventBus. The toast, the dialog dismissal and finish() then run in onPostExecute.
 * The cancel button resets the preview and the bar to zero.
 */
package com.eltetia.library_picture_editor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.cy.router.base.BaseActivity;
import com.cy.router.base.SlidingMenuVerticalAd;
import com.cy.router.utils.ThreadUtils;
import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.FileUtils;
import com.cy.androidalbumniubility.view.PicturePreviewSelector;
import com.xw.repo.BubbleSeekBar;
import message.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import ui.insets.BarUtils;

import java.io.File;

public class PictureEditRotateActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.BLACK);
        BarUtils.setNavigationBarColor(this, Color.BLACK);
        setContentView(R.layout.activity_picture_edit_rotate);
        PicturePreviewSelector ppv = findViewById(R.id.ppv);
        // The same "key_edit_rotate" extra seeds both the preview and the seek bar, so they start
        // in step; it defaults to 0.
        ppv.setRotation(getIntent().getIntExtra("key_edit_rotate", 0));
        ppv.setImagePath(getIntent().getStringExtra("INTENT_KEY_PIC_PATH"));

        BubbleSeekBar bubbleSeekBar = findViewById(R.id.bubbleSeekBar);
        bubbleSeekBar.setProgress(getIntent().getIntExtra("key_edit_rotate", 0));
        bubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // The progress value is used directly as degrees for the preview; the file on disk
                // is untouched until the check button is pressed.
                ppv.setRotation(progressFloat);
            }
        });
        findViewById(R.id.iv_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog shows before the task starts and is dismissed only in
                // onPostExecute.
                getLoadingDialog().show();
                Handler handler = ThreadUtils.mainHandler;
                ThreadUtils runner = ThreadUtils.ExecutorHolder.instance;
                runner.execute(new ThreadUtils.BackgroundTask() {
                    @Override
                    public Object doInBackground() {
                        // The output goes into the app cache directory under the name
                        // FileUtils.getFileName derives from the source path.
                        String filePath = getCacheDir() + "/" + FileUtils.getFileName(getIntent().getStringExtra("INTENT_KEY_PIC_PATH"));
                        Bitmap bitmap = BitmapUtils.decodeFile(getIntent().getStringExtra("INTENT_KEY_PIC_PATH"), BitmapUtils.MAX_PIXELS);
                        // The angle comes from the seek bar at the moment the task runs, not from
                        // the starting extra.
                        float progressInit = bubbleSeekBar.getProgress();

                        Bitmap result = null;
                        // If decoding fails, result stays null and is still handed to saveToFile.
                        if (bitmap != null && !bitmap.isRecycled()) {
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            Matrix matrix = new Matrix();
                            // The rotation is about the origin; createBitmap with filtering sizes
                            // the output to the rotated bounds, so a 100x50 image turned 90
                            // degrees comes out 50x100.
                            matrix.setRotate(progressInit);
                            result = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                        }
                        File file = null;
                        File dir = null;
                        try {
                            // The directory is everything before the last separator, so
                            // "cache/a.jpg" gives "cache". Any exception while creating it is
                            // swallowed, which leaves the outcome to saveToFile.
                            int i = filePath.lastIndexOf(File.separator);
                            dir = new File(filePath.substring(0, i));
                            file = new File(filePath);
                            if (!dir.exists())
                                dir.mkdirs();

                            if (!file.exists())
                                file.createNewFile();
                        } catch (Exception ignored) {

                        }
                        // The image is saved at quality 90, and the boolean that comes back
                        // decides whether a path is returned.
                        boolean b = BitmapUtils.saveToFile(result, file, 90);
                        // Both bitmaps are recycled after saving, whatever the outcome.
                        if (bitmap != null)
                            bitmap.recycle();
                        if (result != null)
                            result.recycle();
                        // A non-null path means success; onPostExecute branches on this.
                        return b ? filePath : null;
                    }

                    @Override
                    public void onPostExecute(Object o) {
                        String path = (String) o;
                        if (path != null) {
                            showToast(getResources().getString(R.string.edit_successfully));
                            // Any subscriber to "KEY_EDIT_FILTER" receives the saved file path.
                            EventBus.getDefault().post(new MessageEvent<>("KEY_EDIT_FILTER", path));
                        } else {
                            showToast(getResources().getString(R.string.edit_failed));
                        }
                        getLoadingDialog().dismiss();
                        // The activity closes after a success and after a failure alike.
                        finish();
                    }
                });
            }
        });
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel resets only the preview and the bar; the screen stays open and nothing is
                // saved.
                ppv.setRotation(0.0F);
                bubbleSeekBar.setProgress(0.0F);
            }
        });

        SlidingMenuVerticalAd sm = findViewById(R.id.SlidingMenuVerticalAd);
        // The activity itself is registered as the sliding menu's switch listener.
        sm.setOnSwitchListener(this);
    }
}
