/*
 * Presents a dialog for editing one text sticker. It keeps the sticker's renderer and index, an
 * input box, and page adapters for style, font and template tabs. Style controls write into the
 * shared FilterModels.stickerTextBean, copy the new values onto stickerView, and then report
 * through changeListener.updateSticker(position, stickerView). show() supplies the renderer and
 * index that those callbacks act on; until it has run, stickerView is null and the guarded
 * renderer updates are skipped. loadTemplates fetches template pages one after another into the
 * templates list.
 */
package com.eltetia.library_picture_editor.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ConcatAdapterHolder;
import click.ClickAction;
import app.picture.edit.StickerController;
import model.FilterModels;
import ui.LayoutHelper;
import network.ApiRequestFactory;
import network.BaseParamsRequest;
import shape.ShapeBackground;
import sticker.StickerRenderer;

import com.cy.androidview.selectorview.TextViewSelector;
import com.cy.androidview.shapeview.RelativeLayoutShape;
import com.cy.dialog.BaseDialog;
import com.cy.router.sdk.okhttpniubility.BaseRequest;
import com.cy.router.utils.DensityUtil;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.router.view.ShimmerLoadMoreHolder;
import com.cy.router.view.ShimmerRefreshListener;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SelectorAdapter;
import com.cy.rvadapterniubility.recyclerview.VerticalGridRecyclerView;
import com.cy.rvadapterniubility.recyclerview.VerticalRecyclerView;
import com.cy.rvadapterniubility.refreshrv.GridRefreshLayout;
import com.cy.rvadapterniubility.refreshrv.LinearRefreshLayout;
import com.cy.seekbarniubility.SeekBarGradient;
import com.cy.seekbarniubility.SeekBarSimple;
import com.cy.tablayoutniubility.SimplePageAdapter;
import com.cy.tablayoutniubility.SimplePageAdapterNoScroll;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.PageViewHolder;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FontTabBean;
import com.eltetia.library_picture_editor.bean.StickerTextBean;
import com.eltetia.library_picture_editor.bean.TextTemplateListBean;
import com.eltetia.library_picture_editor.bean.TextTemplateTabBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 文字编辑弹窗
 */
public class DialogText extends BaseDialog {


    /**
     * Index of the sticker passed to show(). Every updateSticker and adjustSticker call forwards
     * it so the controller knows which sticker changed.
     */
    public int position;
    public static final int INITIAL_PAGE = 0;
    /**
     * Page number for the next loadTemplates request. It starts at INITIAL_PAGE and advances by
     * one only after a page arrives, so a retried request asks for the same page again.
     */
    public int pageIndex = INITIAL_PAGE;
    /**
     * loadTemplates calls addAll on this list, so it must be assigned before the first page
     * arrives. A copy-on-write list lets readers iterate while network callbacks append.
     */
    public CopyOnWriteArrayList templates;
    /**
     * Input box of the dialog. show() may fill it with the sticker's text, and updateTypeface
     * restyles it so the typed text previews the chosen font and style.
     */
    public EditText editText;
    /**
     * Receives updateSticker after each style change and adjustSticker from the nudge buttons.
     * Every call site checks it for null first, so the dialog also works without a listener.
     */
    public StickerController changeListener;
    /**
     * Renderer of the sticker being edited, set by show(). Style callbacks change its paint,
     * spacing, scale and orientation directly.
     */
    public StickerRenderer stickerView;
    /**
     * Source of the Resources used for tab label colours in all three adapters, so it must be set
     * before any tab is bound.
     */
    public ComponentActivity activity;


    /** Set by the editor when it builds the dialog. */
    public int mode;
    public boolean changed;

    public volatile boolean loading;
    public Thread loadThread;

    public DialogText(Context context) {
        super(context);
    }

    /**
     * Requests page pageIndex of the "getTextTemLists" list. Each success appends the page's data
     * and immediately requests the next page, so pages keep loading in sequence. The chain ends
     * only when onFailure reports a tag other than -1.
     */
    public final void loadTemplates() {
        BaseRequest request = ApiRequestFactory.create(getContext(), "getTextTemLists");
        request.params.put("page", pageIndex);
        request.enqueue(this, new BaseParamsRequest<TextTemplateListBean>(getContext(), TextTemplateListBean.class) {
            @Override
            public void onSuccess(TextTemplateListBean response) {
                templates.addAll(response.getData());
                // Incremented after the append so that the recursive call asks for the following
                // page. For example, page 0 succeeds, pageIndex becomes 1, and the next request
                // sends page=1.
                pageIndex++;
                loadTemplates();
            }

            @Override
            public void onFailure(int tag, String message) {
                // A tag of -1 retries at once. pageIndex has not moved, so the same page is
                // requested again. Any other failure tag stops loading.
                if (tag == -1) {
                    loadTemplates();
                }
            }
        });
    }

