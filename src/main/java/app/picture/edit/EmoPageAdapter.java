/*
 * Pages through the sticker items of one tab. Each item has a tab cell with a thumbnail, a
 * shortened name and a VIP badge, and a page with brightness and contrast seek bars. Selecting a
 * page starts a bitmap load whose EmoImageCallback applies the sticker. paramsMap holds the
 * EmoParamsBean bound for each position, so that callback and the seek bars use the same object.
 * Every edit writes the params into host.outer.filterParams with the arguments 0, 3, turns the
 * switch on and pushes state. Removing a page drops its cache entry.
 */
package app.picture.edit;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cy.router.utils.ImageLoader;
import com.cy.seekbarniubility.SeekBarSimple;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.PageViewHolder;
import com.cy.tablayoutniubility.SimplePageAdapter;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.EmoListBean;
import com.eltetia.library_picture_editor.bean.EmoParamsBean;
import com.eltetia.library_picture_editor.bean.EmoTabBean;

/**
 * =====ADAPTER=====
 * 表情贴图列表适配器
 */
public final class EmoPageAdapter extends SimplePageAdapter<EmoListBean.DataBean> {

    //缓存当前tab下的Params
    public final SparseArray<EmoParamsBean> paramsMap = new SparseArray<>();
    //外部引用
    public final EditorController.EmoMenuPage host;
    public final EmoTabBean.DataBean tabBean;
    /**
     * Index of this tab in host.tabPager. EmoImageCallback compares it before applying a loaded
     * sticker.
     */
    public final int tabIndex;

    /**
     * host and owner have the same type; every callback in this class reads from host.
     */
    public EmoPageAdapter(EditorController.EmoMenuPage host, ViewPager viewPager, EditorController.EmoMenuPage owner,
                          int count, int tabIndex, EmoTabBean.DataBean tabBean) {
        super(viewPager, owner, count);
        this.host = host;
        this.tabIndex = tabIndex;
        this.tabBean = tabBean;
    }

    @Override
    public final int getTabLayoutId(EmoListBean.DataBean itemData) {
        return R.layout.item_tab_menu_emo;
    }

    @Override
    public final void bindTab(TabViewHolder itemHolder, int position, EmoListBean.DataBean itemData, boolean isSelect) {
        TabViewHolder holder = (TabViewHolder) itemHolder;
        ImageLoader.loadImage(host.outer.activity, itemData.getPic().getUrl(), R.drawable.pic_alpha,
                (ImageView) holder.getView(R.id.iv));
        TextView tv = (TextView) holder.getView(R.id.tv);
        if (isSelect) {
            // The style argument 1 is the value of Typeface.BOLD.
            ui.LayoutHelper.setTextColorAndStyle(host.outer.activity.getResources(), R.color.white_d9d9d9, tv, 1);
            holder.setVisible(R.id.view_bg);
        } else {
            ui.LayoutHelper.setTextColorAndStyle(host.outer.activity.getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);
            holder.setGone(R.id.view_bg);
        }
        String text = itemData.getName();
        // Only the part after the first hyphen is shown: "a-b" shows "b" and "a-b-c" shows "b". A
        // name without a hyphen is shown whole.
        String[] parts = text.split("-");
        if (parts.length > 1) { text = parts[1]; }
        tv.setText(text);
        //是否需要VIP
        if (itemData.isVip()) {
            holder.setVisible(R.id.iv_vip);
        } else {
            holder.setGone(R.id.iv_vip);
        }
    }

    @Override
    public final int getPageLayoutId(int position, EmoListBean.DataBean itemData) {
        return R.layout.item_vp_emo_menu;
    }

    @Override
    public final void bindPage(PageViewHolder itemHolder, int position, EmoListBean.DataBean itemData) {
        bindEmoItem(itemHolder, position, itemData);
    }

