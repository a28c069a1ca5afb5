/*
 * Backs up to four pages, picked by item.type 0 to 3, each with one seek bar and a reset button
 * that edit a bean kept in the controller's shared filterParams under the path 1, 2, 0, type.
 * Binding a page reads that bean with getDeepNestedBean, caches it in a field and shows its value
 * times 100. Dragging writes the bean back with putNestedValue and pushes a non-final state, while
 * releasing, resetting or selecting the page pushes a final one. Every edit also checks this
 * adapter's switch and runs the panel's checkSwitch.
 */
package app.picture.edit;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cy.seekbarniubility.SeekBarSimple;
import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.cy.tablayoutniubility.SimplePageAdapterNoScroll;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.MopiDetailBean;
import com.eltetia.library_picture_editor.bean.MopiGfcBean;
import com.eltetia.library_picture_editor.bean.MopiTdBean;
import com.eltetia.library_picture_editor.bean.MopiTyBean;

import click.ClickAction;
import model.FilterModels;
import ui.LayoutHelper;

/**
 * 磨皮
 */
public final class MopiPageAdapter extends SimplePageAdapterNoScroll {
    /**
     * Owning panel; its outer controller supplies filterParams, gson, the top-level viewPager and
     * pushState, and its switchButton is the panel-wide switch set on page selection.
     */
    public final EditorController.MenuPageAdapter panelHolder;
    /**
     * Position of this adapter inside panelHolder.tabPager; onPageSelected acts only while that
     * pager's current item equals it.
     */
    public final int tabIndex;

    /**
     * Each field holds the last bean its page bound, so onPageSelected can write it back. A field
     * stays null until its page has been bound once.
     */
    public MopiTyBean tyBean;
    public MopiTdBean tdBean;
    public MopiGfcBean gfcBean;
    public MopiDetailBean detailBean;
    /**
     * Switch for this group of pages; every slider move, reset and qualifying page selection sets
     * it checked.
     */
    public final SimpleSwitchButton switchButton;

    public MopiPageAdapter(EditorController.MenuPageAdapter panelHolder, ViewPager viewPager, EditorController.MenuPageAdapter navigator, int def, int tabIndex, SimpleSwitchButton switchButton) {
        super(viewPager, navigator, def);
        this.panelHolder = panelHolder;
        this.tabIndex = tabIndex;
        this.switchButton = switchButton;
    }

    @Override
    public int getTabLayoutId(Object obj) {
        return R.layout.item_tab_filter_edit_2;
    }

    @Override
    public void bindTab(com.cy.tablayoutniubility.TabViewHolder holder, int position, final Object obj, boolean isChecked) {
        FilterModels.FilterTabItem item = (FilterModels.FilterTabItem) obj;

        TextView tv = (TextView) holder.getView(R.id.tv);
        if (isChecked) {
            LayoutHelper.setTextColorAndStyle(panelHolder.outer.activity.getResources(), R.color.white_d9d9d9, tv, Typeface.BOLD);
        } else {
            LayoutHelper.setTextColorAndStyle(panelHolder.outer.activity.getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);
        }
        tv.setText(panelHolder.outer.activity.getResources().getString(item.nameResId));
    }

    @Override
    public int getPageLayoutId(int position, final Object obj) {
        FilterModels.FilterTabItem item = (FilterModels.FilterTabItem) obj;
        switch (item.type) {
            case 0:
                return R.layout.item_vp_menu_meiyan_mopi_ty;
            case 1:
                return R.layout.item_vp_menu_meiyan_mopi_td;
            case 2:
                return R.layout.item_vp_menu_meiyan_mopi_gfc;
            case 3:
                return R.layout.item_vp_menu_meiyan_mopi_detail;
        }
        return 0;
    }

