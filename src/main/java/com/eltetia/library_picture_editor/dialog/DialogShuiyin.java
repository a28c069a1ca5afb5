/*
 * Builds the watermark text dialog's pages and ties each control to the shared bean
 * FilterModels.watermarkText and to stickerView. FontTabAdapter makes one font grid per tab, and
 * WatermarkStyleAdapter makes three style pages: text colour, shadow, and position and style. Each
 * slider, toggle or arrow listener writes a bean field, pushes the value into stickerView's paint,
 * scale or margins, then calls invalidate so it redraws. Each panel's reset replaces one sub-bean
 * and rebinds the panel, so the controls reload from the fresh defaults. The hex colour fields
 * stay in step through ShadowColorWatcher and TextColorWatcher, which parse typed text back into
 * the bean and the sliders.
 */
package com.eltetia.library_picture_editor.dialog;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ConcatAdapterHolder;

import com.cy.androidview.selectorview.TextViewSelector;
import com.cy.dialog.BaseDialog;
import com.cy.router.utils.CommonUtils;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.adapter.SelectorAdapter;
import com.cy.rvadapterniubility.refreshrv.GridRefreshLayout;
import com.cy.seekbarniubility.SeekBarGradient;
import com.cy.seekbarniubility.SeekBarSimple;
import com.cy.tablayoutniubility.SimplePageAdapter;
import com.cy.tablayoutniubility.SimplePageAdapterNoScroll;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.PageViewHolder;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FontTabBean;
import com.eltetia.library_picture_editor.bean.WatermarkTextBean;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;

import ui.LayoutHelper;
import click.ClickAction;
import model.FilterModels;

public class DialogShuiyin extends BaseDialog {
    /**
     * The view that every style listener below draws on; the listeners read it through getDialog()
     * and change its textPaint, scale or margins.
     */
    public WatermarkStickerView stickerView;
    /**
     * One page per font category: each page gets its own font grid, and the adapter keeps that
     * grid by page position so it can be refreshed when the tab comes back into view.
     */
    public final class FontTabAdapter extends SimplePageAdapter<FontTabBean.DataBean> {
        public final DialogShuiyin dialog = DialogShuiyin.this;
        /**
         * Keyed by page position; bindPage fills it and onPageRemoved clears it, so it holds only
         * pages that still exist.
         */
        public final SparseArray<SelectorAdapter> adapters = new SparseArray<>();
        public FontTabAdapter(ViewPager viewPager) {
            super(viewPager);
        }
        @Override
        public final int getTabLayoutId(FontTabBean.DataBean itemTabBean) {
            return R.layout.item_tab_dialog_text2;
        }

        @Override
        public final void bindTab(@NonNull TabViewHolder tabViewHolder, int position, FontTabBean.DataBean itemTabBean, boolean isSelected) {
            TextView tv = tabViewHolder.getView(R.id.tv);
            if (isSelected) {
                LayoutHelper.setTextColorAndStyle(DialogShuiyin.this.getContext().getResources(), R.color.white_d9d9d9, tv, Typeface.BOLD);
            } else {
                LayoutHelper.setTextColorAndStyle(DialogShuiyin.this.getContext().getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);
            }
            tv.setText(itemTabBean.getName());
        }

        @Override
        public final int getPageLayoutId(int position, FontTabBean.DataBean itemTabBean) {
            return R.layout.item_vp_dialog_text_ziti;
        }

        @Override
        public final void bindPage(PageViewHolder viewPageHolder, int position, FontTabBean.DataBean itemTabBean) {
            // A new font adapter is made on each bind and replaces any earlier one at this
            // position, so the map always points to the grid that is currently shown.
            FontSelectorAdapter hehaiziAdapter = new FontSelectorAdapter(FontTabAdapter.this, itemTabBean, position);
            adapters.put(position, hehaiziAdapter);
            ConcatAdapterHolder adapter = new ConcatAdapterHolder();
            adapter.concatAdapter.addAdapter(hehaiziAdapter);

            GridRefreshLayout refreshLayout = viewPageHolder.getView(R.id.GridRefreshLayout);
            // Four fonts per row.
            refreshLayout.getRecyclerView().spanCount = 4;
            ShimmerLayoutSimple shimmerLayout = viewPageHolder.getView(R.id.ShimmerLayoutSimple);
            // The shimmer layout drives loading for the grid; FontPageLoader gets both holders so
            // it can fill the grid and end the shimmer.
            shimmerLayout.setupGridRefresh(refreshLayout, DialogShuiyin.this.getContext().getResources().getColor(R.color.green_17cccb), adapter,
                    new FontPageLoader(FontTabAdapter.this, itemTabBean, shimmerLayout, adapter, hehaiziAdapter));

        }
        @Override
        public final void onPageSelected(int position, @NonNull FontTabBean.DataBean itemTabBean) {
            // A page that was never bound has no entry, hence the null check; otherwise only the
            // selected cell is rebound, so its look matches the current selection.
            SelectorAdapter adapter = adapters.get(position);
            if (adapter != null) {adapter.notifyItemChanged(adapter.selectedPosition);}
        }