    /**
     * Each selection creates a new EmoImageCallback. Its result is applied only if this position
     * is still current when the bitmap arrives.
     */
    @Override
    public final void onPageSelected(int position, @NonNull EmoListBean.DataBean itemData) {
        //选中时，Bitmap加载
        ImageLoader.loadBitmap(host.outer.activity, itemData.getPic().getUrl(), new EmoImageCallback(this, itemData, position));
    }

    @Override
    public final void onPageRemoved(int position, @NonNull EmoListBean.DataBean itemData) {
        // Drops the params bound for this position; they are cached again when the page is bound
        // again.
        paramsMap.remove(position);
    }

    //表情贴图参数设置面板
    public final void bindEmoItem(PageViewHolder itemHolder, int position, EmoListBean.DataBean dataBean) {
        //缓存当前数据到Map
        EmoParamsBean paramsBean = null;
        // Stored params are restored only for the item whose name matches the saved selection for
        // this tab. Any other item, or a lookup that returns null, starts from fresh params built
        // from its picture URL.
        if (dataBean.getName().equals(host.outer.textResolver.getSelectedItem(host.tabName))) {
            paramsBean = host.outer.filterParams.getNestedBean(host.outer.gson,
                    0, 3, EmoParamsBean.class);
        }
        if (paramsBean == null) { paramsBean = new EmoParamsBean(dataBean.getPic().getUrl()); }
        // One instance, held by the cache and by both seek bar listeners, so a drag edits the same
        // object that EmoImageCallback later applies.
        final EmoParamsBean params = paramsBean;
        paramsMap.put(position, params);
        //SeekBar
        final SeekBarSimple[] bars = {(SeekBarSimple) itemHolder.getView(R.id.SeekBarSimple_bright),
                (SeekBarSimple) itemHolder.getView(R.id.SeekBarSimple_contrast)};
        // Parallel arrays: index 0 is brightness and index 1 is contrast, matching the branches in
        // the loop below.
        final TextView[] texts = {(TextView) itemHolder.getView(R.id.tv_progress_bright),
                (TextView) itemHolder.getView(R.id.tv_progress_contrast)};
        //重置
        itemHolder.setOnClickListener(R.id.iv_reset, new click.ClickAction(this) {
            @Override
            public final void onClick() {
                host.outer.filterParams.putParams(host.outer.gson,
                        0, 3,
                        new EmoParamsBean(dataBean.getPic().getUrl()), dataBean.isVip());
                // After defaults are written, the rebind sets the bars to default values. If this
                // is the saved item, the stored params it reads back are those defaults; otherwise
                // it builds fresh defaults anyway.
                bindEmoItem(itemHolder, position, dataBean);
                host.switchButton.setChecked(true);
                host.outer.pushState(true);
            }
        });
        //seekBar
        for (int i = 0; i < bars.length; i++) {
            int value = 0;
            if (i == 0) {
                // Params are fractions shown as whole percents. Bright 0.5 gives progress 50, and
                // the cast truncates, so 0.337 shows 33.
                value = (int) (params.bright * 100);
            } else if (i == 1) {
                value = (int) (params.contrast * 100);
            }
            bars[i].setProgress(value);
            texts[i].setText(String.valueOf(value));
            final int fi = i;
            final EmoParamsBean finalParams = params;
            bars[i].setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
                @Override
                public final void onStopTrackingTouch(int progress) {
                    // Pushes with true once, when the drag ends; each step during the drag pushes
                    // with false.
                    host.outer.pushState(true);
                }

                @Override
                public final void onProgressChanged(int progress) {
                    if (fi == 0) {
                        // Inverse of the mapping above: progress 75 gives 0.75.
                        finalParams.bright = progress * 1F / 100;
                    } else if (fi == 1) {
                        finalParams.contrast = progress * 1F / 100;
                    }
                    texts[fi].setText(String.valueOf(progress));
                    //刷新参数
                    paramsMap.put(position, finalParams);
                    host.outer.filterParams.putParams(host.outer.gson,
                            0, 3, finalParams, dataBean.isVip());
                    host.switchButton.setChecked(true);
                    host.outer.pushState(false);
                }
            });
        }
    }
}
