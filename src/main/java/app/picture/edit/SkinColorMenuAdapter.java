/*
 * Page adapter for the colour presets inside one skin-colour tab. Each tab shows the preset's
 * short name, a colour swatch and a VIP marker. Each page carries two gradient seek bars,
 * coefficient and colour temperature, bound to a SkinColorBean kept per page position in
 * colorByPosition. Edits, resets and page selection write that bean into the host's filter
 * parameters at nested path 1,2,1,1 and call pushState. Dragging passes false and release, reset
 * or selection pass true. Selection only writes when the outer pager, the panel's tab pager and
 * the parent's pager all currently show this adapter's chain.
 */
package app.picture.edit;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cy.androidview.shapeview.TextViewShape;
import com.cy.seekbarniubility.SeekBarGradient;
import com.cy.tablayoutniubility.SimplePageAdapter;
import com.cy.tablayoutniubility.TabViewHolder;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.SkinColorBean;
import com.eltetia.library_picture_editor.bean.SkinColorTabBean;
import com.eltetia.library_picture_editor.bean.SkiniColorListBean;

import click.ClickAction;
import config.TextResolver;
import shape.ShapeBackground;
import ui.LayoutHelper;

public final class SkinColorMenuAdapter extends SimplePageAdapter {
    /**
     * Assigned from the first constructor argument, tabAdapter; the parent argument is only passed
     * to super.
     */
    public final SkinColorTabAdapter parent;
    /**
     * Taken from the constructor argument i. onPageSelected compares it with parent.pager's
     * current item.
     */
    public final int tabIndex;
    public final SkinColorTabBean.DataBean tabBean;
    /**
     * Page position to the bean bound on that page. bindMenuControls fills it, onPageSelected
     * reads it and onPageRemoved clears it.
     */
    public final SparseArray<SkinColorBean> colorByPosition = new SparseArray<>();

    public SkinColorMenuAdapter(SkinColorTabAdapter tabAdapter, ViewPager viewPager, SkinColorTabAdapter parent, int position, int i, SkinColorTabBean.DataBean item) {
        super(viewPager, parent, position);
        this.parent =tabAdapter;
        this.tabIndex = i;
        this.tabBean = item;
    }

    @Override
    public final int getTabLayoutId(Object o) {
        return R.layout.item_tab_menu_fuse;
    }

    @Override
    public final void bindTab(com.cy.tablayoutniubility.TabViewHolder holder, int position, Object o, boolean isSelect) {
        TabViewHolder vh = (TabViewHolder) holder;
        SkiniColorListBean.DataBean item = (SkiniColorListBean.DataBean) o;
        TextView tv = (TextView) vh.getView(R.id.tv);
        if(isSelect){
            LayoutHelper.setTextColorAndStyle(parent.panel.outer.activity.getResources(), R.color.white_d9d9d9, tv, Typeface.BOLD);
        }else{
            LayoutHelper.setTextColorAndStyle(parent.panel.outer.activity.getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);
        }
        // Shows the text after the first '-' when one exists: "Warm-Rose" shows "Rose", "Rose"
        // shows itself, "A-B-C" shows "B".
        String[] temp = item.getName().split("-");
        tv.setText(temp.length > 1 ? temp[1] : item.getName());

        TextViewShape tv_shape = (TextViewShape) vh.getView(R.id.tv_shape);
        // A preset whose red, green and blue are all 0 gets a fixed substitute swatch colour
        // instead of its own.
        if(item.getRed() == 0 && item.getGreen() == 0 && item.getBlue() == 0){
            ShapeBackground shapeBackground = tv_shape.getShapeBackground();
            shapeBackground.setColor(Color.rgb(40,40,40));
            // refresh is called after setColor so the changed colour is applied to the shape
            // background.
            shapeBackground.refresh();
        }else{
            ShapeBackground shapeBackground = tv_shape.getShapeBackground();
            shapeBackground.setColor(Color.rgb(item.getRed(), item.getGreen(), item.getBlue()));
            shapeBackground.refresh();
        }

        // The VIP marker follows the preset's flag on every bind, so a recycled tab view never
        // keeps a stale icon.
        if(item.isVip()){
            vh.setVisible(R.id.iv_vip);
        }else{
            vh.setGone(R.id.iv_vip);
        }
    }