    /**
     * 更新 类型  加粗 斜体
     */
    public final void updateTypeface() {
        // 字体
        String font = FilterModels.stickerTextBean.pathFont;
        // TextUtils.isEmpty is true for both null and "". Either case falls back to the default
        // typeface with the saved style, so no font file is opened.
        boolean isEmptyFont = TextUtils.isEmpty(font);
        if (isEmptyFont) {
            editText.setTypeface(Typeface.defaultFromStyle(FilterModels.stickerTextBean.placeBean.typeface_style));
        } else {
            // Loads the font file at the saved path and applies the style bits to it. For example,
            // a typeface_style of Typeface.BOLD | Typeface.ITALIC (3) yields the bold-italic form
            // of that font.
            editText.setTypeface(Typeface.create(Typeface.createFromFile(font), FilterModels.stickerTextBean.placeBean.typeface_style));
        }
    }

    /**
     * 展示弹窗
     *
     * @param replace 为 true 时不把贴纸文字填入输入框
     */
    public final void show(boolean replace, int position, @NonNull StickerRenderer stickerView) {
        // The index and renderer are stored before the dialog appears, so the page callbacks that
        // run afterwards act on this sticker.
        this.position = position;
        this.stickerView = stickerView;
        // When replace is false, the input box is overwritten with the sticker's current text.
        // When it is true, whatever the box already holds is kept.
        if (!replace) {
            String showText = stickerView.text;
            editText.setText(showText);
        }
        super.show();
    }

    /**
     * Pages of the style tab. Each FilterTabItem's type chooses both the layout and the bind
     * method: 0 for the text colour page, 1 for the shadow page and 2 for the format page.
     */
    public final class StyleTabAdapter extends SimplePageAdapterNoScroll<FilterModels.FilterTabItem> {
        public final DialogText dialog = DialogText.this;

        public StyleTabAdapter(ViewPager mViewPager) {
            super(mViewPager);
        }

        @Override
        public final int getTabLayoutId(FilterModels.FilterTabItem tabData) {
            return R.layout.item_tab_dialog_text2;
        }

        @Override
        public final void bindTab(TabViewHolder viewHolder, int tabIndex, FilterModels.FilterTabItem tabData, boolean tabView_isSelected) {
            TabViewHolder holder = (TabViewHolder) viewHolder;

            TextView tv = (TextView) holder.getView(R.id.tv);
            // The selected tab label is drawn bold in white_d9d9d9 and the others normal in
            // gray_959595. Selection changes only the look; the title text is set below either
            // way.
            if (tabView_isSelected) {
                LayoutHelper.setTextColorAndStyle(activity.getResources(), R.color.white_d9d9d9, tv, Typeface.BOLD);
            } else {
                LayoutHelper.setTextColorAndStyle(activity.getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);

            }

            tv.setText(DialogText.this.getContext().getResources().getString(tabData.titleRes));
        }

        @Override
        public final int getPageLayoutId(int pagerIndex, FilterModels.FilterTabItem pagerData) {
            // Any type other than 0, 1 or 2 returns layout id 0, and bindPage binds nothing for
            // it. The type values here must match those in bindPage, because each bind method
            // looks up view ids from its own layout.
            switch (pagerData.type) {
                case 0:
                    return R.layout.item_dialog_text_vp_yangshi_wenben;
                case 1:
                    return R.layout.item_dialog_text_vp_yangshi_yinying;
                case 2:
                    return R.layout.item_dialog_text_vp_yangshi_geshi;
            }
            return 0;
        }

        @Override
        public final void bindPage(PageViewHolder holder, int pagerIndex, FilterModels.FilterTabItem pagerData) {
            switch (pagerData.type) {
                case 0:
                    bindTextTab(holder);
                    break;
                case 1:
                    bindShadowTab(holder);
                    break;
                case 2:
                    bindAlignTab(holder);
                    break;
            }
        }