    @Override
    public void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int position, final Object obj) {
        FilterModels.FilterTabItem item = (FilterModels.FilterTabItem) obj;
        switch (item.type) {
            case 0:
                bindTy(holder, item);
                break;
            case 1:
                bindTd(holder, item);
                break;
            case 2:
                bindGfc(holder, item);
                break;
            case 3:
                bindDetail(holder, item);
                break;
        }
    }

    @Override
    public void onPageSelected(int position, @NonNull final Object newTabData) {
        FilterModels.FilterTabItem item = (FilterModels.FilterTabItem) newTabData;
        int parentIndex = panelHolder.outer.viewPager.getCurrentItem();
        if (parentIndex == panelHolder.pageIndex) {
            int childIndex = panelHolder.tabPager.getCurrentItem();
            if (tabIndex == childIndex) {
                Object bean;
                switch (item.type) {
                    case 0:
                        bean = this.tyBean;
                        break;
                    case 1:
                        bean = this.tdBean;
                        break;
                    case 2:
                        bean = this.gfcBean;
                        break;
                    case 3:
                        bean = this.detailBean;
                        break;
                    // An unknown type has no cached bean, so null is handed to putNestedValue.
                    default:
                        bean = null;
                }
                EditorController outer = panelHolder.outer;
                // Re-stores the bean cached by the page's last bind, together with item.open, so
                // selecting a page applies that page's current values.
                outer.filterParams.putNestedValue(outer.gson, 1, 2, 0, item.type, bean, item.open);
                switchButton.setChecked(true);
                panelHolder.switchButton.setChecked(true);
                // Selection counts as a finished edit, so the state is pushed as final.
                panelHolder.outer.pushState(true);
            }
        }
    }

    /**
     * Loads the type-0 bean into tyBean, shows it on the seek bar and label, and registers both
     * listeners; calling it again re-reads filterParams and replaces tyBean and the listeners.
     */
    public void bindTy(com.cy.tablayoutniubility.PageViewHolder holder, final FilterModels.FilterTabItem item) {
        final SeekBarSimple seekBar = (SeekBarSimple) holder.getView(R.id.SeekBarSimple_ratio);
        final TextView tvProgress = (TextView) holder.getView(R.id.tv_progress_ratio);

        EditorController outer = panelHolder.outer;
        tyBean = outer.filterParams.getDeepNestedBean(outer.gson, 1, 2, 0, item.type, MopiTyBean.class);
        // The cast truncates: blur 0.357 gives progress 35, and 0.35 also gives 35.
        int progress = (int) (tyBean.blur * 100);
        seekBar.setProgress(progress);
        tvProgress.setText(String.valueOf(progress));
        seekBar.setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final int progress) {
                // Inverse of the display scaling: progress 35 stores 0.35. The listener reads the
                // tyBean field rather than a captured local, so after a rebind it edits the newest
                // bean.
                tyBean.blur = progress * 1f / 100;
                tvProgress.setText(String.valueOf(progress));

                EditorController outer = panelHolder.outer;
                // Every progress change writes the bean and pushes state with false. Only onStopTrackingTouch()
                // pushes with true.
                outer.filterParams.putNestedValue(outer.gson, 1, 2, 0, item.type, tyBean, item.open);
                switchButton.setChecked(true);
                EditorController.MenuPageAdapter.checkSwitch(panelHolder);
                panelHolder.outer.pushState(false);
            }

            @Override
            public void onStopTrackingTouch(final int progress) {
                panelHolder.outer.pushState(true);
            }
        });

        // Reset stores a fresh default MopiTyBean first and only then calls bindTy, because bindTy
        // reads the bean back from filterParams to refresh the seek bar, label and tyBean.
        holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
            @Override
            public void onClick() {
                EditorController outer = panelHolder.outer;
                outer.filterParams.putNestedValue(outer.gson, 1, 2, 0, item.type, new MopiTyBean(), item.open);
                bindTy(holder, item);
                switchButton.setChecked(true);
                EditorController.MenuPageAdapter.checkSwitch(panelHolder);
                panelHolder.outer.pushState(true);
            }
        });
    }

    /**
     * Same flow as bindTy, for type 1, with the value in tdBean.ratio.
     */
    public void bindTd(com.cy.tablayoutniubility.PageViewHolder holder, final FilterModels.FilterTabItem item) {
        final SeekBarSimple seekBar = (SeekBarSimple) holder.getView(R.id.SeekBarSimple_ratio);
        final TextView tvProgress = (TextView) holder.getView(R.id.tv_progress_ratio);

        EditorController outer = panelHolder.outer;
        tdBean = outer.filterParams.getDeepNestedBean(outer.gson, 1, 2, 0, item.type, MopiTdBean.class);
        // ratio 0.5 shows as 50; fractions below one percent truncate to 0.
        int progress = (int) (tdBean.ratio * 100);
        seekBar.setProgress(progress);
        tvProgress.setText(String.valueOf(progress));
        seekBar.setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final int progress) {
                // Progress 50 stores 0.5 into the bean that onPageSelected later writes back.
                tdBean.ratio = progress * 1f / 100;
                tvProgress.setText(String.valueOf(progress));

                EditorController outer = panelHolder.outer;
                outer.filterParams.putNestedValue(outer.gson, 1, 2, 0, item.type, tdBean, item.open);
                switchButton.setChecked(true);
                EditorController.MenuPageAdapter.checkSwitch(panelHolder);
                panelHolder.outer.pushState(false);
            }

            @Override
            public void onStopTrackingTouch(final int progress) {
                panelHolder.outer.pushState(true);
            }
        });

        // The default MopiTdBean must be stored before bindTd runs, since bindTd reloads the page
        // from filterParams.
        holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
            @Override
            public void onClick() {
                EditorController outer = panelHolder.outer;
                outer.filterParams.putNestedValue(outer.gson, 1, 2, 0, item.type, new MopiTdBean(), item.open);
                bindTd(holder, item);
                switchButton.setChecked(true);
                EditorController.MenuPageAdapter.checkSwitch(panelHolder);
                panelHolder.outer.pushState(true);
            }
        });
    }

    /**
     * Same flow as bindTy, for type 2, with the value in gfcBean.ratio.
     */
    public void bindGfc(com.cy.tablayoutniubility.PageViewHolder holder, final FilterModels.FilterTabItem item) {
        final SeekBarSimple seekBar = (SeekBarSimple) holder.getView(R.id.SeekBarSimple_ratio);
        final TextView tvProgress = (TextView) holder.getView(R.id.tv_progress_ratio);

        EditorController outer = panelHolder.outer;
        gfcBean = outer.filterParams.getDeepNestedBean(outer.gson, 1, 2, 0, item.type, MopiGfcBean.class);
        // ratio 0.8 shows as 80; the cast drops any fraction of a percent.
        int progress = (int) (gfcBean.ratio * 100);
        seekBar.setProgress(progress);
        tvProgress.setText(String.valueOf(progress));
        seekBar.setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final int progress) {
                // Progress 80 stores 0.8; each move also pushes a non-final state.
                gfcBean.ratio = progress * 1f / 100;
                tvProgress.setText(String.valueOf(progress));

                EditorController outer = panelHolder.outer;
                outer.filterParams.putNestedValue(outer.gson, 1, 2, 0, item.type, gfcBean, item.open);
                switchButton.setChecked(true);
                EditorController.MenuPageAdapter.checkSwitch(panelHolder);
                panelHolder.outer.pushState(false);
            }

            @Override
            public void onStopTrackingTouch(final int progress) {
                panelHolder.outer.pushState(true);
            }
        });

        // Stores a default MopiGfcBean, then rebinds so the seek bar and gfcBean reflect it before
        // the final push.
        holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
            @Override
            public void onClick() {
                EditorController outer = panelHolder.outer;
                outer.filterParams.putNestedValue(outer.gson, 1, 2, 0, item.type, new MopiGfcBean(), item.open);
                bindGfc(holder, item);
                switchButton.setChecked(true);
                EditorController.MenuPageAdapter.checkSwitch(panelHolder);
                panelHolder.outer.pushState(true);
            }
        });
    }

    /**
     * Same flow as bindTy, for type 3, with the value in detailBean.ratio.
     */
    public void bindDetail(com.cy.tablayoutniubility.PageViewHolder holder, final FilterModels.FilterTabItem item) {
        final SeekBarSimple seekBar = (SeekBarSimple) holder.getView(R.id.SeekBarSimple_ratio);
        final TextView tvProgress = (TextView) holder.getView(R.id.tv_progress_ratio);

        EditorController outer = panelHolder.outer;
        detailBean = outer.filterParams.getDeepNestedBean(outer.gson, 1, 2, 0, item.type, MopiDetailBean.class);
        // ratio 0.25 shows as 25.
        int progress = (int) (detailBean.ratio * 100);
        seekBar.setProgress(progress);
        tvProgress.setText(String.valueOf(progress));
        seekBar.setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final int progress) {
                // Progress 25 stores 0.25 into detailBean, which is also the object just passed to
                // putNestedValue.
                detailBean.ratio = progress * 1f / 100;
                tvProgress.setText(String.valueOf(progress));

                EditorController outer = panelHolder.outer;
                outer.filterParams.putNestedValue(outer.gson, 1, 2, 0, item.type, detailBean, item.open);
                switchButton.setChecked(true);
                EditorController.MenuPageAdapter.checkSwitch(panelHolder);
                panelHolder.outer.pushState(false);
            }

            @Override
            public void onStopTrackingTouch(final int progress) {
                panelHolder.outer.pushState(true);
            }
        });

        // Stores a default MopiDetailBean, then rebinds so the page and detailBean reload it, then
        // pushes a final state.
        holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
            @Override
            public void onClick() {
                EditorController outer = panelHolder.outer;
                outer.filterParams.putNestedValue(outer.gson, 1, 2, 0, item.type, new MopiDetailBean(), item.open);
                bindDetail(holder, item);
                switchButton.setChecked(true);
                EditorController.MenuPageAdapter.checkSwitch(panelHolder);
                panelHolder.outer.pushState(true);
            }
        });
    }
}
