/*
 * Builds a two-level template browser. An outer non-scrolling tab pager holds five categories, and
 * each category page holds its own scrolling tab pager whose pages are two-column staggered lists
 * of templates. onViewCreated installs the outer adapter. Its bindPage picks a category page
 * adapter and tab loader from the item's type, and each category adapter's bindPage creates a list
 * adapter and a list requester for one inner tab. Null list entries are ad cells:
 * insertAdPlaceholders adds them, requestTemplateSample fills them, and clearCache releases their
 * ad state when an inner page is removed. Tapping a template calls requestUserState and then
 * ApiRequestFactory.request with that template's URL.
 */
package com.eltetia.retouchingmaster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import app.ads.AdSlot2;
import app.adapter.ConcatAdapterHolder;
import app.album.picker.SelectorManager;
import app.picture.edit.BitmapLoadTask;
import app.picture.edit.EmoBitmapCallback;

import ui.LayoutHelper;
import config.TextResolver;
import model.FilterModels;
import callback.AdSampleCallback;
import callback.TemplateSelectCallback;
import ratio.RectangleRatioView;
import network.ApiRequestFactory;

import com.cy.router.base.BaseFragment;
import com.cy.router.sdk.request.RequestParams;
import com.cy.router.utils.CommonUtils;
import com.cy.router.utils.DensityUtil;
import com.cy.router.utils.ImageLoader;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.cy.rvadapterniubility.recyclerview.StaggeredItemDecoration;
import com.cy.rvadapterniubility.recyclerview.VerticalStaggeredRecyclerView;
import com.cy.rvadapterniubility.refreshrv.StaggeredRefreshLayout;
import com.cy.tablayoutniubility.SimplePageAdapter;
import com.cy.tablayoutniubility.SimplePageAdapterNoScroll;
import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_pay.VipUtils;
import com.eltetia.library_picture_editor.EglRendererPic;
import com.eltetia.library_picture_editor.bean.EmoListBean;
import com.eltetia.library_picture_editor.bean.EmoTabBean;
import com.eltetia.library_picture_editor.bean.FilterListBean;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.FilterTabBean;
import com.eltetia.library_picture_editor.bean.PFrameListBean;
import com.eltetia.library_picture_editor.bean.PFrameTabBean;
import com.eltetia.library_picture_editor.bean.PhotoFrameBean;
import com.eltetia.library_picture_editor.bean.SkinColorTabBean;
import com.eltetia.library_picture_editor.bean.SkiniColorListBean;
import com.eltetia.library_picture_editor.bean.TexiaoListBean;
import com.eltetia.library_picture_editor.bean.TexiaoTabBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TemplateFragment extends BaseFragment
{
    /**
     * Created in onCreate, which runs before any view is bound, so the list adapters can use it
     * for ApiRequestFactory requests and for the emo preview's filter parameters.
     */
    public com.google.gson.Gson gson;
    public ViewPager pager;
    /**
     * Set in onCreate to the same reference as the activity field inherited from BaseFragment.
     */
    public Context context;
    /**
     * Outer page adapter, assigned in onViewCreated to the anonymous TabHost. Its bindPage fills
     * each category page.
     */
    public SimplePageAdapterNoScroll pageAdapter;

    /**
     * Releases the ad state of one list page. Stored positions are dropped, destroy2 is called on
     * each AdSlot2 in pendingCallbacks, and then that map is emptied as well. With both maps empty
     * it does nothing.
     */
    public static void clearCache(TemplateFragment fragment, SparseArray<Integer> pendingPositions, SparseArray<AdSlot2> pendingCallbacks)
    {
        pendingPositions.clear();
        // Walks indices from last to first. keyAt(i) followed by get returns the entry at index i,
        // so each stored AdSlot2 is reached once while the map is unchanged.
        for (int i = pendingCallbacks.size() - 1; i >= 0; i--)
        {
            AdSlot2 callback = pendingCallbacks.get(pendingCallbacks.keyAt(i));
            callback.destroy2();
        }
        // Cleared only after the loop, because the loop reads entries by index and clearing
        // earlier would leave no AdSlot2 to destroy.
        pendingCallbacks.clear();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Built here rather than in onViewCreated so it already exists when any adapter created
        // during view setup reads it.
        this.gson = new com.google.gson.Gson();
        this.context = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself; attaching here as well would add the view twice.
        return inflater.inflate(R.layout.fragment_template, container, false);
    }

    /**
     * Outer tab strip, connected to pager by the TabMediatorNoScroll created at the end of
     * onViewCreated.
     */
    public TabLayoutNoScroll tabLayout;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Both views must exist in fragment_template, since they are used below without null
        // checks.
        this.pager = view.findViewById(R.id.ViewPager);
        this.tabLayout = view.findViewById(R.id.TabLayoutNoScroll);
        // The outer adapter's data are FilterModels.FilterTabItem objects, and every callback
        // below casts its Object argument to that type. Items of any other type would throw
        // ClassCastException on binding.
        pageAdapter = new TabHost(pager)
        {
            @Override
            public final int getTabLayoutId(Object o)
            {
                FilterModels.FilterTabItem item = (FilterModels.FilterTabItem) o;
                // The layout does not depend on the item: every outer tab uses item_tab_template.
                return R.layout.item_tab_template;
            }

            @Override
            public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabViewHolder, int position, Object regionData, boolean tabSelected)
            {
                FilterModels.FilterTabItem item = (FilterModels.FilterTabItem) regionData;
                TextView lastChoiceTab = (TextView) tabViewHolder.getView(R.id.tv);
                // A selected outer tab gets the black color in bold, and the others get
                // black_2b2b2b in normal weight, both applied through LayoutHelper.
                if (tabSelected)
                {
                    LayoutHelper.setTextColorAndStyle(TemplateFragment.this.getResources(), com.cy.router.R.color.black, lastChoiceTab, Typeface.BOLD);
                } else
                {
                    LayoutHelper.setTextColorAndStyle(TemplateFragment.this.getResources(), com.cy.router.R.color.black_2b2b2b, lastChoiceTab, Typeface.NORMAL);
                }
                // titleRes is a string resource id. It is resolved through the activity's
                // resources, not those of the fragment.
                lastChoiceTab.setText(TemplateFragment.this.activity.getResources().getString(item.titleRes));
            }

            @Override
            public final int getPageLayoutId(int pageIndex, Object o)
            {
                FilterModels.FilterTabItem item = (FilterModels.FilterTabItem) o;
                // Every outer page uses item_template. That layout must contain the ViewPager,
                // TabLayoutScroll and ShimmerLayoutSimple views read in each case below.
                return R.layout.item_template;
            }

            @Override
            public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int position, Object o)
            {
                FilterModels.FilterTabItem item = (FilterModels.FilterTabItem) o;
                // type selects the category. The five items added in onViewCreated use 0, 5, 4, 3
                // and 1, all handled here. A type without a case leaves that page's views unbound.
                switch (item.type)
                {
                    case 1:
                        // The skin color case is the only one with two titles. The adapter
                        // receives the title of type 1 from FilterModels.titleResOf as its first
                        // string and this item's own title as its second. SkinColorAdapter uses
                        // the first as the TextResolver key and the second in the entry and the
                        // request.
                        String title = TemplateFragment.this.getResources().getString(item.titleRes);

                        ViewPager vp = (ViewPager) holder.getView(R.id.ViewPager);
                        TabLayoutScroll tb = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);
                        // this is the outer TabHost. It is passed with position, the outer page
                        // index, to the SimplePageAdapter constructor.
                        SkinColorPageAdapter lt = new SkinColorPageAdapter(vp, this, position, TemplateFragment.this.getResources().getString(FilterModels.titleResOf(1)), title);
                        // The mediator links the inner tab strip to the inner pager. setAdapter
                        // returns the TabAdapter that is handed to the loader.
                        TabAdapter netPageAdapterManager = new com.cy.tablayoutniubility.TabMediatorScroll<>(tb, vp).setAdapter(lt);

                        ShimmerLayoutSimple sls = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
                        // showLoading starts the shimmer with SkinColorTabLoader. The loader gets
                        // the outer adapter, the shimmer, the inner page adapter and the
                        // mediator's TabAdapter.
                        sls.showLoading(new SkinColorTabLoader(this, sls, lt, netPageAdapterManager));
                        break;
                    // The emo case and the three after it differ only in their page adapter and
                    // loader classes. vp, tb and sls are reassigned here, not declared, because a
                    // local declared in an earlier case stays in scope for the rest of the switch
                    // block.
                    case 0:
                        vp = (ViewPager) holder.getView(R.id.ViewPager);
                        tb = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);

                        // The category title goes to EmoAdapter, which uses it as the TextResolver
                        // key and as the request label.
                        EmoPageAdapter pageAdapter1 = new EmoPageAdapter(vp, this, position, TemplateFragment.this.getResources().getString(item.titleRes));
                        TabAdapter netPageAdapterManager1 = new com.cy.tablayoutniubility.TabMediatorScroll<>(tb, vp).setAdapter(pageAdapter1);

                        sls = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
                        sls.showLoading(new EmoTabLoader(this, sls, pageAdapter1, netPageAdapterManager1));
                        break;
                    case 3:
                        vp = (ViewPager) holder.getView(R.id.ViewPager);
                        tb = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);

                        FilterPageAdapter pageAdapter11 = new FilterPageAdapter(vp, this, position, TemplateFragment.this.getResources().getString(item.titleRes));
                        // The TabAdapter variable from the emo case is reused for this and the
                        // following cases.
                        netPageAdapterManager1 = new com.cy.tablayoutniubility.TabMediatorScroll<>(tb, vp).setAdapter(pageAdapter11);

                        sls = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
                        sls.showLoading(new FilterTabLoader(this, sls, pageAdapter11, netPageAdapterManager1));
                        break;
                    case 4:
                        vp = (ViewPager) holder.getView(R.id.ViewPager);
                        tb = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);

                        TexiaoPageAdapter pageAdapter111 = new TexiaoPageAdapter(vp, this, position, TemplateFragment.this.getResources().getString(item.titleRes));
                        netPageAdapterManager1 = new com.cy.tablayoutniubility.TabMediatorScroll<>(tb, vp).setAdapter(pageAdapter111);

                        sls = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
                        sls.showLoading(new TexiaoTabLoader(this, sls, pageAdapter111, netPageAdapterManager1));
                        break;
                    case 5:
                        vp = (ViewPager) holder.getView(R.id.ViewPager);
                        tb = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);

                        PhotoFramePageAdapter pageAdapter1111 = new PhotoFramePageAdapter(vp, this, position, TemplateFragment.this.getResources().getString(item.titleRes));
                        netPageAdapterManager1 = new com.cy.tablayoutniubility.TabMediatorScroll<>(tb, vp).setAdapter(pageAdapter1111);

                        sls = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
                        sls.showLoading(new PFrameTabLoader(this, sls, pageAdapter1111, netPageAdapterManager1));
                        break;
                }
            }
        };
        // pageAdapter must already be assigned here, because setAdapter receives it. That is why
        // the anonymous adapter is built first.
        com.cy.tablayoutniubility.TabNoScrollBinding tabBinding = new com.cy.tablayoutniubility.TabMediatorNoScroll<>(tabLayout, pager).setAdapter(pageAdapter);

        // List order is outer tab order. Types 0, 5, 4, 3 and 1 select the emo, photo frame,
        // texiao, filter and skin color cases in bindPage.
        List<FilterModels.FilterTabItem> items = new ArrayList<>();
        items.add(new FilterModels.FilterTabItem(0, com.eltetia.library_picture_editor.R.string.emo, false));
        items.add(new FilterModels.FilterTabItem(5, com.eltetia.library_opengl_opencv.R.string.photo_frame, false));
        items.add(new FilterModels.FilterTabItem(4, com.eltetia.library_picture_editor.R.string.pic_edit_texiao, false));
        items.add(new FilterModels.FilterTabItem(3, com.eltetia.library_opengl_opencv.R.string.pic_edit_filter, false));
        items.add(new FilterModels.FilterTabItem(1, com.eltetia.library_picture_editor.R.string.pic_edit_fuse, false));
        // The same items go to the page adapter and to the tab binding, so tab i and page i show
        // the same category. bindTabs runs last, after both lists are filled.
        this.pageAdapter.addData(items);
        tabBinding.items.addAll(items);
        tabBinding.bindTabs();
    }

    /**
     * The five categories' pager, handed to each category's tab loader.
     */
    public abstract class TabHost extends SimplePageAdapterNoScroll
    {
        /**
         * Reference to the enclosing fragment, readable from code that only holds the TabHost.
         */
        public final TemplateFragment fragment = TemplateFragment.this;

        /**
         * The ViewPager passed here is the outer pager found in onViewCreated.
         */
        public TabHost(ViewPager viewPager)
        {
            super(viewPager);
        }
    }

    /**
     * Inner pager for the skin color category. Each page is one SkinColorTabBean.DataBean tab with
     * its own SkinColorAdapter list.
     */
    public final class SkinColorPageAdapter extends SimplePageAdapter
    {
        public final TemplateFragment fragment = TemplateFragment.this;
        /**
         * Maps an inner page position to the list adapter built for it in bindPage, so
         * onPageRemoved can find that adapter's ad callbacks. Binding the same position again
         * replaces the entry.
         */
        public final SparseArray<SkinColorAdapter> adaptersByPosition = new SparseArray<>();
        /**
         * The type 1 title from FilterModels.titleResOf, later used by SkinColorAdapter as the
         * TextResolver key.
         */
        public final String firstTitle;
        /**
         * The outer item's title. SkinColorAdapter uses it as the entry title and as the request
         * label.
         */
        public final String secondTitle;

        public SkinColorPageAdapter(ViewPager viewPager, SimplePageAdapterNoScroll pa, int typeIndex,final String first,final String second)
        {
            super(viewPager, pa, typeIndex);
            this.firstTitle=first;
            this.secondTitle=second;
        }

        @Override
        public final int getTabLayoutId(Object o)
        {
            SkinColorTabBean.DataBean item = (SkinColorTabBean.DataBean) o;
            // All inner tabs of every category share item_tab_template_2, whatever the item.
            return R.layout.item_tab_template_2;
        }

        @Override
        public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabViewHolder, int position, Object regionData, boolean tabSelected)
        {
            TabViewHolder holder = (TabViewHolder) tabViewHolder;
            SkinColorTabBean.DataBean item = (SkinColorTabBean.DataBean) regionData;
            TextView lastChoiceTab = (TextView) holder.getView(R.id.tv);
            // Selected inner tabs are set to white bold directly. Unselected ones get black_515151
            // in normal weight through LayoutHelper.
            if (tabSelected)
            {
                lastChoiceTab.setTextColor(Color.WHITE);
                lastChoiceTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else
            {
                LayoutHelper.setTextColorAndStyle(TemplateFragment.this.getResources(), com.cy.router.R.color.black_515151, lastChoiceTab, Typeface.NORMAL);
            }
            // Shows the part after the first hyphen when there is one. "A-B" and "A-B-C" both show
            // "B", and "AB" shows "AB". For "A-", split drops the trailing empty string, leaving
            // one element, so the full "A-" is shown.
            String[] t = item.getName().split("-");
            lastChoiceTab.setText(t.length > 1 ? t[1] : item.getName());
        }

        @Override
        public final int getPageLayoutId(int pageIndex, Object o)
        {
            SkinColorTabBean.DataBean item = (SkinColorTabBean.DataBean) o;
            return R.layout.item_template_content;
        }

        @Override
        public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int position, Object o)
        {
            SkinColorTabBean.DataBean item = (SkinColorTabBean.DataBean) o;
            StaggeredRefreshLayout refreshLayout = (StaggeredRefreshLayout) holder.getView(R.id.StaggeredRefreshLayout);
            VerticalStaggeredRecyclerView rv = refreshLayout.getRecyclerView();
            rv.addItemDecoration(new StaggeredItemDecoration(DensityUtil.dp2px(TemplateFragment.this.activity, 4.0F)));
            // Two columns share the screen width minus three 10 dp gaps. For example, a 1080 px
            // screen at density 3 gives (1080 - 3 * 30) * 0.5 = 495 px per column, truncated to an
            // int.
            int columnWidth = (int) ((DensityUtil.getDisplayMetrics(TemplateFragment.this.activity).widthPixels - DensityUtil.dp2px(TemplateFragment.this.activity, 10.0F) * 3) * 0.5F);
            // Size and image come from the tab, not from each list item. Every template cell on
            // this page draws value, the tab's source URL, and takes its aspect ratio from the
            // tab's width and height.
            SkinColorAdapter adapter = new SkinColorAdapter(columnWidth, item.getWidth(), item.getHeight(), item.getSource().getUrl(), firstTitle,secondTitle,item.getName());
            ShimmerLayoutSimple ShimmerLayoutSimple = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
            // Recorded before the request is set up, so the adapter can be found in onPageRemoved
            // even if loading never finishes.
            adaptersByPosition.put(position, adapter);

            // The holder's concatAdapter gets just this list adapter. The holder as a whole is
            // what setupStaggeredRefresh receives.
            ConcatAdapterHolder adapters = new ConcatAdapterHolder<>();
            adapters.concatAdapter.addAdapter(adapter);

            // setupStaggeredRefresh wires the refresh layout, the refresh color, the adapters and
            // a SkinColorListRequester. The requester is given the tab item, the shimmer and the
            // list adapter, but unlike the other categories not refreshLayout.
            ShimmerLayoutSimple.setupStaggeredRefresh(refreshLayout, getResources().getColor(com.cy.router.R.color.green_4EB107), adapters, new SkinColorListRequester(this, item, ShimmerLayoutSimple, adapter));
        }

        @Override
        public final void onPageRemoved(int position, @NonNull Object regionData)
        {
            SkinColorTabBean.DataBean item = (SkinColorTabBean.DataBean) regionData;
            // position is the inner page index that bindPage used as the key. A page that was
            // never bound yields null, and then nothing happens.
            SkinColorAdapter adapter = adaptersByPosition.get(position);

            if (adapter != null)
            {
                // clearCache runs only when callbacks are pending. With none, pendingPositions
                // keeps whatever it holds.
                if (adapter.pendingCallbacks.size() != 0)
                {
                    clearCache(TemplateFragment.this, adapter.pendingPositions, adapter.pendingCallbacks);
                }
            }
        }
    }

    /**
     * List adapter for one skin color tab. Null items are ad cells, and the others are
     * SkiniColorListBean.DataBean templates.
     */
    public final class SkinColorAdapter extends SimpleAdapter
    {
        public final TemplateFragment fragment = TemplateFragment.this;
        /**
         * Ad bookkeeping for this list. requestTemplateSample hands both maps to AdSampleCallback,
         * and clearCache empties them when the page is removed.
         */
        public final SparseArray<Integer> pendingPositions;
        public final SparseArray<AdSlot2> pendingCallbacks;

        /**
         * Pixel width of one column, computed once per page in SkinColorPageAdapter.bindPage.
         */
        public final int columnWidth;
        /**
         * The tab's image width. Together with height it sets the aspect ratio shared by every
         * template cell on the page.
         */
        public final int width;
        public final int height;
        /**
         * The tab's source URL, loaded into every template cell on this page.
         */
        public final String value;
        public final String firstTitle;
        public final String secondTitle;
        /**
         * The inner tab's name, stored as the TextResolver entry subtitle on click.
         */
        public final String thirdTitle;


        public SkinColorAdapter(int columnWidth, int width, int height, String value, final String firstTitle,final String secondTitle,final String thirdTitle)
        {
            super();
            this.columnWidth = columnWidth;
            this.width = width;
            this.height = height;
            this.pendingPositions = new SparseArray<>();
            this.pendingCallbacks = new SparseArray<>();
            this.value = value;
            this.firstTitle=firstTitle;
            this.secondTitle=secondTitle;
            this.thirdTitle=thirdTitle;
        }

        @Override
        public final int getItemLayoutId(int position, Object item)
        {
            SkiniColorListBean.DataBean item1 = (SkiniColorListBean.DataBean) item;
            // A null item selects the ad layout, and any other item selects the common template
            // layout.
            return item1 == null ? R.layout.item_ad_vertical_grid : R.layout.item_vp_template_common;
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem)
        {
            SkiniColorListBean.DataBean item = (SkiniColorListBean.DataBean) oldItem;
            SkiniColorListBean.DataBean item1 = (SkiniColorListBean.DataBean) newItem;
            // Objects.equals counts two nulls as equal, so ad cells compare as unchanged. Non-null
            // items are compared with DataBean.equals.
            return Objects.equals(item, item1);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem)
        {
            SkiniColorListBean.DataBean item = (SkiniColorListBean.DataBean) oldItem;
            SkiniColorListBean.DataBean item1 = (SkiniColorListBean.DataBean) newItem;
            // Two null ad cells count as the same item, and a null cell never matches a template.
            // Two templates match when their getUrl values are equal.
            return item == null && item1 == null || item != null && item1 != null && item.getUrl().equals(item1.getUrl());
        }

        @Override
        public final void bindDataToView(@NonNull BaseViewHolder holder, int position, Object item, @NonNull List partialChangePayloads)
        {
            SkiniColorListBean.DataBean item1 = (SkiniColorListBean.DataBean) item;
            if (item1 == null)
            {
                // Ad cell: requests an ad sized to the cell's RectangleRatioView and keyed by this
                // adapter position in the pending maps.
                requestTemplateSample(TemplateFragment.this, this, holder, position, pendingPositions, pendingCallbacks);
            } else
            {
                // Height keeps the tab's aspect ratio at column width. An 800 x 1200 tab at 495 px
                // columns gives 1200 / 800 * 495 = 742.5, cast to 742. A width of 0 yields
                // infinity, or NaN if height is also 0, which the int cast turns into
                // Integer.MAX_VALUE or 0.
                holder.setHeight(R.id.iv, (int) ((float) this.height * 1.0f / (float) this.width * (float) this.columnWidth));
                holder.setImageResourceWithTag(R.id.iv, com.cy.router.R.drawable.default_pic, item1.getId());
                String newest = item1.getName();
                String[] t = newest.split("-");
                holder.setText(R.id.tv, t.length > 1 ? t[1] : item1.getName());

                // getHot is multiplied by 5379 before formatting, so a hot value of 3 passes 16137
                // to CommonUtils.formatCount.
                holder.setText(R.id.tv_hot, CommonUtils.formatCount(item1.getHot() * 5379));

                // SkinColorTemplateCallback receives the holder and the item along with the bitmap
                // of the shared tab image.
                ImageLoader.loadBitmap(activity, value, new SkinColorTemplateCallback(this, item1, holder));
            }
        }

        @Override
        public final void onItemClick(BaseViewHolder holder, int position, Object item)
        {
            SkiniColorListBean.DataBean item1 = (SkiniColorListBean.DataBean) item;
            if (item1 == null)
            {
                // Taps on ad cells are ignored.
                return;
            }
            // The entry's title is the outer item title, the subtitle is the inner tab name and
            // the detail is the template name. The entry is stored under the type 1 title.
            TextResolver triple = new TextResolver();
            TextResolver.Entry first = new TextResolver.Entry();
            first.title = secondTitle;
            first.subtitle = thirdTitle;
            first.detail = item1.getName();

            triple.put(firstTitle, first);

            // The key is set to the same string the entry was put under, so the entry can be
            // looked up by key.
            triple.key = firstTitle;
            // The selector is bound with this TextResolver before the template request is sent.
            requestUserState(TemplateFragment.this, triple);

            // This adapter labels the request with secondTitle, while the other four adapters pass
            // their category title.
            ApiRequestFactory.request(activity, gson, item1.getUrl(), secondTitle);
        }
    }

    /**
     * Inner pager for the filter category. It builds one FilterAdapter list per
     * FilterTabBean.DataBean tab.
     */
    public final class FilterPageAdapter extends SimplePageAdapter
    {
        public final TemplateFragment fragment = TemplateFragment.this;
        /**
         * Same role as in SkinColorPageAdapter: inner page position to list adapter, read by
         * onPageRemoved.
         */
        public final SparseArray<FilterAdapter> adaptersByPosition = new SparseArray<>();
        public final String firstTitle;

        public FilterPageAdapter(ViewPager viewPager, SimplePageAdapterNoScroll pa, int typeIndex,final String first)
        {
            super(viewPager, pa, typeIndex);
            this.firstTitle=first;
        }

        @Override
        public final int getTabLayoutId(Object o)
        {
            FilterTabBean.DataBean item = (FilterTabBean.DataBean) o;
            return R.layout.item_tab_template_2;
        }

        @Override
        public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabViewHolder, int position, Object regionData, boolean tabSelected)
        {
            TabViewHolder holder = (TabViewHolder) tabViewHolder;
            FilterTabBean.DataBean item = (FilterTabBean.DataBean) regionData;
            TextView lastChoiceTab = (TextView) holder.getView(R.id.tv);
            if (tabSelected)
            {
                lastChoiceTab.setTextColor(Color.WHITE);
                lastChoiceTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else
            {
                LayoutHelper.setTextColorAndStyle(TemplateFragment.this.getResources(), com.cy.router.R.color.black_515151, lastChoiceTab, Typeface.NORMAL);
            }
            String[] t = item.getName().split("-");
            lastChoiceTab.setText(t.length > 1 ? t[1] : item.getName());
        }

        @Override
        public final int getPageLayoutId(int pageIndex, Object o)
        {
            FilterTabBean.DataBean item = (FilterTabBean.DataBean) o;
            return R.layout.item_template_content;
        }

        @Override
        public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int position, Object o)
        {
            FilterTabBean.DataBean item = (FilterTabBean.DataBean) o;
            StaggeredRefreshLayout refreshLayout = (StaggeredRefreshLayout) holder.getView(R.id.StaggeredRefreshLayout);
            VerticalStaggeredRecyclerView rv = refreshLayout.getRecyclerView();
            rv.addItemDecoration(new StaggeredItemDecoration(DensityUtil.dp2px(TemplateFragment.this.activity, 4.0F)));
            int columnWidth = (int) ((DensityUtil.getDisplayMetrics(TemplateFragment.this.activity).widthPixels - DensityUtil.dp2px(TemplateFragment.this.activity, 10.0F) * 3) * 0.5F);
            // Only the column width and two titles are passed. Image size and URL come from each
            // FilterListBean item at bind time.
            FilterAdapter adapter = new FilterAdapter(columnWidth, firstTitle,item.getName());
            adaptersByPosition.put(position, adapter);

            ConcatAdapterHolder adapters = new ConcatAdapterHolder<>();
            adapters.concatAdapter.addAdapter(adapter);

            ShimmerLayoutSimple ShimmerLayoutSimple = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
            // FilterListRequester, unlike the skin color requester, is also given refreshLayout.
            ShimmerLayoutSimple.setupStaggeredRefresh(refreshLayout, getContext().getResources().getColor(com.cy.router.R.color.green_4EB107), adapters, new FilterListRequester(this, item, ShimmerLayoutSimple, refreshLayout, adapter));
        }

        @Override
        public final void onPageRemoved(int position, @NonNull Object regionData)
        {
            FilterTabBean.DataBean item = (FilterTabBean.DataBean) regionData;
            // Returns null for a position that bindPage never stored, which skips the cleanup
            // below.
            FilterAdapter adapter = adaptersByPosition.get(position);

            if (adapter != null)
            {
                if (adapter.pendingCallbacks.size() != 0)
                {
                    clearCache(TemplateFragment.this, adapter.pendingPositions, adapter.pendingCallbacks);
                }
            }
        }
    }

    /**
     * List adapter for one filter tab. Null items are ad cells, and the others are
     * FilterListBean.DataBean templates with their own sample image.
     */
    public final class FilterAdapter extends SimpleAdapter
    {
        public final TemplateFragment fragment = TemplateFragment.this;
        public final int columnWidth;
        public final SparseArray<Integer> pendingPositions;
        public final SparseArray<AdSlot2> pendingCallbacks;
        /**
         * The inner tab's name, used as the entry title on click.
         */
        public final String value;
        /**
         * The filter category title, used as the TextResolver key and the request label.
         */
        public final String firstTitle;


        public FilterAdapter(int columnWidth, final String firstTitle,final String value)
        {
            super();
            this.columnWidth = columnWidth;
            this.pendingPositions = new SparseArray<>();
            this.pendingCallbacks = new SparseArray<>();
            this.value = value;
            this.firstTitle = firstTitle;
        }

        @Override
        public final int getItemLayoutId(int position, Object item)
        {
            FilterListBean.DataBean item1 = (FilterListBean.DataBean) item;
            // Null items get the ad layout, and all other items get the common template layout.
            return item1 == null ? R.layout.item_ad_vertical_grid : R.layout.item_vp_template_common;
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem)
        {
            FilterListBean.DataBean item = (FilterListBean.DataBean) oldItem;
            FilterListBean.DataBean item1 = (FilterListBean.DataBean) newItem;
            return Objects.equals(item, item1);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem)
        {
            FilterListBean.DataBean item = (FilterListBean.DataBean) oldItem;
            FilterListBean.DataBean item1 = (FilterListBean.DataBean) newItem;
            // Identity is the sample picture URL. getPicSample must be non-null for any template
            // item compared here.
            return item == null && item1 == null || item != null && item1 != null && item.getPicSample().getUrl().equals(item1.getPicSample().getUrl());
        }

        @Override
        public final void bindDataToView(@NonNull BaseViewHolder holder, int position, Object item, @NonNull List partialChangePayloads)
        {
            FilterListBean.DataBean item1 = (FilterListBean.DataBean) item;
            if (item1 == null)
            {
                // Ad cell path, the same as in SkinColorAdapter but with this adapter's own
                // pending maps.
                requestTemplateSample(TemplateFragment.this, this, holder, position, pendingPositions, pendingCallbacks);
            } else
            {
                // Unlike skin color cells, each template uses its own size. A 600 x 900 item at
                // 495 px columns gives 742.5, cast to 742 px high.
                holder.setHeight(R.id.iv, (int) ((float) item1.getHeight() * 1.0f / (float) item1.getWidth() * (float) columnWidth));
                holder.setImageResourceWithTag(R.id.iv, com.cy.router.R.drawable.default_pic, item1.getObjectId());
                String newest = item1.getName();
                String[] t = newest.split("-");
                holder.setText(R.id.tv, t.length > 1 ? t[1] : item1.getName());

                holder.setText(R.id.tv_hot, CommonUtils.formatCount(item1.getHot() * 5379));

                // Each cell loads its own sample picture. FilterTemplateCallback gets the holder
                // and the item.
                ImageLoader.loadBitmap(activity, item1.getPicSample().getUrl(), new FilterTemplateCallback(this, item1, holder));
            }
        }

        @Override
        public final void onItemClick(BaseViewHolder holder, int position, Object item)
        {
            FilterListBean.DataBean item1 = (FilterListBean.DataBean) item;
            if (item1 == null)
            {
                return;
            }
            TextResolver triple = new TextResolver();
            TextResolver.Entry first = new TextResolver.Entry();
            // Entry title is the inner tab name, and the subtitle is the template name.
            first.title = value;
            first.subtitle = item1.getName();

            triple.put(firstTitle, first);

            triple.key = firstTitle;
            requestUserState(TemplateFragment.this, triple);

            // The sample picture URL, not a separate template URL, is what is sent with the
            // category title.
            ApiRequestFactory.request(activity, gson, item1.getPicSample().getUrl(), firstTitle);
        }
    }

    /**
     * Inner pager for the texiao category, structured like FilterPageAdapter but over
     * TexiaoTabBean tabs and TexiaoAdapter lists.
     */
    public final class TexiaoPageAdapter extends SimplePageAdapter
    {
        public final TemplateFragment fragment = TemplateFragment.this;
        /**
         * Inner page position to list adapter, consulted by onPageRemoved to release pending ad
         * callbacks.
         */
        public final SparseArray<TexiaoAdapter> adaptersByPosition = new SparseArray<>();
        public final String firstTitle;

        public TexiaoPageAdapter(ViewPager viewPager, SimplePageAdapterNoScroll pa, int typeIndex,final String first)
        {
            super(viewPager, pa, typeIndex);
            this.firstTitle=first;
        }

        @Override
        public final int getTabLayoutId(Object o)
        {
            TexiaoTabBean.DataBean item = (TexiaoTabBean.DataBean) o;
            return R.layout.item_tab_template_2;
        }

        @Override
        public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabViewHolder, int position, Object regionData, boolean tabSelected)
        {
            TabViewHolder holder = (TabViewHolder) tabViewHolder;
            TexiaoTabBean.DataBean item = (TexiaoTabBean.DataBean) regionData;
            TextView lastChoiceTab = (TextView) holder.getView(R.id.tv);
            if (tabSelected)
            {
                lastChoiceTab.setTextColor(Color.WHITE);
                lastChoiceTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else
            {
                LayoutHelper.setTextColorAndStyle(TemplateFragment.this.getResources(), com.cy.router.R.color.black_515151, lastChoiceTab, Typeface.NORMAL);
            }
            String[] t = item.getName().split("-");
            lastChoiceTab.setText(t.length > 1 ? t[1] : item.getName());
        }

        @Override
        public final int getPageLayoutId(int pageIndex, Object o)
        {
            TexiaoTabBean.DataBean item = (TexiaoTabBean.DataBean) o;
            return R.layout.item_template_content;
        }

        @Override
        public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int position, Object o)
        {
            TexiaoTabBean.DataBean item = (TexiaoTabBean.DataBean) o;
            StaggeredRefreshLayout refreshLayout = (StaggeredRefreshLayout) holder.getView(R.id.StaggeredRefreshLayout);
            VerticalStaggeredRecyclerView rv = refreshLayout.getRecyclerView();
            rv.addItemDecoration(new StaggeredItemDecoration(DensityUtil.dp2px(TemplateFragment.this.activity, 4.0F)));
            int columnWidth = (int) ((DensityUtil.getDisplayMetrics(TemplateFragment.this.activity).widthPixels - DensityUtil.dp2px(TemplateFragment.this.activity, 10.0F) * 3) * 0.5F);
            // The category title and the tab name are stored in the adapter for the click handler.
            TexiaoAdapter adapter = new TexiaoAdapter(columnWidth, this.firstTitle,item.getName());
            adaptersByPosition.put(position, adapter);

            ConcatAdapterHolder adapters = new ConcatAdapterHolder<>();
            adapters.concatAdapter.addAdapter(adapter);

            ShimmerLayoutSimple ShimmerLayoutSimple = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
            // TexiaoListRequester gets the tab, the shimmer, the refresh layout and the adapter,
            // which is the same set the filter requester gets.
            ShimmerLayoutSimple.setupStaggeredRefresh(refreshLayout, getResources().getColor(com.cy.router.R.color.green_4EB107), adapters, new TexiaoListRequester(this, item, ShimmerLayoutSimple, refreshLayout, adapter));
        }

        @Override
        public final void onPageRemoved(int position, @NonNull Object regionData)
        {
            TexiaoTabBean.DataBean item = (TexiaoTabBean.DataBean) regionData;
            TexiaoAdapter adapter = adaptersByPosition.get(position);

            if (adapter != null)
            {
                if (adapter.pendingCallbacks.size() != 0)
                {
                    clearCache(TemplateFragment.this, adapter.pendingPositions, adapter.pendingCallbacks);
                }
            }
        }
    }

    /**
     * List adapter for one texiao tab. Null items are ad cells, and the others are
     * TexiaoListBean.DataBean templates.
     */
    public final class TexiaoAdapter extends SimpleAdapter
    {
        public final TemplateFragment fragment = TemplateFragment.this;
        public final int columnWidth;
        public final SparseArray<Integer> pendingPositions;
        public final SparseArray<AdSlot2> pendingCallbacks;
        public final String value;
        public final String firstTitle;


        public TexiaoAdapter(int columnWidth, final String firstTitle,final String value)
        {
            super();
            this.columnWidth = columnWidth;
            this.pendingPositions = new SparseArray<>();
            this.pendingCallbacks = new SparseArray<>();
            this.value = value;
            this.firstTitle = firstTitle;
        }

        @Override
        public final int getItemLayoutId(int position, Object item)
        {
            TexiaoListBean.DataBean item1 = (TexiaoListBean.DataBean) item;
            return item1 == null ? R.layout.item_ad_vertical_grid : R.layout.item_vp_template_common;
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem)
        {
            TexiaoListBean.DataBean item = (TexiaoListBean.DataBean) oldItem;
            TexiaoListBean.DataBean item1 = (TexiaoListBean.DataBean) newItem;
            return Objects.equals(item, item1);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem)
        {
            TexiaoListBean.DataBean item = (TexiaoListBean.DataBean) oldItem;
            TexiaoListBean.DataBean item1 = (TexiaoListBean.DataBean) newItem;
            // Two templates are the same item when their sample picture URLs match. Two nulls also
            // match.
            return item == null && item1 == null || item != null && item1 != null && item.getPicSample().getUrl().equals(item1.getPicSample().getUrl());
        }

        @Override
        public final void bindDataToView(@NonNull BaseViewHolder holder, int position, Object item, @NonNull List partialChangePayloads)
        {
            TexiaoListBean.DataBean item1 = (TexiaoListBean.DataBean) item;
            if (item1 == null)
            {
                requestTemplateSample(TemplateFragment.this, this, holder, position, pendingPositions, pendingCallbacks);
            } else
            {
                // Per-item aspect ratio at column width, worked the same way as the filter cells.
                holder.setHeight(R.id.iv, (int) ((float) item1.getHeight() * 1.0f / (float) item1.getWidth() * (float) columnWidth));
                holder.setImageResourceWithTag(R.id.iv, com.cy.router.R.drawable.default_pic, item1.getObjectId());
                String newest = item1.getName();
                String[] t = newest.split("-");
                holder.setText(R.id.tv, t.length > 1 ? t[1] : item1.getName());

                holder.setText(R.id.tv_hot, CommonUtils.formatCount(item1.getHot() * 5379));

                // TexiaoTemplateCallback handles the loaded sample for this holder.
                ImageLoader.loadBitmap(activity, item1.getPicSample().getUrl(), new TexiaoTemplateCallback(this, item1, holder));
            }
        }

        @Override
        public final void onItemClick(BaseViewHolder holder, int position, Object item)
        {
            TexiaoListBean.DataBean item1 = (TexiaoListBean.DataBean) item;
            if (item1 == null)
            {
                return;
            }
            TextResolver triple = new TextResolver();
            TextResolver.Entry first = new TextResolver.Entry();
            first.title = value;
            first.subtitle = item1.getName();

            triple.put(firstTitle, first);

            // The key equals the single key just put, with the category title at both places.
            triple.key = firstTitle;
            requestUserState(TemplateFragment.this, triple);

            // Sent with the sample picture URL and the category title as label.
            ApiRequestFactory.request(activity, gson, item1.getPicSample().getUrl(), firstTitle);
        }
    }

    /**
     * Inner pager for the photo frame category. Phone-named tabs get the phone layouts and no item
     * spacing.
     */
    public final class PhotoFramePageAdapter extends SimplePageAdapter
    {
        public final TemplateFragment fragment = TemplateFragment.this;
        /**
         * Inner page position to PhotoFrameAdapter, read by onPageRemoved.
         */
        public final SparseArray<PhotoFrameAdapter> adaptersByPosition = new SparseArray<>();
        public final String firstTitle;

        public PhotoFramePageAdapter(ViewPager viewPager, SimplePageAdapterNoScroll pa, int typeIndex,final String first)
        {
            super(viewPager, pa, typeIndex);
            this.firstTitle=first;
        }

        @Override
        public final int getTabLayoutId(Object o)
        {
            PFrameTabBean.DataBean item = (PFrameTabBean.DataBean) o;
            return R.layout.item_tab_template_2;
        }

        @Override
        public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabViewHolder, int position, Object regionData, boolean tabSelected)
        {
            TabViewHolder holder = (TabViewHolder) tabViewHolder;
            PFrameTabBean.DataBean item = (PFrameTabBean.DataBean) regionData;
            TextView lastChoiceTab = (TextView) holder.getView(R.id.tv);
            if (tabSelected)
            {
                lastChoiceTab.setTextColor(Color.WHITE);
                lastChoiceTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else
            {
                LayoutHelper.setTextColorAndStyle(TemplateFragment.this.getResources(), com.cy.router.R.color.black_515151, lastChoiceTab, Typeface.NORMAL);
            }
            String[] t = item.getName().split("-");
            lastChoiceTab.setText(t.length > 1 ? t[1] : item.getName());
        }

        @Override
        public final int getPageLayoutId(int pageIndex, Object o)
        {
            PFrameTabBean.DataBean item = (PFrameTabBean.DataBean) o;
            return R.layout.item_template_content;
        }

        @Override
        public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int position, Object o)
        {
            PFrameTabBean.DataBean item = (PFrameTabBean.DataBean) o;
            StaggeredRefreshLayout refreshLayout = (StaggeredRefreshLayout) holder.getView(R.id.StaggeredRefreshLayout);
            // phone frames are laid out without item spacing
            if (!item.getName().contains(TemplateFragment.this.getResources().getString(com.eltetia.library_picture_editor.R.string.phone)))
            {
                refreshLayout.getRecyclerView().addItemDecoration(new StaggeredItemDecoration(DensityUtil.dp2px(TemplateFragment.this.activity, 4.0F)));
            }
            // Column width uses the same formula as the other categories, e.g. 495 px on a 1080
            // px, density 3 screen.
            int columnWidth = (int) ((DensityUtil.getDisplayMetrics(TemplateFragment.this.activity).widthPixels - DensityUtil.dp2px(TemplateFragment.this.activity, 10.0F) * 3) * 0.5F);
            // The tab's frame URL becomes frameTag, and the tab name becomes value, which
            // getItemLayoutId checks for the phone string.
            PhotoFrameAdapter adapter = new PhotoFrameAdapter(columnWidth, item.getFrame().getUrl(), this.firstTitle,item.getName());
            adaptersByPosition.put(position, adapter);

            ConcatAdapterHolder adapters = new ConcatAdapterHolder<>();
            adapters.concatAdapter.addAdapter(adapter);

            ShimmerLayoutSimple ShimmerLayoutSimple = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
            // PFrameListRequester receives the tab item, so it can request that tab's list.
            ShimmerLayoutSimple.setupStaggeredRefresh(refreshLayout, getContext().getResources().getColor(com.cy.router.R.color.green_4EB107), adapters, new PFrameListRequester(this, item, ShimmerLayoutSimple, refreshLayout, adapter));
        }

        @Override
        public final void onPageRemoved(int position, @NonNull Object regionData)
        {
            PFrameTabBean.DataBean item = (PFrameTabBean.DataBean) regionData;
            PhotoFrameAdapter adapter = adaptersByPosition.get(position);

            if (adapter != null)
            {
                if (adapter.pendingCallbacks.size() != 0)
                {
                    clearCache(TemplateFragment.this, adapter.pendingPositions, adapter.pendingCallbacks);
                }
            }
        }
    }

    /**
     * List adapter for one photo frame tab. Every template cell combines the tab's frame image
     * with the item's own source image.
     */
    public final class PhotoFrameAdapter extends SimpleAdapter
    {
        public final TemplateFragment fragment = TemplateFragment.this;
        public final int columnWidth;
        /**
         * The tab's frame image URL, loaded together with each item's source.
         */
        public final String frameTag;
        public final SparseArray<Integer> pendingPositions;
        public final SparseArray<AdSlot2> pendingCallbacks;
        public final String firstTitle;
        /**
         * The inner tab's name. It picks phone or common layouts and is the entry title on click.
         */
        public final String value;


        public PhotoFrameAdapter(int columnWidth, String tag, final String firstTitle,final String value)
        {
            super();
            this.columnWidth = columnWidth;
            this.frameTag = tag;
            this.pendingPositions = new SparseArray<>();
            this.pendingCallbacks = new SparseArray<>();
            this.firstTitle = firstTitle;
            this.value = value;
        }

        @Override
        public final int getItemLayoutId(int position, Object item)
        {
            PFrameListBean.DataBean item1 = (PFrameListBean.DataBean) item;
            String title = TemplateFragment.this.getResources().getString(com.eltetia.library_picture_editor.R.string.phone);
            // The string resource is looked up on every call. A tab name containing it switches
            // both the ad cell and the template cell to the phone layouts.
            if (value.contains(title))
            {
                return item1 == null ? R.layout.item_ad_vertical_grid_phone : R.layout.item_vp_template_phone;
            }
            return item1 == null ? R.layout.item_ad_vertical_grid : R.layout.item_vp_template_common;
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem)
        {
            PFrameListBean.DataBean item = (PFrameListBean.DataBean) oldItem;
            PFrameListBean.DataBean item1 = (PFrameListBean.DataBean) newItem;
            return Objects.equals(item, item1);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem)
        {
            PFrameListBean.DataBean item = (PFrameListBean.DataBean) oldItem;
            PFrameListBean.DataBean item1 = (PFrameListBean.DataBean) newItem;
            // Identity here is getUrl, not the source image URL that is loaded for display.
            return item == null && item1 == null || item != null && item1 != null && item.getUrl().equals(item1.getUrl());
        }

        @Override
        public final void bindDataToView(@NonNull BaseViewHolder holder, int position, Object item, @NonNull List partialChangePayloads)
        {
            PFrameListBean.DataBean item1 = (PFrameListBean.DataBean) item;
            if (item1 == null)
            {
                requestTemplateSample(TemplateFragment.this, this, holder, position, pendingPositions, pendingCallbacks);
            } else
            {
                // Per-item aspect ratio at column width, as in the filter cells.
                holder.setHeight(R.id.iv, (int) ((float) item1.getHeight() * 1.0f / (float) item1.getWidth() * (float) columnWidth));
                holder.setImageResourceWithTag(R.id.iv, com.cy.router.R.drawable.default_pic, item1.getId());
                String newest = item1.getName();
                String[] t = newest.split("-");
                holder.setText(R.id.tv, t.length > 1 ? t[1] : item1.getName());

                holder.setText(R.id.tv_hot, CommonUtils.formatCount(item1.getHot() * 5379));

                // The list holds the frame first and the item's source second.
                // PFrameTemplateCallback receives the bitmaps of these two paths together.
                List<String> sourcePaths = new ArrayList<>();
                sourcePaths.add(this.frameTag);
                sourcePaths.add(item1.getSource().getUrl());
                ImageLoader.loadBitmaps(activity, sourcePaths, new PFrameTemplateCallback(this, item1, holder));
            }
        }

        @Override
        public final void onItemClick(BaseViewHolder holder, int position, Object item)
        {
            PFrameListBean.DataBean item1 = (PFrameListBean.DataBean) item;
            if (item1 == null)
            {
                return;
            }
            TextResolver triple = new TextResolver();
            TextResolver.Entry first = new TextResolver.Entry();
            first.title = this.value;
            first.subtitle = item1.getName();

            triple.put(firstTitle, first);

            triple.key = firstTitle;
            requestUserState(TemplateFragment.this, triple);

            // The item's getUrl is sent, while the source image loaded above is only for the
            // preview.
            ApiRequestFactory.request(activity, gson, item1.getUrl(), firstTitle);
        }
    }

    /**
     * Inner pager for the emo category. Each EmoTabBean tab gets an EmoAdapter list.
     */
    public final class EmoPageAdapter extends SimplePageAdapter
    {
        public final TemplateFragment fragment = TemplateFragment.this;
        /**
         * Inner page position to EmoAdapter, looked up when a page is removed.
         */
        public final SparseArray<EmoAdapter> adaptersByPosition = new SparseArray<>();
        public final String firstTitle;

        public EmoPageAdapter(ViewPager viewPager, SimplePageAdapterNoScroll pa, int typeIndex,final String first)
        {
            super(viewPager, pa, typeIndex);
            this.firstTitle=first;
        }

        @Override
        public final int getTabLayoutId(Object o)
        {
            EmoTabBean.DataBean item = (EmoTabBean.DataBean) o;
            return R.layout.item_tab_template_2;
        }

        @Override
        public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabViewHolder, int position, Object regionData, boolean tabSelected)
        {
            TabViewHolder holder = (TabViewHolder) tabViewHolder;
            EmoTabBean.DataBean item = (EmoTabBean.DataBean) regionData;
            TextView lastChoiceTab = (TextView) holder.getView(R.id.tv);
            if (tabSelected)
            {
                lastChoiceTab.setTextColor(Color.WHITE);
                lastChoiceTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else
            {
                LayoutHelper.setTextColorAndStyle(TemplateFragment.this.getResources(), com.cy.router.R.color.black_515151, lastChoiceTab, Typeface.NORMAL);
            }
            String[] t = item.getName().split("-");
            lastChoiceTab.setText(t.length > 1 ? t[1] : item.getName());
        }

        @Override
        public final int getPageLayoutId(int pageIndex, Object o)
        {
            EmoTabBean.DataBean item = (EmoTabBean.DataBean) o;
            return R.layout.item_template_content;
        }

        @Override
        public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int position, Object o)
        {
            EmoTabBean.DataBean item = (EmoTabBean.DataBean) o;
            StaggeredRefreshLayout refreshLayout = (StaggeredRefreshLayout) holder.getView(R.id.StaggeredRefreshLayout);
            VerticalStaggeredRecyclerView rv = refreshLayout.getRecyclerView();
            rv.addItemDecoration(new StaggeredItemDecoration(DensityUtil.dp2px(TemplateFragment.this.activity, 4.0F)));
            int columnWidth = (int) ((DensityUtil.getDisplayMetrics(TemplateFragment.this.activity).widthPixels - DensityUtil.dp2px(TemplateFragment.this.activity, 10.0F) * 3) * 0.5F);
            // The category title and the tab name are kept for the click handler. The square cell
            // size comes from columnWidth alone.
            EmoAdapter adapter = new EmoAdapter(columnWidth,this.firstTitle,item.getName());
            adaptersByPosition.put(position, adapter);

            ConcatAdapterHolder adapters = new ConcatAdapterHolder<>();
            adapters.concatAdapter.addAdapter(adapter);

            ShimmerLayoutSimple ShimmerLayoutSimple = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
            // EmoListRequester is given the same four objects as the filter, texiao and photo
            // frame requesters.
            ShimmerLayoutSimple.setupStaggeredRefresh(refreshLayout, getContext().getResources().getColor(com.cy.router.R.color.green_4EB107), adapters, new EmoListRequester(this, item, ShimmerLayoutSimple, refreshLayout, adapter));
        }

        @Override
        public final void onPageRemoved(int position, @NonNull Object regionData)
        {
            EmoTabBean.DataBean item = (EmoTabBean.DataBean) regionData;
            EmoAdapter adapter = adaptersByPosition.get(position);

            if (adapter != null)
            {
                if (adapter.pendingCallbacks.size() != 0)
                {
                    clearCache(TemplateFragment.this, adapter.pendingPositions, adapter.pendingCallbacks);
                }
            }
        }
    }

    /**
     * List adapter for one emo tab. Template cells are square and show a preview rendered from the
     * item's picture and a sample drawable.
     */
    public final class EmoAdapter extends SimpleAdapter
    {
        public final int columnWidth;
        public final String firstTitle;
        public final String value;
        public final SparseArray<Integer> pendingPositions;
        public final SparseArray<AdSlot2> pendingCallbacks;

        public EmoAdapter(int columnWidth,final String first,final String value)
        {
            super();
            this.columnWidth = columnWidth;
            this.firstTitle = first;
            this.value = value;
            this.pendingPositions = new SparseArray<>();
            this.pendingCallbacks = new SparseArray<>();
        }

        @Override
        public final int getItemLayoutId(int position, Object item)
        {
            EmoListBean.DataBean item1 = (EmoListBean.DataBean) item;
            // Template cells use the emo layout, which also has the tv_content text view set in
            // bindDataToView.
            return item1 == null ? R.layout.item_ad_vertical_grid : R.layout.item_vp_template_emo;
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem)
        {
            EmoListBean.DataBean item = (EmoListBean.DataBean) oldItem;
            EmoListBean.DataBean item1 = (EmoListBean.DataBean) newItem;
            return Objects.equals(item, item1);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem)
        {
            EmoListBean.DataBean item = (EmoListBean.DataBean) oldItem;
            EmoListBean.DataBean item1 = (EmoListBean.DataBean) newItem;
            // Identity is the picture URL, and two null ad cells count as the same.
            return item == null && item1 == null || item != null && item1 != null && item.getPic().getUrl().equals(item1.getPic().getUrl());
        }

        @Override
        public final void bindDataToView(@NonNull BaseViewHolder holder, int position, Object item, @NonNull List partialChangePayloads)
        {
            EmoListBean.DataBean item1 = (EmoListBean.DataBean) item;
            if (item1 == null)
            {
                requestTemplateSample(TemplateFragment.this, this, holder, position, pendingPositions, pendingCallbacks);
            } else
            {
                // Cells are square: height equals column width, e.g. 495 px on a 1080 px, density
                // 3 screen.
                holder.setHeight(R.id.iv, this.columnWidth);
                holder.setImageResourceWithTag(R.id.iv, com.cy.router.R.drawable.default_pic, item1.getObjectId());
                String newest = item1.getName();
                String[] t = newest.split("-");
                holder.setText(R.id.tv, t.length > 1 ? t[1] : item1.getName());
                holder.setText(com.cy.router.R.id.tv_content, item1.getText());

                holder.setText(R.id.tv_hot, CommonUtils.formatCount(item1.getHot() * 5379));

                FilterParamsBean params = new FilterParamsBean();
                PhotoFrameBean defaultPhotoFrameBean = new PhotoFrameBean();
                // The item's VIP flag goes into the filter parameters together with a new, default
                // PhotoFrameBean.
                params.putParams(gson, 5, 4, defaultPhotoFrameBean, item1.isVip());

                // render the emo effect onto a sample picture for the preview
                EglRendererPic eglImageRender = new EglRendererPic();
                // A new renderer is made for each bind. It is started, then queued a load of the
                // sample drawable, then given the parameters, before the item's picture is
                // requested.
                eglImageRender.start(activity, null);
                eglImageRender.post(new BitmapLoadTask(eglImageRender, activity, R.drawable.heiren));
                eglImageRender.applyParams(gson, params, null, null, null);
                EmoItemBitmapLoader task = new EmoItemBitmapLoader(eglImageRender, holder, item1);
                // EmoBitmapCallback receives the renderer, the item and the EmoItemBitmapLoader
                // for this holder once the picture arrives.
                ImageLoader.loadBitmap(activity, item1.getPic().getUrl(), new EmoBitmapCallback(eglImageRender, item1, task));
            }
        }

        @Override
        public final void onItemClick(BaseViewHolder holder, int position, Object item)
        {
            EmoListBean.DataBean item1 = (EmoListBean.DataBean) item;
            if (item1 == null)
            {
                return;
            }
            TextResolver triple = new TextResolver();
            TextResolver.Entry first = new TextResolver.Entry();
            first.title = this.value;
            first.subtitle = item1.getName();

            triple.put(firstTitle, first);

            triple.key = firstTitle;
            requestUserState(TemplateFragment.this, triple);

            // Sent with the item's picture URL and the category title as label.
            ApiRequestFactory.request(activity, gson, item1.getPic().getUrl(), firstTitle);
        }

    }

    /**
     * Binds a TemplateSelectCallback, carrying the fragment and the chosen template's
     * TextResolver, to the SelectorManager singleton for the fragment's activity.
     */
    public static void requestUserState(TemplateFragment fragment, TextResolver triple)
    {
        SelectorManager.SingletonHolder.instance.bindSelector(fragment.activity, new TemplateSelectCallback(fragment,triple));
    }

    /**
     * Requests a vertical ad for one ad cell. The cell's root view must be a RectangleRatioView,
     * as the cast below requires. Its ratio sets the ad height against a fixed 160 dp width.
     */
    public static void requestTemplateSample(TemplateFragment fragment, SimpleAdapter myAdapter, BaseViewHolder holder, int bindingAdapterPosition, SparseArray<Integer> pendingPositions, SparseArray<AdSlot2> pendingCallbacks)
    {
        RectangleRatioView rv = (RectangleRatioView) holder.itemView;
        // The ratio is height over width. For example, 1.5 gives a 160 by 240 dp request.
        float rectangleRatio = rv.getRectangleRatio().ratio;
        AdManager adManager = AdManager.SingletonHolder.INSTANCE;
        ComponentActivity activity = fragment.activity;
        RequestParams params = new RequestParams();
        params.type = "draw_vertical";
        // 160 dp in pixels, e.g. 480 px at density 3.
        params.widthRatio = DensityUtil.dp2px(activity, 160.0F);
        // The ratio is applied in dp before conversion, so a ratio of 1.5 at density 3 gives 240
        // dp, which is 720 px.
        params.heightRatio = DensityUtil.dp2px(fragment.activity, rectangleRatio * 160.0F);
        // AdSampleCallback gets the adapter position, the holder, the adapter and both pending
        // maps. These maps are the ones clearCache later empties for the page.
        adManager.fetchAd(activity, params, new AdSampleCallback(fragment, fragment.activity, pendingCallbacks, bindingAdapterPosition, holder, myAdapter, pendingPositions));
    }


    /**
     * Inserts null ad placeholders into list in place and records their indices in adAtPositions.
     * VIP users get none. Otherwise one goes at index 1, or 0 for an empty list, then one at 11,
     * 21, 31 and so on while the index is within the grown list.
     */
    public static void insertAdPlaceholders(TemplateFragment fragment, List list, SparseArray<Integer> adAtPositions)
    {
        // The map is reset before the VIP check, so a VIP call leaves it empty rather than holding
        // an earlier call's positions.
        adAtPositions.clear();
        if (VipUtils.isVip(fragment.activity))
        {
            return;
        }
        // min keeps the first insert in range: an empty list gets its placeholder at 0, and any
        // other list at 1.
        int firstPlaceholderPos = Math.min(1, list.size());

        // Key and value are the same index.
        adAtPositions.put(firstPlaceholderPos, firstPlaceholderPos);
        // Inserting shifts later items right, so the indices that follow are counted in the grown
        // list.
        list.add(firstPlaceholderPos, null);

        int nextPlaceholderPos = 11;
        // The bound is checked against the growing size, and <= allows a placeholder at the very
        // end. Ten items become eleven after the first insert, so a placeholder also lands at
        // index 11, the last slot. Twenty-five items get placeholders at 1, 11 and 21 and end with
        // 28 entries.
        while (nextPlaceholderPos <= list.size())
        {
            adAtPositions.put(nextPlaceholderPos, nextPlaceholderPos);
            list.add(nextPlaceholderPos, null);
            // Steps of 10 in the grown list leave nine data items between consecutive
            // placeholders.
            nextPlaceholderPos += 10;
        }
    }
}
