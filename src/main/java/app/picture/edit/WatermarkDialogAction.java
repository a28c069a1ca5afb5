/*
 * Builds and shows a bottom-anchored DialogShuiyin bound to the editor's WatermarkStickerView. Its
 * window is laid out edge to edge, and it holds a pager with two tabs kept in step by a
 * TabMediatorNoScroll. The show listener gets the same sticker view and activity, and it is set
 * before show so it runs when the dialog appears.
 */
package app.picture.edit;

import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.cy.tablayoutniubility.TabNoScrollBinding;
import com.cy.tablayoutniubility.TabMediatorNoScroll;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.dialog.DialogShuiyin;
import com.eltetia.library_picture_editor.dialog.ShuiyinTabAdapter;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

import java.util.ArrayList;
import java.util.List;

import click.ClickAction;
import app.picture.editor.WatermarkShowListener;
import settings.SettingsGroup.SettingItem;

public final class WatermarkDialogAction extends ClickAction {
    public final EditorPageHost host;

    public WatermarkDialogAction(EditorPageHost host, EditorPageHost filterMenuAdapter) {
        super(filterMenuAdapter);
        this.host = host;
    }

    @Override
    public final void onClick() {
        PictureEditMainActivity activity = host.activity;
        WatermarkStickerView watermarkStickerView = host.editor.stickerView;

        final DialogShuiyin dlg = new DialogShuiyin(activity);
        dlg.stickerView = watermarkStickerView;
        // The content layout must be set before the findViewById calls below, which look up the
        // pager and tab layout inside it.
        dlg.setContentLayout(R.layout.dialog_shuiyin);
        dlg.setDimAmount(0);
        dlg.setWindowGravity(Gravity.BOTTOM);
        dlg.setWindowLayout(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dlg.setAnimationStyle(5);
        Window window = dlg.getWindow();
        // This call replaces the decor view's flags. The later call reads them back and ORs in
        // more, so the two calls must stay in this order.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        );
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // layoutInDisplayCutoutMode exists only from API 28, so it is set only there, letting the
        // window extend into short-edge cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        View decorView = window.getDecorView();
        // Adds FULLSCREEN and IMMERSIVE_STICKY on top of the earlier layout flags, so the status
        // bar is hidden and a swipe shows the system bars only briefly.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);


        ViewPager viewPager = dlg.findViewById(R.id.ViewPager);
        ShuiyinTabAdapter tabAdapter = new ShuiyinTabAdapter(dlg, viewPager, activity);
        TabLayoutNoScroll tabLayout = dlg.findViewById(R.id.TabLayoutNoScroll);

        // setAdapter returns the binding whose items list and bindTabs are used below.
        TabNoScrollBinding mediator = new TabMediatorNoScroll<>(tabLayout, viewPager).setAdapter(tabAdapter);
        // The same two items, ids 1 and 2, go to both the pager adapter and the tab mediator so
        // tabs and pages stay in step. mediator.bindTabs() runs only after both are filled.
        List<SettingItem> list = new ArrayList<>();
        list.add(new SettingItem(1, R.string.ziti, false));
        list.add(new SettingItem(2, R.string.yangshi, false));

        tabAdapter.addData(list);
        mediator.items.addAll(list);
        mediator.bindTabs();

        dlg.setOnShowListener(new WatermarkShowListener(watermarkStickerView, activity));
        dlg.show();
    }
}
