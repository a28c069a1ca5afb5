/*
 * Builds a dialog that sits at the bottom of the screen and lets the user pick output format,
 * quality and pixel scale for the edited picture. The constructor inflates the layout and caches
 * its views. It then hands the type group and both seek bars to listener objects that hold this
 * dialog, so they can read and write its public state fields. The picture size and the watermark
 * preview are both handled by posting tasks to the picture view's renderer. The reset and save
 * buttons get click handlers that also hold this dialog.
 */
package com.eltetia.library_picture_editor.dialog;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.cy.dialog.BaseDialog;
import com.cy.router.dialog.DialogLoading;
import com.cy.seekbarniubility.SeekBarSimple;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.PictureEditHolder;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.SizeNotifier;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;
import com.eltetia.library_picture_editor.view.PicTextureView;
import app.picture.edit.WatermarkBitmapTask;
import app.picture.editor.CompressRadioListener;
import app.picture.editor.CompressScaleSeekListener;
import app.picture.editor.CompressSizeCallback;
import app.picture.editor.CompressSizeSeekListener;
import app.picture.editor.CompressWorkCallback;
import app.ui.dialog.DialogAction;
import app.ui.dialog.DialogCallback;

public class DialogCompress extends BaseDialog {
    public final ViewGroup qualityLayout;
    public final RadioGroup typeGroup;
    public final SeekBarSimple qualitySeekBar;
    public final SeekBarSimple pxSeekBar;
    public final TextView qualityText;
    public final TextView pxText;
    public final TextView compressAfterText;

    public final PicTextureView pictureView;
    public final WatermarkStickerView watermarkView;
    public final ComponentActivity activity;

    /**
     * This class never sets these three fields, so they stay zero until other code writes them.
     */
    public int maxWidth;
    public int maxHeight;
    public float compressRatio;
    /**
     * The defaults are JPEG output with the .jpg suffix, quality 95 and full scale 1.0. Whatever
     * changes outputFormat should change outputSuffix with it, or saved files get a mismatched
     * extension.
     */
    public int quality = 95;
    public String outputSuffix = ".jpg";
    public Bitmap.CompressFormat outputFormat = Bitmap.CompressFormat.JPEG;
    public float scale = 1.0F;

    public DialogCompress(ComponentActivity activity, PicTextureView pictureView, WatermarkStickerView watermarkView,
            PictureEditHolder holder) {
        super(activity);
        this.activity = activity;
        this.pictureView = pictureView;
        this.watermarkView = watermarkView;
        setContentLayout(R.layout.dialog_compress);
        setWindowGravity(Gravity.BOTTOM);
        setAnimationStyle(5);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and is
        // only as tall as its content.
        setWindowLayout(new ViewGroup.LayoutParams(-1, -2));
        // These lookups only find views after setContentLayout above has inflated the layout.
        qualityLayout = (ViewGroup) findViewById(R.id.layout_pic_quality);
        typeGroup = (RadioGroup) findViewById(R.id.rg_pic_type);
        qualitySeekBar = (SeekBarSimple) findViewById(R.id.SeekBarSimple_quality);
        pxSeekBar = (SeekBarSimple) findViewById(R.id.SeekBarSimple_px);
        qualityText = (TextView) findViewById(R.id.tv_progress_quality);
        pxText = (TextView) findViewById(R.id.tv_progress_px);
        compressAfterText = (TextView) findViewById(R.id.tv_compress_after);
        new DialogLoading(activity);
        typeGroup.setOnCheckedChangeListener(new CompressRadioListener(this));
        qualitySeekBar.setOnSeekBarChangeListener(new CompressSizeSeekListener(this));
        pxSeekBar.setOnSeekBarChangeListener(new CompressScaleSeekListener(this));
        // With the default quality 95, (95 / 100) * 100 gives progress 95, so the bar starts at
        // the current quality.
        qualitySeekBar.setProgress((int) (quality * 1.0F / 100.0F * 100.0F));
        // Reads the picture size on the renderer's thread
        EglRendererPic eglRendererPic = pictureView.getEglRendererPic();
        // The callback gets both this dialog and the activity, so it can write results back into
        // the dialog's fields.
        CompressSizeCallback sizeCallback = new CompressSizeCallback(this, activity);
        eglRendererPic.post(new SizeNotifier(eglRendererPic, sizeCallback));
        findViewById(R.id.tv_reset).setOnClickListener(new DialogAction(2, this, this));
        findViewById(R.id.tv_save).setOnClickListener(new DialogCallback(this, this, holder, 2));
    }

    /**
     * Static helper that posts a WatermarkBitmapTask to the renderer. The task pairs the watermark
     * view with a CompressWorkCallback for this dialog, so the work is queued on the renderer and
     * not run on the caller's thread.
     */
    public static void updatePreview(DialogCompress dialog) {
        EglRendererPic handler = dialog.pictureView.getEglRendererPic();
        CompressWorkCallback runnable = new CompressWorkCallback(dialog);
        WatermarkStickerView watermarkView = dialog.watermarkView;
        handler.post(new WatermarkBitmapTask(handler, watermarkView, runnable));
    }
}
