/*
 * Outer page adapter of the skin-colour panel, with one tab per skin-colour category. Page 0 is a
 * custom control page: a coefficient bar plus red, green, blue and colour-temperature gradient
 * bars editing one SkinColorBean. Every other page hosts a nested tab strip and pager driven by a
 * SkinColorMenuAdapter, whose list is fetched by a SkinColorListLoader. Page 0 follows the same
 * pattern as the preset pages. It keeps its bean in colorByPosition and writes it to the host's
 * filter parameters at nested path 1,2,1,1 with the VIP flag false. It calls pushState with false
 * while dragging and true when a change is final.
 */
package app.picture.edit;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.seekbarniubility.SeekBarGradient;
import com.cy.seekbarniubility.SeekBarSimple;
import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.SimplePageAdapter;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.TabMediatorScroll;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.SkinColorBean;
import com.eltetia.library_picture_editor.bean.SkinColorTabBean;

import click.ClickAction;
import ui.LayoutHelper;

/**
* SkinColorTabAdapter.java
* 皮肤色适配器
*/
public final class SkinColorTabAdapter extends SimplePageAdapter {
    /**
     * The enclosing menu page; it supplies the outer host, the panel's own pager index, its tab
     * pager, tab-name key and switch.
     */
    public final @NonNull EditorController.MenuPageAdapter panel;
    /**
     * Compared with panel.tabPager's current item to decide whether this adapter is the visible
     * tab.
     */
    public final int tabIndex;
    /**
     * Switched on by every edit, reset or selection on page 0 and by the nested preset pages.
     */
    public final @NonNull SimpleSwitchButton vipSwitch;
    /**
     * Set from the last constructor argument; the first pager argument only goes to super.
     * SkinColorMenuAdapter compares this pager's current item with its own tabIndex.
     */
    public final @NonNull ViewPager pager;
    /**
     * Holds the bean bound to page 0, the only position bindFuseControls registers.
     */
    public final SparseArray<SkinColorBean> colorByPosition = new SparseArray<>();

    public SkinColorTabAdapter(@NonNull EditorController.MenuPageAdapter panel, ViewPager pager, @NonNull EditorController.MenuPageAdapter panel2, int panelPosition, int tabIndex, @NonNull SimpleSwitchButton vipSwitch, @NonNull ViewPager viewPager) {
        super(pager, panel2, panelPosition);
        this.panel = panel;
        this.tabIndex = tabIndex;
        this.vipSwitch = vipSwitch;
        this.pager = viewPager;
    }

    @Override
    public final int getTabLayoutId(Object o) {
        return R.layout.item_tab_filter_edit_2;
    }

    @Override
    public final void bindTab(com.cy.tablayoutniubility.TabViewHolder holder, int position, Object o, boolean isSelect) {
        TabViewHolder vh = (TabViewHolder) holder;
        SkinColorTabBean.DataBean item = (SkinColorTabBean.DataBean) o;
        TextView tv = (TextView) vh.getView(R.id.tv);
        if(isSelect){
            LayoutHelper.setTextColorAndStyle(panel.outer.activity.getResources(),R.color.white_d9d9d9, tv, Typeface.BOLD);
        }else{
            LayoutHelper.setTextColorAndStyle(panel.outer.activity.getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);
        }
        // Same label rule as the preset tabs: text after the first '-', or the whole name when
        // there is none.
        String[] temp = item.getName().split("-");
        tv.setText(temp.length > 1 ? temp[1] : item.getName());
    }

    @Override
    public final int getPageLayoutId(int position, Object o) {
        // Page 0 uses the custom control layout; all other pages use the layout with a nested tab
        // strip and pager.
        return position == 0 ? R.layout.item_vp_fuse_menu_custom : R.layout.item_tab_meiyan_fuse;
    }

