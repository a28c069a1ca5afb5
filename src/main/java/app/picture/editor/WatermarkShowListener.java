/*
 * When the dialog is shown, sets the watermark's maximum x and y margins from the watermark view's
 * current size minus 10 dp.
 */
package app.picture.editor;

import android.content.DialogInterface;

import model.FilterModels;

import com.cy.router.utils.DensityUtil;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.bean.WatermarkTextBean;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

/**
 * 对话框显示时，按水印视图尺寸设置最大边距
 */
public final class WatermarkShowListener implements DialogInterface.OnShowListener {
    public final WatermarkStickerView watermarkView;
    public final PictureEditMainActivity activity;

    public WatermarkShowListener(WatermarkStickerView watermarkView,
                                 PictureEditMainActivity activity) {
        this.watermarkView = watermarkView;
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface d) {
        WatermarkTextBean watermarkTextBean = FilterModels.watermarkText;
        // The view's size is read at the moment the dialog appears; a view that has not been laid
        // out reports 0, which makes the maxima negative. Example: if dp2px returns 20, a width of
        // 500 gives 480.
        watermarkTextBean.placeBean.margin_x_max = watermarkView.getWidth()
                - DensityUtil.dp2px(activity, 10.0F);
        watermarkTextBean.placeBean.margin_y_max = watermarkView.getHeight()
                - DensityUtil.dp2px(activity, 10.0F);
    }
}
