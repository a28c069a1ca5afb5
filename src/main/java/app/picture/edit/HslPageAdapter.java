/*
 * Drives a tabbed pager of HSL color sets: each tab shows a color swatch and a name, and each page
 * holds four gradient seek bars. The bar values live in an HSLBean that is read from and written
 * back to the controller's filterParams. Binding a page loads the bean, fills the bars and labels
 * from that page's position, and attaches listeners. Each change is stored as a fraction, the bean
 * is written back, both switches are turned on and editor state is pushed. Reset replaces the
 * position's entry with a fresh SsmcBean and rebinds the page.
 */
package app.picture.edit;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cy.androidview.shapeview.TextViewShape;
import com.cy.seekbarniubility.SeekBarGradient;
import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.cy.tablayoutniubility.SimplePageAdapter;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.PageViewHolder;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.HSLBean;

import click.ClickAction;
import app.picture.edit.EditorController.ParamsPageAdapter;
import settings.SettingsGroup.HslColorSet;
import settings.SettingsGroup.SettingItem;
import shape.ShapeBackground;
import ui.LayoutHelper;

public final class HslPageAdapter extends SimplePageAdapter {
    public final ParamsPageAdapter editorHolder;
    public final SettingItem filterItem;
    public final SimpleSwitchButton switchButton;

    /**
     * Replaced on every bindHslControls call, and the listeners read this field rather than a
     * local, so they act on whichever bean the latest bind loaded. All pages load the same slot,
     * keyed by filterItem.id, and keep their own values under their position in mapSsmcBean.
     */
    public HSLBean hslBean;

    public HslPageAdapter(ParamsPageAdapter editorHolder, ViewPager viewPager, ParamsPageAdapter filterEditorHolder, int tabSelectPosition, SettingItem filterItem, SimpleSwitchButton switchButton) {
        // filterEditorHolder goes to the superclass with the pager and starting tab; editorHolder
        // is kept separately for its controller and main switch.
        super(viewPager, filterEditorHolder, tabSelectPosition);
        this.editorHolder = editorHolder;
        this.filterItem = filterItem;
        this.switchButton = switchButton;
    }

    @Override
    public final int getTabLayoutId(Object hslColorSet) {
        return R.layout.item_tab_menu_hsl;
    }

    @Override
    public final void bindTab(TabViewHolder tabViewHolder, int position, Object item, boolean selected) {
        TabViewHolder viewHolder = (TabViewHolder) tabViewHolder;
        HslColorSet hslColorSet = (HslColorSet) item;

        TextView textView = (TextView) viewHolder.getView(R.id.tv);
        // Selected tabs get bold text and the others normal weight, each with its own color
        // resource.
        if (selected) {
            LayoutHelper.setTextColorAndStyle(editorHolder.controller.activity.getResources(), R.color.white_d9d9d9, textView, Typeface.BOLD);
        } else {
            LayoutHelper.setTextColorAndStyle(editorHolder.controller.activity.getResources(), com.cy.router.R.color.gray_959595, textView, Typeface.NORMAL);
        }

        TextViewShape tv_shape = (TextViewShape) viewHolder.getView(R.id.tv_shape);
        // Position 0 is the combined tab: its swatch is a twelve-color gradient and its label is
        // the all string, and hslColorSet is not read. Other positions take the swatch color and
        // name resource from their HslColorSet.
        if (position == 0) {
            ShapeBackground shapeBackground = tv_shape.getShapeBackground();
            shapeBackground.gradientColors = new int[]{
                    Color.parseColor("#ff0000"),
                    Color.parseColor("#ff8000"),
                    Color.parseColor("#ffff00"),
                    Color.parseColor("#80ff00"),
                    Color.parseColor("#00ff00"),
                    Color.parseColor("#00838f"),
                    Color.parseColor("#00ffff"),
                    Color.parseColor("#0000ff"),
                    Color.parseColor("#9F5F9F"),
                    Color.parseColor("#8F0783"),
                    Color.parseColor("#EA89EA"),
                    Color.parseColor("#ff00ff")
            };
            shapeBackground.refresh();

            textView.setText(editorHolder.controller.activity.getResources().getString(R.string.all));
        } else {
            ShapeBackground shapeBackground = tv_shape.getShapeBackground();
            shapeBackground.setColor(hslColorSet.color);
            shapeBackground.refresh();

            textView.setText(editorHolder.controller.activity.getResources().getString(hslColorSet.nameRes));
        }
    }

    @Override
    public final int getPageLayoutId(int position, Object hslColorSet) {
        return R.layout.item_vp_tiaose_hsl_menu;
    }

    @Override
    public final void bindPage(PageViewHolder holder, int position, Object hslColorSet) {
        bindHslControls(holder, (HslColorSet) hslColorSet, position);
    }