    @Override
    public final int getPageLayoutId(int position, Object o) {
        return R.layout.item_vp_fuse_menu;
    }

    @Override
    public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int position, Object o) {
        SkiniColorListBean.DataBean item = (SkiniColorListBean.DataBean) o;
        // Starts from a default bean and only reuses stored values when the saved preset name
        // matches.
        SkinColorBean color = new SkinColorBean();
        String presetName = item.getName();
        TextResolver.Entry record = parent.panel.outer.textResolver.getRecord(parent.panel.tabName);
        // Stored values are reused only when the saved record name equals this preset's name. A
        // missing record compares as an empty string.
        if(presetName.equals(record == null ? "" : record.detail)){
            FilterParamsBean bean = parent.panel.outer.filterParams;
            // Reads the stored bean from the shared filter parameters at the same nested path that
            // writes use.
            color = bean.getDeepNestedBean(parent.panel.outer.gson,1,2,1,1,SkinColorBean.class);
        }
        //更新到控制条上
        {
            // Red, green and blue always come from the preset's 0-255 values scaled to 0..1, e.g.
            // 255 gives 1.0 and 51 gives 0.2. Only coefficient and colour temperature survive from
            // a reused stored bean.
            color.setRed(item.getRed() / 255.0f);
            color.setGreen(item.getGreen() / 255.0f);
            color.setBlue(item.getBlue() / 255.0f);
        }
        bindMenuControls(holder, color, item, position);
    }

    @Override
    public final void onPageSelected(int position, @NonNull Object o) {
        SkiniColorListBean.DataBean item = (SkiniColorListBean.DataBean) o;
        // All three pagers must point here, so a page becoming current inside a tab or panel the
        // user is not viewing does not overwrite the active parameters.
        if(
            parent.panel.outer.viewPager.getCurrentItem() == parent.panel.pageIndex &&
            parent.panel.tabPager.getCurrentItem() == parent.tabIndex &&
            parent.pager.getCurrentItem() == tabIndex
        ){
            // Writes the bean bound for this position, along with the preset's VIP flag.
            parent.panel.outer.filterParams.putNestedValue(
                    parent.panel.outer.gson,
                    1,2,1,1,
                    colorByPosition.get(position),
                    item.isVip()
            );
            // Two keys are kept under the panel's tab name: the outer tab's name and, in the
            // record detail, this preset's name. bindPage and SkinColorListLoader match on the
            // detail.
            parent.panel.outer.textResolver.putTabName(parent.panel.tabName,tabBean.getName());
            //更新到缓存中，后续如果当前tab滚动会用到，滚动回来我们要显示上次最新的控制值
            TextResolver.Entry record = parent.panel.outer.textResolver.getRecord(parent.panel.tabName);
            // A first selection under this key has no record yet, so a fresh entry is created
            // before the detail is set.
            if(record == null){
                record = new TextResolver.Entry();
            }
            record.detail = item.getName();
            parent.panel.outer.textResolver.putRecord(parent.panel.tabName, record);
            // Choosing a preset switches on both the tab's VIP switch and the panel's switch.
            parent.vipSwitch.setChecked(true);
            parent.panel.switchButton.setChecked(true);

            parent.panel.outer.pushState(true);
        }
    }

    @Override
    public final void onPageRemoved(int position, @NonNull Object o) {
        // Drops the bean so a later bind at this position starts from its own value.
        colorByPosition.remove(position);
    }

    public final void bindMenuControls(final com.cy.tablayoutniubility.PageViewHolder holder, @NonNull final SkinColorBean skinColor, @NonNull final SkiniColorListBean.DataBean item, final int position){
        // Registers the bean before wiring the controls, so a selection right after binding finds
        // it. Rebinding replaces the entry.
        colorByPosition.put(position,skinColor);
        //系数和色温2个渐变控制条
        final SeekBarGradient seekBarGradients[] = new SeekBarGradient[2];
        seekBarGradients[0] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_xishu);
        seekBarGradients[1] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_sewen);
        final TextView tvProgresss[] = new TextView[2];
        tvProgresss[0] = (TextView) holder.getView(R.id.tv_progress_xishu);
        tvProgresss[1] = (TextView) holder.getView(R.id.tv_progress_sewen);
        //系数控制条按当前色号填充渐变
        {
            int[] colors;
            // The coefficient bar's gradient runs from a fixed opaque grey to the preset's own
            // colour.
            colors = new int[]{0xff959595, Color.rgb(item.getRed(),item.getGreen(),item.getBlue())};
            seekBarGradients[0].setGradient(colors,new float[]{0, 1});
        }

        //规则复原
        holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
            @Override
            public void onClick() {
                // Reset builds a fresh bean with only the preset colour filled in, so coefficient
                // and temperature fall back to the bean's defaults.
                SkinColorBean newBean = new SkinColorBean();
                newBean.setRed(item.getRed() / 255.0f);
                newBean.setGreen(item.getGreen() / 255.0f);
                newBean.setBlue(item.getBlue() / 255.0f);
                parent.panel.outer.filterParams.putNestedValue(
                        parent.panel.outer.gson,
                        1,2,1,1,
                        newBean,
                        item.isVip());
                parent.vipSwitch.setChecked(true);
                EditorController.MenuPageAdapter.checkSwitch(parent.panel);
                parent.panel.outer.pushState(true);

                // Rebinding with the new bean refreshes both bars and labels, replaces the stored
                // bean and re-attaches listeners that edit the new object.
                bindMenuControls(holder,newBean,item,position);
            }
        });
        //加载系数和色温2个渐变控制条
        for(int i = 0 ; i < 2 ; i++){
            float value = 0;
            switch (i) {
                case 0:
                    value = skinColor.getCoefficient();
                    break;
                case 1:
                    value = skinColor.getColorTemperature();
                    break;
            }
            // Values are stored as 0..1 fractions and shown as whole percents, truncated: 0.257
            // becomes 25.
            int progress = (int) (value * 100);
            tvProgresss[i].setText(String.valueOf(progress));
            seekBarGradients[i].setProgress(progress);
            final int finalI = i;
            // bean and skinColor are the same object, so each drag edits and publishes the bean
            // bound to this page.
            final SkinColorBean bean = skinColor;
            seekBarGradients[i].setOnSeekBarChangeListener(new SeekBarGradient.OnProgressListener() {
                @Override
                public void onProgress(int progress) {
                    //更新数字和阶度值
                    switch (finalI) {
                        case 0:
                            // Inverse of the display scaling: progress 37 becomes 0.37.
                            bean.setCoefficient((float) progress * 1.0f / 100);
                            break;
                        case 1:
                            bean.setColorTemperature((float) progress * 1.0f / 100);
                            break;
                    }
                    tvProgresss[finalI].setText(String.valueOf(progress));

                    {
                        //更新到效果图
                        parent.panel.outer.filterParams.putNestedValue(
                                parent.panel.outer.gson,
                                1,2,1,1,
                                skinColor,
                                item.isVip());
                        // Re-put the bean so the position keeps pointing at the edited object.
                        colorByPosition.put(position,bean);
                        parent.vipSwitch.setChecked(true);
                        EditorController.MenuPageAdapter.checkSwitch(parent.panel);
                        // Sent as false on every drag step; onRelease sends one true when the drag
                        // ends.
                        parent.panel.outer.pushState(false);
                    }
                }

                @Override
                public void onRelease() {
                    parent.panel.outer.pushState(true);
                }
            });
        }
    }
}
