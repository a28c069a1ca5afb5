/*
 * Shows the picture whose path arrives in the intent, passes picked colours to a
 * PhotoColorSelectListener around the photo view, and on confirm captures the view into a bitmap
 * that is then set as lock, home or both wallpapers. The picture is decoded once in onCreate, but
 * the snapshot is taken only when the check button is pressed, and the wallpaper dialog opens only
 * after that, so its buttons always hand a captured bitmap to the task. Each task runs on its own
 * thread and is given the shared WallpaperSettingCallback, which drives the loading dialog and the
 * result toast. Both bitmaps are recycled when the screen is destroyed.
 */
package com.eltetia.library_picture_editor.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;

import com.cy.dialog.BaseDialog;
import com.cy.router.base.BaseActivity;
import com.cy.router.dialog.DialogColorSelect;
import com.cy.router.utils.BitmapUtils;
import com.cy.router.utils.HomeWallpaperTask;
import com.cy.router.utils.LockWallpaperTask;
import com.cy.router.utils.WallpaperSetter;
import com.cy.rvadapterniubility.recyclerview.VerticalGridRecyclerView;
import com.eltetia.library_picture_editor.R;
import com.cy.androidalbumniubility.view.PhotoViewBaseSelector;

import common.ColorAdapter;

import ui.insets.BarUtils;

public class WallpaperSettingActivity extends BaseActivity {
    public BaseDialog dialog;
    public Bitmap sourceBitmap;
    public Bitmap snapshotBitmap;
    public WallpaperSettingCallback callback;
    public DialogColorSelect colorSelectDialog;

    /** Told the colour picked in DialogColorSelect. */
    public interface ColorSelectListener {
        void onColorSelected(int color);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.hideStatusBar(this);
        BarUtils.hideNavigationBar(this);
        setContentView(R.layout.activity_wallpaper_setting);

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        PhotoViewBaseSelector photoViewBase = findViewById(R.id.PhotoViewBase);
        String picPath = getIntent().getStringExtra("INTENT_KEY_PIC_PATH");

        // Two-pass decode: the first pass reads only the image size, so the sample size can be
        // chosen before any pixel memory is allocated, and inJustDecodeBounds has to be cleared
        // again or the second pass would return no bitmap either.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picPath, options);
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options);
        options.inJustDecodeBounds = false;
        sourceBitmap = BitmapFactory.decodeFile(picPath, options);
        // If the file cannot be decoded, setup stops here, leaving only the back button wired and
        // neither dialog built.
        if (sourceBitmap == null) {
            return;
        }
        photoViewBase.setImageBitmap(sourceBitmap);
        dialog = new BaseDialog(this);//init wallpaper setting dialog
        dialog.setContentLayout(R.layout.dialog_wallpaper_select);//content layout
        dialog.setWindowGravity(Gravity.BOTTOM);//window gravity
        dialog.setAnimationStyle(5);//animation style
        dialog.setWindowLayout(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        callback = new WallpaperSettingCallback(WallpaperSettingActivity.this);
        // Each of the three buttons follows the same steps: it closes the choice dialog, shows
        // loading, and starts its task on a new thread with the snapshot, a Handler on the main
        // looper and the callback.
        dialog.findViewById(R.id.tv_lock).setOnClickListener(v -> {
            dialog.dismiss();
            callback.showLoading();
            //lockScreenWallpaper
            new Thread(new LockWallpaperTask(WallpaperSettingActivity.this, snapshotBitmap, new Handler(Looper.getMainLooper()), callback)).start();
        });
        dialog.findViewById(R.id.tv_desktop).setOnClickListener(v -> {
            dialog.dismiss();
            callback.showLoading();
            //mainScreenWallpaper
            new Thread(new HomeWallpaperTask(WallpaperSettingActivity.this, snapshotBitmap, new Handler(Looper.getMainLooper()), callback)).start();
        });
        dialog.findViewById(R.id.tv_same_time).setOnClickListener(v -> {
            dialog.dismiss();
            callback.showLoading();
            //home and lockScreenWallpaper at the same time
            new Thread(new WallpaperSetter(WallpaperSettingActivity.this, snapshotBitmap, new Handler(Looper.getMainLooper()), callback)).start();
        });

        colorSelectDialog = new DialogColorSelect(this);//init color select dialog
        //样式设置
        colorSelectDialog.setContentLayout(com.cy.router.R.layout.dialog_color_select);//content layout
        colorSelectDialog.setWindowGravity(Gravity.BOTTOM);//window gravity
        colorSelectDialog.setAnimationStyle(5);//animation style
        colorSelectDialog.setWindowLayout(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        VerticalGridRecyclerView recyclerView = (VerticalGridRecyclerView) colorSelectDialog.findViewById(com.cy.router.R.id.vgrv);
        // Eight colour swatches per row, set before the adapter is attached.
        recyclerView.spanCount = 8;
        recyclerView.setAdapter(colorSelectDialog.adapter = new ColorAdapter(colorSelectDialog));
        colorSelectDialog.colorSelectListener = new PhotoColorSelectListener(photoViewBase);//color select listener

        // The view is laid out at the origin with its current size so that draw paints it from its
        // top-left into the bitmap. RGB_565 keeps two bytes per pixel and no alpha, so a 1080 by
        // 2340 view takes about 5 MB.
        findViewById(R.id.iv_check).setOnClickListener(view -> {
            int w = photoViewBase.getWidth();
            int h = photoViewBase.getHeight();
            photoViewBase.layout(0, 0, w, h);
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            photoViewBase.draw(canvas);
            // Stored before the dialog is shown, so any of the wallpaper buttons will find this
            // capture.
            snapshotBitmap = bitmap;
            dialog.show();
        });
        findViewById(R.id.iv_color_select).setOnClickListener(view -> colorSelectDialog.show());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Either bitmap can be null, because decoding may have failed or the check button may
        // never have been pressed.
        if (sourceBitmap != null) sourceBitmap.recycle();
        sourceBitmap = null;
        if (snapshotBitmap != null) snapshotBitmap.recycle();
        snapshotBitmap = null;
    }

}