    public final void bindHslControls(PageViewHolder holder, HslColorSet hslColorSet, int position) {

        SeekBarGradient[] seekBarGradients = new SeekBarGradient[]{(SeekBarGradient) holder.getView(R.id.SeekBarGradient_sexiang), (SeekBarGradient) holder.getView(R.id.SeekBarGradient_saturation), (SeekBarGradient) holder.getView(R.id.SeekBarGradient_mingdu), (SeekBarGradient) holder.getView(R.id.SeekBarGradient_secha)};
        TextView[] textViews = new TextView[]{(TextView) holder.getView(R.id.tv_progress_sexiang), (TextView) holder.getView(R.id.tv_progress_saturation), (TextView) holder.getView(R.id.tv_progress_mingdu), (TextView) holder.getView(R.id.tv_progress_secha)};


        // The hue bar pairs hueColors with twelve evenly spaced stops, k/11 for k from 0 to 11, so
        // the second stop sits near 0.0909 and the last at 1.
        seekBarGradients[0].setGradient(
                hslColorSet.hueColors,
                new float[]{0, 1f / 11, 2f / 11, 3f / 11, 4f / 11, 5f / 11, 6f / 11, 7f / 11, 8f / 11, 9f / 11, 10f / 11, 1f});
        seekBarGradients[1].setGradient(
                new int[]{
                        Color.parseColor("#222222"),
                        hslColorSet.color
                },
                new float[]{
                        0f, 1f
                });

        seekBarGradients[2].setGradient(
                new int[]{
                        hslColorSet.brightnessColor,
                        Color.parseColor("#eeeeee"),
                },
                new float[]{
                        0f, 1f
                });

        seekBarGradients[3].setGradient(
                new int[]{
                        Color.parseColor("#eeeeee"),
                        hslColorSet.color,
                },
                new float[]{0, 1f});

        // Every putNestedValue call below uses these same arguments, so reads and writes reach one
        // nested slot.
        hslBean = editorHolder.controller.filterParams.getDeepNestedBean(editorHolder.controller.gson, 2, 8, filterItem.id, filterItem.id, HSLBean.class);

        // 重置
        holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
            @Override
            public final void onClick() {
                // A fresh SsmcBean replaces only this page's entry; other positions keep their
                // values. Rebinding afterwards reloads hslBean and resets every bar, label and
                // listener on the page.
                hslBean.mapSsmcBean.put(position, new HSLBean.SsmcBean());
                editorHolder.controller.filterParams.putNestedValue(editorHolder.controller.gson, 2, 8, filterItem.id, filterItem.id, hslBean, filterItem.checked);
                bindHslControls(holder, hslColorSet, position);
                editorHolder.controller.pushState(true);
            }
        });

        // Index i links a bar, a label and a bean field: 0 sexiang, 1 saturation, 2 mingdu, 3
        // contrast.
        for (int i = 0; i < 4; i++) {
            // Stored fractions become whole percents by truncation: 0.456 gives 45 and -0.237
            // gives -23, since the int cast drops the fraction toward zero.
            int progress = 0;


            // mapSsmcBean.get(position) is read without a null check, so the bean needs an entry
            // for every page position before binding.
            switch (i) {
                case 0:
                    progress = (int) (hslBean.mapSsmcBean.get(position).sexiang * 100);
                    break;
                case 1:
                    progress = (int) (hslBean.mapSsmcBean.get(position).saturation * 100);
                    break;
                case 2:
                    progress = (int) (hslBean.mapSsmcBean.get(position).mingdu * 100);
                    break;
                case 3:
                    progress = (int) (hslBean.mapSsmcBean.get(position).contrast * 100);
                    break;
            }

            textViews[i].setText(String.valueOf(progress));
            seekBarGradients[i].setProgress(progress);

            // The copy is needed because the anonymous listener can only capture an effectively
            // final local.
            int finalI = i;
            seekBarGradients[i].setOnSeekBarChangeListener(new SeekBarGradient.OnProgressListener() {
                @Override
                public final void onRelease() {
                    // Pushes with true here, while every progress change in onProgress() pushes with false.
                    editorHolder.controller.pushState(true);
                }

                @Override
                public final void onProgress(int percent) {

                    HSLBean.SsmcBean ssmcBean = hslBean.mapSsmcBean.get(position);

                    switch (finalI) {
                        case 0:
                            // percent becomes a fraction again, so 37 gives 0.37, the inverse of
                            // the scaling done when binding.
                            ssmcBean.sexiang = (percent * 1f / 100);
                            break;
                        case 1:
                            ssmcBean.saturation = (percent * 1f / 100);
                            break;
                        case 2:
                            ssmcBean.mingdu = (percent * 1f / 100);
                            break;
                        case 3:
                            ssmcBean.contrast = (percent * 1f / 100);
                            break;
                    }

                    hslBean.mapSsmcBean.put(position, ssmcBean);
                    textViews[finalI].setText(String.valueOf(percent));

                    // Each step writes the whole bean back with filterItem.checked, then turns on
                    // this item's switch and the holder's main switch before pushing state.
                    editorHolder.controller.filterParams.putNestedValue(editorHolder.controller.gson, 2, 8, filterItem.id, filterItem.id, hslBean, filterItem.checked);
                    switchButton.setChecked(true);
                    editorHolder.mainSwitch.setChecked(true);
                    editorHolder.controller.pushState(false);
                }
            });
        }
    }
}