        @Override
        public final void onPageRemoved(int position, @NonNull FontTabBean.DataBean itemTabBean) {
            adapters.remove(position);
        }
    }
    public DialogShuiyin(@NonNull Context context) {
        super(context);

    }
    /**
     * Three style pages chosen by item.type: 0 for text colour, 1 for shadow and 2 for position
     * and style; the same type picks both the layout and the bind method.
     */
    public final class WatermarkStyleAdapter extends SimplePageAdapterNoScroll<FilterModels.FilterTabItem> {

        public WatermarkStyleAdapter(ViewPager viewPager) {
            super(viewPager);
        }

        @Override
        public final int getTabLayoutId(FilterModels.FilterTabItem item) {
            return R.layout.item_tab_dialog_text2;
        }

        @Override
        public final void bindTab(TabViewHolder tabViewHolder, int position, FilterModels.FilterTabItem item, boolean isSelected) {
            TextView tv = tabViewHolder.getView(R.id.tv);
            if (isSelected) {
                LayoutHelper.setTextColorAndStyle(DialogShuiyin.this.getContext().getResources(), R.color.white_d9d9d9, tv, Typeface.BOLD);
            } else {
                LayoutHelper.setTextColorAndStyle(DialogShuiyin.this.getContext().getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);
            }
            tv.setText(DialogShuiyin.this.getContext().getResources().getString(item.titleRes));
        }

        @Override
        public final int getPageLayoutId(int position, FilterModels.FilterTabItem item) {
            // Any other type falls through to layout 0, and bindPage then binds nothing.
            switch (item.type) {
                case 0: return R.layout.item_dialog_shuiyin_vp_yangshi_wenben;
                case 1: return R.layout.item_dialog_text_vp_yangshi_yinying;
                case 2: return R.layout.item_dialog_shuiyin_vp_yangshi_weizhi;
            }
            return 0;
        }