        /**
         * Binds the text colour page. It has four gradient bars for r, g, b and opacity, each with
         * a number label, plus an EditText for typed colour input. Each stored component is
         * multiplied by 100 and truncated to an int, so a component of 0.5 shows as 50 and 0.257
         * shows as 25.
         */
        public final void bindTextTab(PageViewHolder holder) {

            SeekBarGradient[] seekbars = new SeekBarGradient[]{
                    (SeekBarGradient) holder.getView(R.id.SeekBarGradient_r),
                    (SeekBarGradient) holder.getView(R.id.SeekBarGradient_g),
                    (SeekBarGradient) holder.getView(R.id.SeekBarGradient_b),
                    (SeekBarGradient) holder.getView(R.id.SeekBarGradient_toumingdu),
            };
            TextView[] tvs = new TextView[]{
                    (TextView) holder.getView(R.id.tv_progress_r)
                    , (TextView) holder.getView(R.id.tv_progress_g)
                    , (TextView) holder.getView(R.id.tv_progress_b)
                    , (TextView) holder.getView(R.id.tv_progress_toumingdu)
            };

            EditText edittext = (EditText) holder.getView(R.id.EditText);
            holder.setOnClickListener(R.id.iv_reset, new TextResetAction(this, this, holder));
            for (int index = 0; index < seekbars.length; index++) {
                int _progress;
                switch (index) {
                    case 0:
                        _progress = (int) (FilterModels.stickerTextBean.wenbenBean.r_text * 100);
                        break;
                    case 1:
                        _progress = (int) (FilterModels.stickerTextBean.wenbenBean.g_text * 100);
                        break;
                    case 2:
                        _progress = (int) (FilterModels.stickerTextBean.wenbenBean.b_text * 100);
                        break;
                    case 3:
                        _progress = (int) (FilterModels.stickerTextBean.wenbenBean.a_text * 100);
                        break;
                    default:
                        _progress = 0;
                        break;
                }

                // The listener is given the channel index, every label and the EditText, so a bar
                // change can update its own label and the typed colour field. It is registered
                // before the starting progress is set.
                seekbars[index].setOnSeekBarChangeListener(new TextColorSeekListener(this, index, tvs, edittext));
                tvs[index].setText(String.valueOf(_progress));
                seekbars[index].setProgress(_progress);
            }
            final SeekBarGradient[] _seekbars = seekbars;
            // edittext 颜色输入监听
            if (edittext.getTag(R.id.EditText) instanceof TextWatcher) edittext.removeTextChangedListener((TextWatcher) edittext.getTag(R.id.EditText));
            TextWatcher colorWatcher = new TextColorInputWatcher(edittext, _seekbars);
            // The new watcher is saved under the R.id.EditText tag key so that the next bind can
            // find and remove it.
            edittext.setTag(R.id.EditText, colorWatcher);
            edittext.addTextChangedListener(colorWatcher);
        }

