/*
 * On click, builds and shows a bottom dialog listing what is currently applied, so that entries
 * can be reset through ResetFilterAdapter. The dialog sits flush under the system bars with the
 * menu's height. It gets one row per entry in the editor's params map, a sticker row when stickers
 * exist, and a watermark row every time.
 */
package app.picture.edit;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.cy.rvadapterniubility.recyclerview.VerticalRecyclerView;
import com.google.gson.Gson;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.dialog.DialogResetFilter;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

import app.picture.editor.ResetFilterAdapter;
import click.ClickAction;
import app.picture.model.FilterItem;

public final class ResetFilterDialogTask extends ClickAction {
    public final EditorController editor;
    public final PictureEditMainActivity activity;
    public final PictureEditMainActivity.EditListener listener;

    @Override
    public final void onClick() {
        FilterParamsBean paramsBean = editor.filterParams;
        WatermarkStickerView wtv = editor.stickerView;
        // The sticker controller is built around this task and handed to the adapter.
        StickerController builder = new StickerController(this);
        DialogResetFilter dialog = new DialogResetFilter(activity);
        // The dialog keeps its own Gson, used below to decode each entry's nested params.
        dialog.gson = new Gson();
        dialog.setContentLayout(R.layout.dialog_reset_filter);
        dialog.setWindowGravity(Gravity.BOTTOM);
        dialog.setAnimationStyle(5);
        dialog.setDimAmount(0f);


        View menuPager = activity.findViewById(R.id.layout_menu);
        // The dialog takes the menu's current measured height, which is 0 if the menu has not been
        // laid out yet.
        int height = menuPager.getHeight();
        dialog.setWindowLayout(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Cutout mode exists only from API 28, so it is set on P and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }



        decorView = window.getDecorView();
        // The current flags are read back and extended, so the layout flags set above survive
        // while fullscreen and immersive-sticky are added.
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(
                flags | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
        ResetFilterAdapter adapter = new ResetFilterAdapter(dialog,builder);
        VerticalRecyclerView vr = dialog.findViewById(R.id.VerticalRecyclerView);
        vr.setAdapter(adapter);
        for (Integer paramType :
                paramsBean.getMapParamsBean().keySet()) {
            FilterItem adapterBean = new FilterItem();
            adapterBean.id = paramType;
            FilterParamsBean.ParamsBean ParamsBean = paramsBean.getMapParamsBean().get(paramType);
            adapterBean.open = ParamsBean.isOpen();
            // Each row's vip flag is true when the entry's nested params, decoded for its filter
            // type, contain an open VIP parameter.
            FilterParamsBean paramsBean_2 = paramsBean.getNestedBean(dialog.gson, paramType,ParamsBean.getTypeFilter(), FilterParamsBean.class);
            adapterBean.vip = FilterParamsBean.hasOpenVipParam(dialog.gson, paramsBean_2);
            adapter.addItem(adapterBean);
        }
        // The sticker row uses id 6 and is added only when at least one sticker exists. Its open
        // state follows the view's sticker visibility.
        if (wtv.getListSticker().size() > 0) {
            FilterItem adapterBean = new FilterItem();
            adapterBean.id = 6;
            adapterBean.vip = false;
            adapterBean.open = wtv.showSticker;// 贴纸显隐判断
            adapter.addItem(adapterBean);
        }
        FilterItem adapterBean = new FilterItem();
        // The watermark row, id 7 and marked vip, is always added last, after the map entries.
        adapterBean.id = 7;
        adapterBean.vip = true;
        adapterBean.open = wtv.isWatermarkOpen();
        adapter.addItem(adapterBean);
        // Rows are added one by one first, then the list is refreshed once before showing.
        adapter.notifyDataSetChanged();
        dialog.show();
    }


    public ResetFilterDialogTask(EditorController editor, EditorController owner, PictureEditMainActivity activity, PictureEditMainActivity.EditListener listener) {
        // The owner goes to the click-action base; the editor is kept separately for reading
        // state.
        super(owner);
        this.editor = editor;
        this.activity = activity;
        this.listener = listener;
    }
}