    @Override
    public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int position, Object o) {
        SkinColorTabBean.DataBean item = (SkinColorTabBean.DataBean) o;
        if(position == 0){//规则控制列表页
            SkinColorBean color = new SkinColorBean();
            // Stored values are reused only when the saved tab name equals this tab's name;
            // otherwise the controls start from defaults.
            if(item.getName().equals(panel.outer.textResolver.getTabName(panel.tabName))){
                FilterParamsBean bean = panel.outer.filterParams;
                color = bean.getDeepNestedBean(panel.outer.gson,1,2,1,1,SkinColorBean.class);
            }
            bindFuseControls(holder, position, color);
        }else{//底下有子列表的页
            ViewPager viewPager = (ViewPager) holder.getView(R.id.ViewPager);
            TabLayoutScroll tablayout = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);
            // Passes this adapter as both tabAdapter and parent, and position as both position and
            // tab index. The preset adapter's tabIndex therefore equals this page's position.
            SkinColorMenuAdapter listAdapter = new SkinColorMenuAdapter(this,viewPager,this,position,position,item);
            // The scroll mediator connects the nested tab strip with the nested pager and installs
            // the preset adapter on them.
            TabAdapter pagerHelper = new TabMediatorScroll<>(tablayout, viewPager).setAdapter(listAdapter);
            ShimmerLayoutSimple shimmerLayoutSimple = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
            // The shimmer layout receives the loader as its PageLoadCallback; the loader later
            // fills listAdapter and pagerHelper.
            shimmerLayoutSimple.showLoading(new SkinColorListLoader(this, item, shimmerLayoutSimple, listAdapter, pagerHelper, viewPager));
        }
    }

    @Override
    public final void onPageSelected(int position, @NonNull Object o) {
        SkinColorTabBean.DataBean item = (SkinColorTabBean.DataBean) o;
        // Only page 0 writes on selection, and only while this panel and this tab are visible;
        // list pages write through their preset adapter.
        if(position == 0 && panel.outer.viewPager.getCurrentItem() == panel.pageIndex && panel.tabPager.getCurrentItem() == tabIndex){
            panel.outer.filterParams.putNestedValue(
                    panel.outer.gson,
                    1,2,1,1,
                    colorByPosition.get(position),
                    false
            );
            // Saving this tab's name is what lets bindPage reuse the stored bean for page 0 later.
            panel.outer.textResolver.putTabName(panel.tabName,item.getName());
            vipSwitch.setChecked(true);
            // Both switches go on, so selecting the custom page turns on the panel's switch.
            panel.switchButton.setChecked(true);

            panel.outer.pushState(true);
        }
    }

    @Override
    public final void onPageRemoved(int position, @NonNull Object o) {
        colorByPosition.remove(position);
    }

    public final void bindFuseControls(final com.cy.tablayoutniubility.PageViewHolder holder, final int panelPageIndex, final SkinColorBean skinColorBean){
        // Registered first so onPageSelected can publish this bean for page 0.
        colorByPosition.put(panelPageIndex,skinColorBean);
        //系数控制条
        final SeekBarSimple seekBarSimple = (SeekBarSimple) holder.getView(R.id.SeekBarSimple_xishu);
        final TextView tv_xishu = (TextView) holder.getView(R.id.tv_progress_xishu);
        //r、g、b和色温4个渐变控制条
        final SeekBarGradient seekBarGradients[] = new SeekBarGradient[4];
        seekBarGradients[0] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_r);
        seekBarGradients[1] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_g);
        seekBarGradients[2] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_b);
        seekBarGradients[3] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_sewen);
        final TextView tvProgresss[] = new TextView[4];
        tvProgresss[0] = (TextView) holder.getView(R.id.tv_progress_r);
        tvProgresss[1] = (TextView) holder.getView(R.id.tv_progress_g);
        tvProgresss[2] = (TextView) holder.getView(R.id.tv_progress_b);
        tvProgresss[3] = (TextView) holder.getView(R.id.tv_progress_sewen);
        //规则复原
        holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
            @Override
            public void onClick() {
                // Reset uses a bare default bean for every value, unlike the preset reset, which
                // keeps the preset's colour.
                SkinColorBean newBean = new SkinColorBean();
                panel.outer.filterParams.putNestedValue(
                        panel.outer.gson,
                        1,2,1,1,
                        newBean,
                        false);
                vipSwitch.setChecked(true);
                EditorController.MenuPageAdapter.checkSwitch(panel);
                panel.outer.pushState(true);

                // Rebinding with the default bean redraws all five bars and re-attaches listeners
                // to the new object.
                bindFuseControls(holder,panelPageIndex,newBean);//复原控制列表
            }
        });
        {
            // Fraction to whole percent, truncated: a coefficient of 0.5 shows 50.
            int xishu = (int) (skinColorBean.getCoefficient() * 100);
            seekBarSimple.setProgress(xishu);
            tv_xishu.setText(String.valueOf(xishu));
        }
        //加载系数控制条
        seekBarSimple.setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progress) {
                //更新数字和阶度值
                skinColorBean.setCoefficient((float) progress * 1.0f / 100);
                tv_xishu.setText(String.valueOf(progress));
                {
                    //更新到效果图
                    panel.outer.filterParams.putNestedValue(
                            panel.outer.gson,
                            1,2,1,1,
                            skinColorBean,
                            false);
                    // Keeps page 0 pointing at the edited bean.
                    colorByPosition.put(panelPageIndex, skinColorBean);
                    vipSwitch.setChecked(true);
                    EditorController.MenuPageAdapter.checkSwitch(panel);
                    // false on each step; onStopTrackingTouch sends true once the finger lifts.
                    panel.outer.pushState(false);
                }
            }

            @Override
            public void onStopTrackingTouch(int progress) {
                panel.outer.pushState(true);
            }
        });
        //加载r、g、b和色温4个渐变控制条
        for(int i = 0 ; i < 4 ; i++){
            float value = 0;
            switch (i) {
                case 0:
                    value = skinColorBean.getRed();
                    break;
                case 1:
                    value = skinColorBean.getGreen();
                    break;
                case 2:
                    value = skinColorBean.getBlue();
                    break;
                case 3:
                    value = skinColorBean.getColorTemperature();
                    break;
            }
            // The same truncating x100 scaling as the coefficient bar, e.g. red 0.333 shows 33.
            int progress = (int) (value * 100);
            tvProgresss[i].setText(String.valueOf(progress));
            seekBarGradients[i].setProgress(progress);
            // Captured so each listener knows which of the four values it edits.
            final int finalI = i;
            seekBarGradients[i].setOnSeekBarChangeListener(new SeekBarGradient.OnProgressListener() {
                @Override
                public void onProgress(int progress) {
                    //更新数值和阶度值
                    switch (finalI) {
                        case 0:
                            // Progress is mapped back to a fraction: 40 becomes 0.4.
                            skinColorBean.setRed((float) progress * 1.0f / 100);
                            break;
                        case 1:
                            skinColorBean.setGreen((float) progress * 1.0f / 100);
                            break;
                        case 2:
                            skinColorBean.setBlue((float) progress * 1.0f / 100);
                            break;
                        case 3:
                            skinColorBean.setColorTemperature((float) progress * 1.0f / 100);
                            break;
                    }
                    tvProgresss[finalI].setText(String.valueOf(progress));
                    {
                        //更新到效果图
                        panel.outer.filterParams.putNestedValue(
                                panel.outer.gson,
                                1,2,1,1,
                                skinColorBean,
                                false);
                        // The edited bean is re-put under page 0 after every step.
                        colorByPosition.put(panelPageIndex, skinColorBean);

                        vipSwitch.setChecked(true);
                        EditorController.MenuPageAdapter.checkSwitch(panel);
                        panel.outer.pushState(false);
                    }
                }

                @Override
                public void onRelease() {
                    // Marks the end of a gradient drag with a final pushState(true).
                    panel.outer.pushState(true);
                }
            });
        }
    }
}