        /**
         * Binds the shadow page. The colour part uses the same four-bar and watcher pattern as
         * bindTextTab, but reads shadowBean. A second group of plain bars shows radius, dx, dy and
         * radius_light, each mapped linearly from a fixed range onto 0–100.
         */
        public final void bindShadowTab(PageViewHolder holder) {

            SeekBarGradient[] seekbars = new SeekBarGradient[]{
                    (SeekBarGradient) holder.getView(R.id.SeekBarGradient_r),
                    (SeekBarGradient) holder.getView(R.id.SeekBarGradient_g),
                    (SeekBarGradient) holder.getView(R.id.SeekBarGradient_b),
                    (SeekBarGradient) holder.getView(R.id.SeekBarGradient_toumingdu),
            };
            TextView[] tvs = new TextView[]{
                    (TextView) holder.getView(R.id.tv_progress_r)
                    , (TextView) holder.getView(R.id.tv_progress_g)
                    , (TextView) holder.getView(R.id.tv_progress_b)
                    , (TextView) holder.getView(R.id.tv_progress_toumingdu)
            };

            EditText edittext = (EditText) holder.getView(R.id.EditText);

            SeekBarSimple[] seekbars_paishe = new SeekBarSimple[]{
                    (SeekBarSimple) holder.getView(R.id.SeekBarSimple_radius),
                    (SeekBarSimple) holder.getView(R.id.SeekBarSimple_dx),
                    (SeekBarSimple) holder.getView(R.id.SeekBarSimple_dy),
                    (SeekBarSimple) holder.getView(R.id.SeekBarSimple_faguang),
            };
            TextView[] tvs_paishe = new TextView[]{
                    (TextView) holder.getView(R.id.tv_progress_radius)
                    , (TextView) holder.getView(R.id.tv_progress_dx)
                    , (TextView) holder.getView(R.id.tv_progress_dy)
                    , (TextView) holder.getView(R.id.tv_progress_faguang)
            };

            holder.setOnClickListener(R.id.iv_reset, new ShadowResetAction(this, this, holder));

            for (int index = 0; index < seekbars.length; index++) {
                int _progress;
                switch (index) {
                    case 0:
                        _progress = (int) (FilterModels.stickerTextBean.shadowBean.r_shadow * 100);
                        break;
                    case 1:
                        _progress = (int) (FilterModels.stickerTextBean.shadowBean.g_shadow * 100);
                        break;
                    case 2:
                        _progress = (int) (FilterModels.stickerTextBean.shadowBean.b_shadow * 100);
                        break;
                    case 3:
                        _progress = (int) (FilterModels.stickerTextBean.shadowBean.a_shadow * 100);
                        break;
                    default:
                        _progress = 0;
                        break;
                }

                // Same wiring as on the text page, but ShadowSeekListener writes the shadow colour
                // channels.
                seekbars[index].setOnSeekBarChangeListener(new ShadowSeekListener(this, index, tvs, edittext));
                tvs[index].setText(String.valueOf(_progress));
                seekbars[index].setProgress(_progress);
            }
            final SeekBarGradient[] _seekbars = seekbars;
            // edittext 颜色输入监听
            if (edittext.getTag(R.id.EditText) instanceof TextWatcher) edittext.removeTextChangedListener((TextWatcher) edittext.getTag(R.id.EditText));
            TextWatcher shadowWatcher = new ShadowColorInputWatcher(edittext, _seekbars);
            edittext.setTag(R.id.EditText, shadowWatcher);
            edittext.addTextChangedListener(shadowWatcher);

            for (int index = 0; index < seekbars_paishe.length; index++) {
                int _progress;
                switch (index) {
                    case 0:
                        // 模糊半径
                        float r = FilterModels.stickerTextBean.shadowBean.radius;
                        float minr = 0;
                        float maxr = 10;
                        // Maps radius from 0–10 onto 0–100, so 2.5 becomes 25. Nothing here clamps
                        // the result; a value outside the range gives a progress outside 0–100.
                        _progress = (int) (((float) (r - minr)) / ((float) (maxr - minr)) * 100);
                        break;
                    case 1:
                        float dx = FilterModels.stickerTextBean.shadowBean.dx;
                        float mindx = 0;
                        float maxdx = 100;
                        // dx and dy use the range 0–100, so the progress equals the value
                        // truncated. For example, 30.7 shows as 30 and -10 shows as -10.
                        _progress = (int) (((float) (dx - mindx)) / ((float) (maxdx - mindx)) * 100);
                        break;
                    case 2:
                        float dy = FilterModels.stickerTextBean.shadowBean.dy;
                        float mindy = 0;
                        float maxdy = 100;
                        _progress = (int) (((float) (dy - mindy)) / ((float) (maxdy - mindy)) * 100);
                        break;
                    case 3:
                        float light = FilterModels.stickerTextBean.shadowBean.radius_light;
                        float minlight = 0;
                        float maxlight = 50;
                        // radius_light uses the range 0–50, so 12 becomes 24.
                        _progress = (int) (((float) (light - minlight)) / ((float) (maxlight - minlight)) * 100);
                        break;
                    default:
                        _progress = 0;
                        break;
                }

                // Only the index and labels are passed. The listener uses the index to know which
                // of radius, dx, dy or radius_light to update.
                seekbars_paishe[index].setOnSeekBarChangeListener(new ShadowParamSeekListener(this, index, tvs_paishe));
                tvs_paishe[index].setText(String.valueOf(_progress));
                seekbars_paishe[index].setProgress(_progress);
            }
        }