        @Override
        public final void bindPage(PageViewHolder viewPageHolder, int position, FilterModels.FilterTabItem item) {
            switch (item.type) {
                case 0: bindColorPanel(viewPageHolder); break; // 文本颜色
                case 1: bindShadowPanel(viewPageHolder); break; // 阴影
                case 2: bindTextPanel(viewPageHolder); break; // 位置样式
            }
        }
        // ======================== 文本面板 ========================
        // 绑定文本面板（位置/样式）
        public final void bindTextPanel(PageViewHolder holder) {
            // 加粗
            TextViewSelector tvBold = holder.getView(R.id.tv_bold);
            // Bold and italic share one style int, so each toggle rebuilds it from both flags
            // instead of only flipping its own bit.
            tvBold.setOnCheckedChangeListener(new TextViewSelector.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean checked) {
                    WatermarkTextBean bean = FilterModels.watermarkText;
                    bean.placeBean.bold = checked;
                    // Typeface.BOLD is 1 and ITALIC is 2, so both on gives 3, which is
                    // BOLD_ITALIC; the font path goes along so the sticker can rebuild the
                    // typeface in that style.
                    int p = bean.placeBean.typeface_style =
                            (bean.placeBean.bold ? Typeface.BOLD : 0) | (bean.placeBean.italic ? Typeface.ITALIC : 0);
                    getDialog().stickerView.setTypefaceStyle(p, bean.pathFont);
                    getDialog().stickerView.invalidate();
                }
            });
            // The listener is set before the saved state is restored, so restoring goes through
            // the same path as a tap.
            tvBold.setChecked(FilterModels.watermarkText.placeBean.bold);
            // 斜体
            TextViewSelector tvItalic = holder.getView(R.id.tv_italic);
            tvItalic.setOnCheckedChangeListener(new TextViewSelector.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(boolean checked) {
                    WatermarkTextBean bean = FilterModels.watermarkText;
                    bean.placeBean.italic = checked;
                    int p = bean.placeBean.typeface_style =
                            (bean.placeBean.italic ? Typeface.ITALIC : 0) | (bean.placeBean.bold ? Typeface.BOLD : 0);
                    getDialog().stickerView.setTypefaceStyle(p, bean.pathFont);
                    getDialog().stickerView.invalidate();
                }
            });
            tvItalic.setChecked(FilterModels.watermarkText.placeBean.italic);
            // 大小
            final TextView[] tvScale = {holder.getView(R.id.tv_progress_scale)};
            final SeekBarSimple[] sbScale = {holder.getView(R.id.SeekBarSimple_scale)};
            // Scale runs from 10 to 100 and the slider from 0 to 100, so progress = (scale - 10) /
            // 90 * 100; a scale of 55 gives 50.
            final int[] progressScale = {(int)((FilterModels.watermarkText.placeBean.scale - 10.0f) / 90.0f * 100)};
            sbScale[0].setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(int currentProgress) {tvScale[0].setText(String.valueOf(currentProgress));
                    WatermarkTextBean bean = FilterModels.watermarkText;
                    // The inverse of the mapping above: progress 50 gives 90 * 0.5 + 10 = 55, and
                    // progress 0 gives the minimum scale of 10.
                    bean.placeBean.scale = 90.0f * currentProgress * 1.0f / 100 + 10.0f;
                    getDialog().stickerView.setScale(bean.placeBean.scale);
                    getDialog().stickerView.invalidate();
                }
            });
            tvScale[0].setText(String.valueOf(progressScale[0]));
            sbScale[0].setProgress(progressScale[0]);
            // 左移
            holder.setOnClickListener(R.id.iv_left, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WatermarkTextBean bean = FilterModels.watermarkText;
                    // Each tap moves by 1% of the sticker view's width, from the view's current
                    // margin; on a view 500 px wide that is 5 px. The bean and the view get the
                    // same value, so the saved state matches what is drawn.
                    bean.placeBean.margin_x = getDialog().stickerView.getMargin_x()-getDialog().stickerView.getWidth()*0.01f;
                    getDialog().stickerView.marginX = bean.placeBean.margin_x;
                    getDialog().stickerView.invalidate();
                }
            });
            // 右移
            holder.setOnClickListener(R.id.iv_right, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WatermarkTextBean bean = FilterModels.watermarkText;
                    bean.placeBean.margin_x = getDialog().stickerView.getMargin_x()+getDialog().stickerView.getWidth()*0.01f;
                    getDialog().stickerView.marginX = bean.placeBean.margin_x;
                    getDialog().stickerView.invalidate();
                }
            });
            // 上移
            holder.setOnClickListener(R.id.iv_top, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WatermarkTextBean bean = FilterModels.watermarkText;
                    // The top arrow adds to margin_y and the bottom arrow subtracts; each step is
                    // 1% of the view's height.
                    bean.placeBean.margin_y = getDialog().stickerView.getMargin_y()+getDialog().stickerView.getHeight()*0.01f;
                    getDialog().stickerView.marginY = bean.placeBean.margin_y;
                    getDialog().stickerView.invalidate();
                }
            });
            // 下移
            holder.setOnClickListener(R.id.iv_bottom, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WatermarkTextBean bean = FilterModels.watermarkText;
                    bean.placeBean.margin_y = getDialog().stickerView.getMargin_y()-getDialog().stickerView.getHeight()*0.01f;
                    getDialog().stickerView.marginY = bean.placeBean.margin_y;
                    getDialog().stickerView.invalidate();
                }
            });
            // 重置
            holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {

                @Override
                public void onClick() {
                    // Replacing the whole PlaceBean restores every position and style default at
                    // once. Rebinding then reloads the controls from the new bean, and their
                    // listeners apply it; the margins, which no control shows, are put back here.
                    FilterModels.watermarkText.placeBean = new WatermarkTextBean.PlaceBean();
                    getDialog().stickerView.marginX = getDialog().stickerView.marginY = 0;
                    getDialog().stickerView.invalidate();
                    bindTextPanel(holder);
                }
            });
        }

        // ======================== 阴影面板 ========================
        // 绑定阴影面板
        public final void bindShadowPanel(PageViewHolder holder) {
            // Bar order is red, green, blue, alpha. The loop below and ShadowColorWatcher both
            // rely on this index order.
            final SeekBarGradient[] sbGradients = {
                    holder.getView(R.id.SeekBarGradient_r),holder.getView(R.id.SeekBarGradient_g),
                    holder.getView(R.id.SeekBarGradient_b),holder.getView(R.id.SeekBarGradient_toumingdu)
            };
            final TextView[] tvGradients = {
                    holder.getView(R.id.tv_progress_r),holder.getView(R.id.tv_progress_g),
                    holder.getView(R.id.tv_progress_b),holder.getView(R.id.tv_progress_toumingdu)
            };
            EditText et_color = holder.getView(R.id.EditText);
            final SeekBarSimple[] sbSimples = {
                    holder.getView(R.id.SeekBarSimple_radius),holder.getView(R.id.SeekBarSimple_dx),
                    holder.getView(R.id.SeekBarSimple_dy),holder.getView(R.id.SeekBarSimple_faguang)
            };
            final TextView[] tvSimples = {
                    holder.getView(R.id.tv_progress_radius),holder.getView(R.id.tv_progress_dx),
                    holder.getView(R.id.tv_progress_dy),holder.getView(R.id.tv_progress_faguang)
            };

            // 重置
            holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
                @Override
                public void onClick() {
                    // Swapping in a new ShadowBean and rebinding reloads all eight sliders and the
                    // hex field from the defaults.
                    FilterModels.watermarkText.shadowBean = new WatermarkTextBean.ShadowBean();
                    bindShadowPanel(holder);
                }
            });
            // Colour components are kept as 0 to 1 and shown as 0 to 100; the cast truncates, so
            // 0.505 shows as 50.
            for (int i=0; i<4; i++) {
                int progress = 0;
                switch (i) {
                    case 0: progress = (int) (FilterModels.watermarkText.shadowBean.r_shadow*100);break;
                    case 1: progress = (int) (FilterModels.watermarkText.shadowBean.g_shadow*100);break;
                    case 2: progress = (int) (FilterModels.watermarkText.shadowBean.b_shadow*100);break;
                    case 3: progress = (int) (FilterModels.watermarkText.shadowBean.a_shadow*100);break;
                }

                final int index = i;
                sbGradients[i].setOnSeekBarChangeListener(new SeekBarGradient.OnProgressListener() {
                    @Override
                    public void onProgress(int currentProgress) {
                        // Progress 0 to 100 maps back to a 0 to 1 component; 75 becomes 0.75.
                        float p = 1.0f*currentProgress/100;
                        switch (index) {
                            case 0:FilterModels.watermarkText.shadowBean.r_shadow = p ;break;
                            case 1:FilterModels.watermarkText.shadowBean.g_shadow = p ;break;
                            case 2:FilterModels.watermarkText.shadowBean.b_shadow = p ;break;
                            case 3:FilterModels.watermarkText.shadowBean.a_shadow = p ;break;
                        }
                        tvGradients[index].setText(String.valueOf(currentProgress));
                        WatermarkTextBean bean = FilterModels.watermarkText;
                        // The shadow colour is rebuilt from all four stored components on every
                        // change, so moving one bar keeps the other three.
                        int argb = CommonUtils.toArgb(bean.shadowBean.a_shadow, bean.shadowBean.r_shadow, bean.shadowBean.g_shadow, bean.shadowBean.b_shadow);
                        String hexColor = CommonUtils.toHexColor(argb);

                        // Writing the hex text fires the attached ShadowColorWatcher, which parses
                        // it back into the bean and the bars.
                        et_color.setText(hexColor);

                        // The shadow layer is rebuilt whole because it takes radius, offsets and
                        // colour in one call.
                        getDialog().stickerView.textPaint.setShadowLayer(bean.shadowBean.radius,  bean.shadowBean.dx,  bean.shadowBean.dy,  argb);
                        getDialog().stickerView.invalidate();

                    }
                });
                tvGradients[i].setText(String.valueOf(progress));
                sbGradients[i].setProgress(progress);
            }
            // The watcher is kept in the field's tag so a rebind, such as after reset, can remove
            // the previous one first; without this every reset would add one more watcher reacting
            // to each edit.
            if (et_color.getTag(R.id.EditText) instanceof TextWatcher) et_color.removeTextChangedListener((TextWatcher) et_color.getTag(R.id.EditText));
            TextWatcher shadowWatcher = new ShadowColorWatcher(et_color,sbGradients);
            et_color.setTag(R.id.EditText, shadowWatcher);
            et_color.addTextChangedListener(shadowWatcher);

            // Each slider maps 0 to 100 onto its own range: radius 0 to 10, dx and dy 0 to 100,
            // and radius_light 0 to 50.
            float max=0, min=0;
            for (int i=0; i<4; i++) {
                int progress = 0;
                float split;
                switch (i) {
                    case 0:
                        min=0; max=10;
                        split = max - min;
                        // progress = (value - min) / (max - min) * 100; a radius of 2.5 gives 2.5
                        // / 10 * 100 = 25.
                        progress = (int) (((FilterModels.watermarkText.shadowBean.radius-min)/split)*100);
                        break;
                    case 1:
                        min=0; max=100;
                        split = max - min;
                        progress = (int) (((FilterModels.watermarkText.shadowBean.dx -min)/split)*100);
                        break;
                    case 2:
                        min=0; max=100;
                        split = max - min;
                        progress = (int) (((FilterModels.watermarkText.shadowBean.dy -min)/split)*100);
                        break;
                    case 3:
                        min=0; max=50;
                        split = max - min;
                        progress = (int) (((FilterModels.watermarkText.shadowBean.radius_light-min)/split)*100);
                        break;
                }

                final int index = i;
                // min and max change on each pass, so each listener captures its own final copy of
                // the range.
                final float finalMin = min;
                final float finalMax = max;
                sbSimples[i].setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(int currentProgress) {
                        float split = finalMax - finalMin;
                        switch (index) {
                            // Inverse mapping: radius progress 25 gives 10 * 25 / 100 + 0 = 2.5.
                            case 0:FilterModels.watermarkText.shadowBean.radius = split * currentProgress * 1.0f / 100 + finalMin; break;
                            case 1:FilterModels.watermarkText.shadowBean.dx = split * currentProgress * 1.0f / 100 + finalMin; break;
                            case 2:FilterModels.watermarkText.shadowBean.dy = split * currentProgress * 1.0f / 100 + finalMin; break;
                            case 3:FilterModels.watermarkText.shadowBean.radius_light = split * currentProgress * 1.0f / 100 + finalMin; break;
                        }
                        // The label shows raw progress, not the mapped value, so the radius slider
                        // reads 25 when the radius is 2.5.
                        tvSimples[index].setText(String.valueOf(currentProgress));
                        WatermarkTextBean bean = FilterModels.watermarkText;
                        int argb = CommonUtils.toArgb(bean.shadowBean.a_shadow, bean.shadowBean.r_shadow, bean.shadowBean.g_shadow, bean.shadowBean.b_shadow);
                        // Any of these four sliders rebuilds both the shadow layer and the blur
                        // mask. SOLID draws the glyphs solid and blurs only outside their edges,
                        // which gives the glow.
                        getDialog().stickerView.textPaint.setShadowLayer(bean.shadowBean.radius,  bean.shadowBean.dx,  bean.shadowBean.dy,  argb);

                        // 发光：blur radius must stay positive
                        getDialog().stickerView.textPaint.setMaskFilter(new BlurMaskFilter(Math.max(1e-07f, bean.shadowBean.radius_light), BlurMaskFilter.Blur.SOLID));
                        getDialog().stickerView.invalidate();
                    }
                });

                // Restoring progress comes after the listener is attached, in the same way as the
                // colour bars above.
                tvSimples[i].setText(String.valueOf(progress));
                sbSimples[i].setProgress(progress);

            }

        }

        // ======================== 文本颜色面板 ========================
        // 绑定颜色面板
        public final void bindColorPanel(PageViewHolder holder) {
            // Text colour has no alpha bar; the listeners below always use full opacity.
            final SeekBarGradient[] sbGradients = {
                    holder.getView(R.id.SeekBarGradient_r),holder.getView(R.id.SeekBarGradient_g),
                    holder.getView(R.id.SeekBarGradient_b)
            };
            final TextView[] tvGradients = {
                    holder.getView(R.id.tv_progress_r),holder.getView(R.id.tv_progress_g),
                    holder.getView(R.id.tv_progress_b)
            };
            EditText et_color = holder.getView(R.id.EditText);
            // 重置
            holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
                @Override
                public void onClick() {
                    // Only the colour sub-bean is replaced; position and shadow settings are kept.
                    FilterModels.watermarkText.wenbenBean = new WatermarkTextBean.WenbenBean();
                    bindColorPanel(holder);
                }
            });
            for (int i=0; i<3; i++) {
                int progress = 0;
                switch (i) {
                    // The 0 to 1 components are shown as 0 to 100, truncated, as in the shadow
                    // panel.
                    case 0: progress = (int) (FilterModels.watermarkText.wenbenBean.r_text*100);break;
                    case 1: progress = (int) (FilterModels.watermarkText.wenbenBean.g_text*100);break;
                    case 2: progress = (int) (FilterModels.watermarkText.wenbenBean.b_text*100);break;
                }

                final int index = i;
                sbGradients[i].setOnSeekBarChangeListener(new SeekBarGradient.OnProgressListener() {
                    @Override
                    public void onProgress(int currentProgress) {
                        float p = 1.0f*currentProgress/100;
                        switch (index) {
                            case 0:FilterModels.watermarkText.wenbenBean.r_text = p ;break;
                            case 1:FilterModels.watermarkText.wenbenBean.g_text = p ;break;
                            case 2:FilterModels.watermarkText.wenbenBean.b_text = p ;break;
                        }
                        tvGradients[index].setText(String.valueOf(currentProgress));
                        WatermarkTextBean.WenbenBean bean = FilterModels.watermarkText.wenbenBean;
                        // Alpha is fixed at 1.0 here, so the text is always fully opaque whatever
                        // the bars say.
                        int  argb = toArgb(1.0f, bean.r_text, bean.g_text, bean.b_text);

                        String blue = CommonUtils.toHexByte(Color.blue(argb));
                        String green = CommonUtils.toHexByte(Color.green(argb));
                        String red = CommonUtils.toHexByte(Color.red(argb));
                        // Red, green and blue as two hex digits each make the six-character form
                        // that TextColorWatcher accepts.
                        String format = red + green + blue;

                        // This fires TextColorWatcher, which parses the same colour back into the
                        // bean and the bars.
                        et_color.setText(format);

                        getDialog().stickerView.textPaint.setColor(argb);
                        getDialog().stickerView.invalidate();
                    }
                });
                tvGradients[i].setText(String.valueOf(progress));
                sbGradients[i].setProgress(progress);
            }


            // Same tag-based swap as the shadow panel, so rebinding after reset leaves exactly one
            // watcher on the field.
            if (et_color.getTag(R.id.EditText) instanceof TextWatcher) et_color.removeTextChangedListener((TextWatcher) et_color.getTag(R.id.EditText));
            TextWatcher colorWatcher = new TextColorWatcher(et_color,sbGradients);
            et_color.setTag(R.id.EditText, colorWatcher);
            et_color.addTextChangedListener(colorWatcher);
        }

        /**
         * Packs four 0 to 1 components into one ARGB int. Full alpha sets the top bit, so opaque
         * colours come out negative, which is normal for Android colour ints.
         */
        private int toArgb(float alpha, float red, float green, float blue) {
            return clamp(alpha) << 24 | clamp(red) << 16 | clamp(green) << 8 | clamp(blue);
        }
        private int clamp(float value) {
            // Scales 0 to 1 up to 0 to 255 and rounds by adding 0.5 before truncating: 0.5 gives
            // 127.5 + 0.5 = 128. Inputs are expected to be in 0 to 1 so each result fits in one
            // byte.
            return (int)(value * 255.0f + 0.5f);
        }

        /**
         * Lets the anonymous listeners reach the outer dialog and its stickerView.
         */
        DialogShuiyin getDialog() {
            return DialogShuiyin.this;
        }
    }
}