        /**
         * Binds the format page in four blocks: the alignment grid, the bold and italic toggles,
         * the nudge and scale buttons, and the letter and line spacing bars. Every block reads
         * FilterModels.stickerTextBean.placeBean when it binds.
         */
        public final void bindAlignTab(PageViewHolder holder) {
            {
                holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
                    @Override
                    public void onClick() {
                        // Swaps in a fresh PlaceBean and binds the whole page again, so every
                        // control re-reads the defaults. The renderer is not changed directly in
                        // this handler.
                        FilterModels.stickerTextBean.placeBean = new StickerTextBean.PlaceBean();
                        bindAlignTab(holder);
                    }
                });
                VerticalGridRecyclerView recyclerView = (VerticalGridRecyclerView) holder.getView(R.id.VerticalGridRecyclerView);
                SelectorAdapter<Integer> mAdapter = new SelectorAdapter<Integer>() {

                    @Override
                    public final int getItemLayoutId(int position, Integer item) {
                        return R.layout.item_text_geshi_pailie;
                    }

                    @Override
                    public final void onSelectionUpdate(int position, Object item) {

                    }

                    @Override
                    public final void onBindSelected(BaseViewHolder holder, int position, Integer item, boolean isSelected, @NonNull List<Object> payloads) {
                        ((ImageView) holder.findView(R.id.iv)).setImageResource(item);

                        // The item layout's root view must be a RelativeLayoutShape, because its
                        // shape background draws the selection outline.
                        final RelativeLayoutShape root = (RelativeLayoutShape) holder.itemView;
                        final ShapeBackground mShapeRect = root.getShapeBackground();

                        // 选中项显示描边
                        mShapeRect.strokeColor = getDialogText().getContext().getResources().getColor(R.color.green_17cccb);
                        // The stroke colour is always set, but only the selected cell gets a width
                        // (1dp), so the other cells draw no outline.
                        mShapeRect.strokeWidth = isSelected ? DensityUtil.dp2px(getDialogText().getContext(), 1.0f) : 0;
                        mShapeRect.refresh();

                        // The selection's effects run during binding. Each time the selected cell
                        // is bound, for example after setSelectedPosition or a notifyItemChanged,
                        // its alignment is written to the bean and the renderer again.
                        if (isSelected) {
                            final StickerTextBean.PlaceBean placeBean = FilterModels.stickerTextBean.placeBean;
                            // The index is saved so the next bind can restore the highlight
                            // through setSelectedPosition.
                            placeBean.position_align = position;
                            if (getDialogText().stickerView != null) {
                                // The cases follow the order in which the six icons are added
                                // below. Cases 0 to 2 are horizontal centre, left and right, and 3
                                // to 5 are the same alignments laid out vertically. Reordering the
                                // addItem calls without changing this switch changes what each icon
                                // applies.
                                switch (position) {
                                    case 0:
                                        placeBean.vertical = false;
                                        placeBean.align = Paint.Align.CENTER;
                                        break;
                                    case 1:
                                        placeBean.vertical = false;
                                        placeBean.align = Paint.Align.LEFT;
                                        break;
                                    case 2:
                                        placeBean.vertical = false;
                                        placeBean.align = Paint.Align.RIGHT;
                                        break;
                                    case 3:
                                        placeBean.vertical = true;
                                        placeBean.align = Paint.Align.CENTER;
                                        break;
                                    case 4:
                                        placeBean.vertical = true;
                                        placeBean.align = Paint.Align.LEFT;
                                        break;
                                    case 5:
                                        placeBean.vertical = true;
                                        placeBean.align = Paint.Align.RIGHT;
                                        break;
                                }

                                // For a position outside 0–5 the switch leaves vertical and align
                                // as they were, and those unchanged values are copied onto the
                                // renderer.
                                getDialogText().stickerView.vertical = placeBean.vertical;
                                getDialogText().stickerView.paint.setTextAlign(placeBean.align);
                            }

                            // This runs outside the stickerView check, so the listener is still
                            // told to update when the renderer is null, and it receives null.
                            if (getDialogText().changeListener != null) {
                                getDialogText().changeListener.updateSticker(getDialogText().position, getDialogText().stickerView);
                            }
                        }
                    }
                };
                // Six columns hold all six alignment icons in a single row.
                recyclerView.spanCount = 6;
                recyclerView.setAdapter(mAdapter);
                mAdapter.addItem(R.drawable.juzhongduiqi);
                mAdapter.addItem(R.drawable.zuoduiqi);
                mAdapter.addItem(R.drawable.youduiqi);
                mAdapter.addItem(R.drawable.juzhongduiqi_vertical);
                mAdapter.addItem(R.drawable.zuoduiqi_vertical);
                mAdapter.addItem(R.drawable.youduiqi_vertical);
                mAdapter.notifyDataSetChanged();
                // The list is filled and notified before the saved position_align is selected, so
                // the position refers to an item that exists.
                mAdapter.setSelectedPosition(FilterModels.stickerTextBean.placeBean.position_align);
            }
            {
                TextViewSelector tv_bold = (TextViewSelector) holder.getView(R.id.tv_bold);
                tv_bold.setOnCheckedChangeListener(new TextViewSelector.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(boolean isChecked) {
                        final StickerTextBean.PlaceBean placeBean = FilterModels.stickerTextBean.placeBean;
                        placeBean.bold = isChecked;
                        // Both flags are recombined on every toggle, so changing one does not
                        // clear the other. For example, bold on and italic off gives BOLD | NORMAL
                        // = 1, and both on gives 3.
                        placeBean.typeface_style = (placeBean.italic ? Typeface.ITALIC : Typeface.NORMAL) | (placeBean.bold ? Typeface.BOLD : Typeface.NORMAL);

                        if (getDialogText().stickerView != null) {
                            // The renderer receives both the new style and the current font path.
                            // updateTypeface then gives the input box the same look.
                            getDialogText().stickerView.setTypefaceStyle(placeBean.typeface_style, FilterModels.stickerTextBean.pathFont);
                        }
                        getDialogText().updateTypeface();
                        if (getDialogText().changeListener != null) {
                            getDialogText().changeListener.updateSticker(getDialogText().position, getDialogText().stickerView);

                        }
                    }
                });
                // The toggle's state is restored from the bean after the listener is attached.
                tv_bold.setChecked(FilterModels.stickerTextBean.placeBean.bold);

                TextViewSelector tv_italic = (TextViewSelector) holder.getView(R.id.tv_italic);
                tv_italic.setOnCheckedChangeListener(new TextViewSelector.OnCheckedChangeListener() {
                    @Override
                    public final void onCheckedChanged(boolean isChecked) {
                        final StickerTextBean.PlaceBean placeBean = FilterModels.stickerTextBean.placeBean;
                        placeBean.italic = isChecked;
                        placeBean.typeface_style = (placeBean.bold ? Typeface.BOLD : Typeface.NORMAL) | (placeBean.italic ? Typeface.ITALIC : Typeface.NORMAL);

                        if (getDialogText().stickerView != null) {
                            getDialogText().stickerView.setTypefaceStyle(placeBean.typeface_style, FilterModels.stickerTextBean.pathFont);
                        }
                        getDialogText().updateTypeface();
                        if (getDialogText().changeListener != null) {
                            getDialogText().changeListener.updateSticker(getDialogText().position, getDialogText().stickerView);
                        }

                    }
                });
                tv_italic.setChecked(FilterModels.stickerTextBean.placeBean.italic);
            }

            {
                // The codes 0, 1, 2 and 3 are paired with iv_left, iv_right, iv_top and iv_bottom.
                // adjustSticker decides what each one does. These handlers pass stickerView
                // without checking it for null.
                holder.setOnClickListener(R.id.iv_left, new View.OnClickListener() {
                    @Override
                    public final void onClick(android.view.View v) {
                        if (changeListener != null) {
                            changeListener.adjustSticker(position, stickerView, 0);
                        }
                    }
                });
                holder.setOnClickListener(R.id.iv_right, new View.OnClickListener() {
                    @Override
                    public final void onClick(android.view.View v) {
                        if (changeListener != null) {
                            changeListener.adjustSticker(position, stickerView, 1);
                        }
                    }
                });

                holder.setOnClickListener(R.id.iv_top, new View.OnClickListener() {
                    @Override
                    public final void onClick(android.view.View v) {
                        if (changeListener != null) {
                            changeListener.adjustSticker(position, stickerView, 2);
                        }
                    }
                });
                holder.setOnClickListener(R.id.iv_bottom, new View.OnClickListener() {
                    @Override
                    public final void onClick(android.view.View v) {
                        if (changeListener != null) {
                            changeListener.adjustSticker(position, stickerView, 3);
                        }
                    }
                });

                // Each click raises the scale by 0.05, so 1.0 becomes 1.05. The change goes to the
                // renderer first and is then reported through updateSticker.
                holder.setOnClickListener(R.id.iv_fangda, new View.OnClickListener() {
                    @Override
                    public final void onClick(android.view.View v) {
                        if (getDialogText().stickerView != null) {
                            getDialogText().stickerView.setScale(getDialogText().stickerView.scale + 0.05f);
                        }
                        if (changeListener != null) {
                            changeListener.updateSticker(position, stickerView);
                        }
                    }
                });
                // Each click lowers the scale by 0.05. Nothing here keeps it above zero, so twenty
                // clicks starting from 1.0 bring it to about 0.
                holder.setOnClickListener(R.id.iv_suoxiao, new View.OnClickListener() {
                    @Override
                    public final void onClick(android.view.View v) {
                        if (getDialogText().stickerView != null) {
                            getDialogText().stickerView.setScale(getDialogText().stickerView.scale - 0.05f);
                        }
                        if (changeListener != null) {
                            changeListener.updateSticker(position, stickerView);
                        }
                    }
                });
            }
            {
                SeekBarSimple[] seekbars_paishe = new SeekBarSimple[]{
                        (SeekBarSimple) holder.getView(R.id.SeekBarSimple_zijianju),
                        (SeekBarSimple) holder.getView(R.id.SeekBarSimple_hangjianju),
                };
                final TextView[] tvs_paishe = new TextView[]{
                        (TextView) holder.getView(R.id.tv_progress_zijianju)
                        , (TextView) holder.getView(R.id.tv_progress_hangjianju)
                };
                for (int index = 0; index < seekbars_paishe.length; index++) {
                    int _progress;
                    switch (index) {
                        case 0:
                            // 字间距
                            float zijianju = FilterModels.stickerTextBean.placeBean.letterSpace;
                            float zijianju_min = FilterModels.stickerTextBean.placeBean.letterSpace_min;
                            float zijianju_max = FilterModels.stickerTextBean.placeBean.letterSpace_max;

                            // Maps letterSpace onto 0–100 using the bean's own min and max. For
                            // example, min 0, max 0.5 and value 0.1 give 20. If min equals max,
                            // float division gives NaN (cast to 0) or an infinity (cast to
                            // Integer.MAX_VALUE or MIN_VALUE).
                            _progress = (int) (((float) (zijianju - zijianju_min)) / ((float) (zijianju_max - zijianju_min)) * 100);
                            break;
                        case 1:
                            float hangjianju = FilterModels.stickerTextBean.placeBean.lineSpace;
                            float hangjianju_min = FilterModels.stickerTextBean.placeBean.lineSpace_min;
                            float hangjianju_max = FilterModels.stickerTextBean.placeBean.lineSpace_max;
                            _progress = (int) (((float) (hangjianju - hangjianju_min)) / ((float) (hangjianju_max - hangjianju_min)) * 100);
                            break;
                        default:
                            _progress = 0;
                            break;
                    }

                    // The loop index is copied into an effectively final local so the anonymous
                    // listener can capture it.
                    final int row = index;
                    seekbars_paishe[row].setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {
                        @Override
                        public final void onProgressChanged(int progress) {
                            final StickerTextBean.PlaceBean placeBean = FilterModels.stickerTextBean.placeBean;
                            switch (row) {
                                case 0:
                                    // This reverses the mapping above. With min 0 and max 0.5,
                                    // progress 50 gives 0.25. The 1.0f factor makes the product a
                                    // float before the division by 100.
                                    placeBean.letterSpace = placeBean.letterSpace_min + (placeBean.letterSpace_max - placeBean.letterSpace_min) * progress * 1.0f / 100;
                                    break;
                                case 1:
                                    placeBean.lineSpace = placeBean.lineSpace_min + (placeBean.lineSpace_max - placeBean.lineSpace_min) * progress * 1.0f / 100;
                                    break;
                            }
                            tvs_paishe[row].setText(String.valueOf(progress));
                            if (getDialogText().stickerView != null) {
                                // Both spacing values are pushed to the renderer whichever bar
                                // moved, so the renderer always matches the bean.
                                getDialogText().stickerView.paint.setLetterSpacing(placeBean.letterSpace);
                                getDialogText().stickerView.lineSpace = placeBean.lineSpace;
                            }
                            if (changeListener != null) {
                                changeListener.updateSticker(position, stickerView);
                            }
                        }
                    });
                    // The label and bar are set after the listener is attached, so both show the
                    // progress derived from the bean.
                    tvs_paishe[index].setText(String.valueOf(_progress));
                    seekbars_paishe[index].setProgress(_progress);
                }
            }
        }


        /**
         * Inside the anonymous listeners, this refers to the listener itself, so they reach the
         * outer dialog through this accessor.
         */
        final DialogText getDialogText() {
            return DialogText.this;
        }
    }

    /**
     * Pages of the font tab, one per font category. Each page shows a four-column grid driven by a
     * FontItemAdapter, with loading and refresh handled by a FontListLoader through the shimmer
     * layout. The adapters are kept by page index so a page can refresh its selected item when it
     * comes back into view.
     */
    public final class FontTabAdapter extends SimplePageAdapter<FontTabBean.DataBean> {
        public final DialogText dialog = DialogText.this;

        public FontTabAdapter(ViewPager mViewPager) {
            super(mViewPager);
        }

        @Override
        public final int getTabLayoutId(FontTabBean.DataBean tabData) {
            return R.layout.item_tab_dialog_text2;
        }

        @Override
        public final void bindTab(TabViewHolder viewHolder, int tabIndex, FontTabBean.DataBean tabData, boolean tabView_isSelected) {
            TabViewHolder holder = (TabViewHolder) viewHolder;

            TextView tv = (TextView) holder.getView(R.id.tv);
            if (tabView_isSelected) {
                LayoutHelper.setTextColorAndStyle(activity.getResources(), R.color.white_d9d9d9, tv, Typeface.BOLD);
            } else {
                LayoutHelper.setTextColorAndStyle(activity.getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);

            }

            tv.setText(tabData.getName());
        }

        @Override
        public final int getPageLayoutId(int pagerIndex, FontTabBean.DataBean pagerData) {
            return R.layout.item_vp_dialog_text_ziti;
        }

        /**
         * Page index → that page's font adapter. bindPage fills it and onPageRemoved clears it, so
         * only adapters of pages that exist are kept.
         */
        public final SparseArray<SelectorAdapter> adapters = new SparseArray<>();

        @Override
        public final void bindPage(PageViewHolder tabHolder, int pagerIndex, FontTabBean.DataBean bean) {
            // A new adapter is made on every bind, and it replaces any earlier entry for the same
            // page index.
            final FontItemAdapter mAdapter = new FontItemAdapter(this, bean, pagerIndex);
            adapters.put(pagerIndex, mAdapter);
            final ConcatAdapterHolder holder = new ConcatAdapterHolder();
            holder.concatAdapter.addAdapter(mAdapter);
            GridRefreshLayout pullLayout = (GridRefreshLayout) tabHolder.getView(R.id.GridRefreshLayout);
            pullLayout.getRecyclerView().spanCount = 4;
            ShimmerLayoutSimple mShimmerLayoutSimple = (ShimmerLayoutSimple) tabHolder.getView(R.id.ShimmerLayoutSimple);
            // The grid, the accent colour, the concat adapter holder and the loader go to the
            // shimmer layout, which then runs the grid's loading and refresh.
            mShimmerLayoutSimple.setupGridRefresh(pullLayout, DialogText.this.getContext().getResources().getColor(R.color.green_17cccb), holder
                    , new FontListLoader(this, bean, mShimmerLayoutSimple, holder, mAdapter));
        }


        @Override
        public final void onPageSelected(int pagerIndex, @NonNull FontTabBean.DataBean bean) {
            SelectorAdapter adapter = adapters.get(pagerIndex);
            if (adapter != null) {
                // Rebinds only the selected item when its page becomes current, so its selected
                // look follows the current state. A page that has not been bound yet has no
                // adapter and is skipped.
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
        }
        @Override
        public final void onPageRemoved(int pagerIndex, @NonNull FontTabBean.DataBean bean) {
            adapters.remove(pagerIndex);
        }
    }

    /**
     * Pages of the template tab, one per template category. Each page shows a vertical list backed
     * by a TextTemplateAdapter inside a ConcatAdapter.
     */
    public final class TemplateTabAdapter extends SimplePageAdapter<TextTemplateTabBean.DataBean> {
        public final DialogText dialog = DialogText.this;
        public TemplateTabAdapter(ViewPager mViewPager) {
            super(mViewPager);
        }

        @Override
        public final int getTabLayoutId(TextTemplateTabBean.DataBean tabData) {
            return R.layout.item_dialog_text_muban;
        }

        @Override
        public final void bindTab(TabViewHolder viewHolder, int tabIndex, TextTemplateTabBean.DataBean tabData, boolean tabView_isSelected) {
            TabViewHolder holder = (TabViewHolder) viewHolder;

            TextView tv = (TextView) holder.getView(R.id.tv);
            if (tabView_isSelected) {
                LayoutHelper.setTextColorAndStyle(activity.getResources(), R.color.white_d9d9d9, tv, Typeface.BOLD);
            } else {
                LayoutHelper.setTextColorAndStyle(activity.getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);

            }

            tv.setText(tabData.getName());
        }

        @Override
        public final int getPageLayoutId(int pagerIndex, TextTemplateTabBean.DataBean pagerData) {
            return R.layout.item_vp_dialog_text_muban;
        }

        @Override
        public final void bindPage(PageViewHolder tabHolder, int pagerIndex, TextTemplateTabBean.DataBean bean) {
            final ConcatAdapterHolder holder = new ConcatAdapterHolder();
            final TextTemplateAdapter mAdapter = new TextTemplateAdapter(this);

            holder.concatAdapter.addAdapter(mAdapter);

            LinearRefreshLayout pullLayout = (LinearRefreshLayout) tabHolder.getView(R.id.LinearRefreshLayout);
            ShimmerLayoutSimple mShimmerLayoutSimple = (ShimmerLayoutSimple) tabHolder.getView(R.id.ShimmerLayoutSimple);
            int color = DialogText.this.getContext().getResources().getColor(R.color.green_17cccb);

            // 下拉刷新与加载更多都交给同一个加载器
            TextTemplateLoader loader = new TextTemplateLoader(this, bean, mShimmerLayoutSimple, pullLayout, holder);
            // The shimmer layout starts loading with the same loader that serves pull-to-refresh
            // and load-more below.
            mShimmerLayoutSimple.showLoading(loader);
            mShimmerLayoutSimple.refreshLayout = pullLayout;
            // The pull header's animation uses the same accent colour passed to the load-more
            // holder.
            pullLayout.headerView.getAnimationView().setColor(color);
            ShimmerRefreshListener refreshListener = new ShimmerRefreshListener(mShimmerLayoutSimple, loader);
            // The load-more holder is stored on the shimmer layout and is also registered as the
            // list's load-more listener, so both refer to the same object.
            ShimmerLoadMoreHolder loadMoreHolder = mShimmerLayoutSimple.loadMoreHolder = new ShimmerLoadMoreHolder(mShimmerLayoutSimple, holder, color, loader);
            VerticalRecyclerView recyclerView = pullLayout.recyclerView;
            recyclerView.addLoadMoreListener(loadMoreHolder);
            pullLayout.setOnRefreshListener(refreshListener);
            // The list's adapter is the concat adapter, so any adapter added to the holder shows
            // in the same list as the templates.
            recyclerView.setAdapter(holder.concatAdapter);
        }

    }
}
