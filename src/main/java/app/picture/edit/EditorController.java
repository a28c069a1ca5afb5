/*
 * Builds and drives a two-level tabbed editing panel for a picture. A top ViewPager holds nine
 * tabs, and each page hosts a nested pager of adjustment controls or of lists loaded from a
 * server. The controller also sets up a text-entry dialog and a watermark sticker. Every control
 * edits a bean, stores it into the one shared FilterParamsBean with putNestedValue, then calls
 * pushState. pushState can record an undo snapshot and publishes the parameters as JSON through a
 * LiveData observed by the activity's edit callback. Drag callbacks publish without history,
 * release callbacks record one entry, and refreshPages rebuilds the top pages after bulk changes
 * such as applyQuickAction.
 */
package app.picture.edit;

import android.graphics.Typeface;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import app.picture.editor.DialogResetListener;
import app.picture.editor.TemplateCloseListener;
import app.picture.editor.TextDialogShowListener;
import app.picture.editor.TextDismissListener;
import app.picture.editor.TextInputWatcher;
import app.picture.editor.TextTemplateAdapter;
import app.ui.dialog.DialogAction;
import config.TextResolver;
import ui.LayoutHelper;
import network.ApiRequestFactory;
import click.ClickAction;
import model.FilterModels;
import com.cy.router.sdk.okhttpniubility.BaseRequest;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.recyclerview.VerticalRecyclerView;
import com.cy.seekbarniubility.SeekBarGradient;
import com.cy.seekbarniubility.SeekBarSimple;
import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.cy.tablayoutniubility.BaseSimplePageAdapter;
import com.cy.tablayoutniubility.SimplePageAdapter;
import com.cy.tablayoutniubility.SimplePageAdapterNoScroll;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabViewHolder;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.ColorBalanceBean;
import com.eltetia.library_picture_editor.bean.EmoTabBean;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.FilterTabBean;
import com.eltetia.library_picture_editor.bean.GuangxiaoBean;
import com.eltetia.library_picture_editor.bean.MopiTyBean;
import com.eltetia.library_picture_editor.bean.PFrameTabBean;
import com.eltetia.library_picture_editor.bean.RGBBean;
import com.eltetia.library_picture_editor.bean.SecaiBean;
import com.eltetia.library_picture_editor.bean.SkinColorBean;
import com.eltetia.library_picture_editor.bean.SkinColorTabBean;
import com.eltetia.library_picture_editor.bean.TexiaoTabBean;
import com.eltetia.library_picture_editor.bean.WatermarkTextBean;
import com.eltetia.library_picture_editor.bean.WhiteBalanceBean;
import com.eltetia.library_picture_editor.bean.ZhiganBean;
import com.eltetia.library_picture_editor.dialog.DialogText;
import com.eltetia.library_picture_editor.dialog.TextTabAdapter;
import com.eltetia.library_picture_editor.sticker.WatermarkStickerView;
import com.eltetia.library_picture_editor.view.PicTextureView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * 图片编辑控制器，管理 ViewPager + TabLayout 的双层级 Tab 结构。
 */
public final class EditorController {

    /** 撤销/重做历史栈 */
    public final EditHistory history;
    public final PicTextureView textureView;
    /** 水印文字覆盖层 */
    public final WatermarkStickerView stickerView;
    public final ViewPager viewPager;
    /**
     * Its key is compared with each top tab's title string to choose the page shown first.
     */
    public final TextResolver textResolver;

    /**
     * The live edit parameters. Every control writes into them, and pushState serializes them to
     * JSON both for the history and for paramsJson.
     */
    public FilterParamsBean filterParams;
    /** 文字编辑对话框 */
    public final DialogText dialog_text;

    /**
     * Builds the nine top-level pages. It is fed the same tabItems list as tabAdapter, so tab i
     * and page i always describe the same kind.
     */
    public final EditorPageHost pageAdapter;
    /**
     * The top-level tabs in display order. refreshPages resets both adapters from this list and
     * indexes it with the pager's current item, so its size bounds that index.
     */
    public final ArrayList tabItems;
    /**
     * A deep copy of the text watermark, taken when setParamsOpen switches kind 7 off. It supplies
     * the product, text and time flags when the watermark is switched back on, and stays null
     * until the first switch-off.
     */
    public WatermarkTextBean saveText;

    /** 参数 JSON 的 LiveData，变化时通知观察者 */
    public final MutableLiveData<String> paramsJson;
    /** 全局开关 */
    public final SimpleSwitchButton tab_all_show;
    /** 撤销按钮 */
    public final ImageView iv_chexiao;
    /** 重做按钮 */
    public final ImageView iv_fanchexiao;
    public final StickerTextAdapter text_adapter;
    public final PictureEditMainActivity activity;

    /**
     * One Gson instance serves snapshots, the JSON comparison in pushState, the deep copy in
     * setParamsOpen and the nested-bean lookups in the page adapters.
     */
    public final Gson gson = new Gson();
    /**
     * Connects the scrolling top tab strip to viewPager. refreshPages calls setData and selectTab
     * on it so the strip stays in step with the pages.
     */
    public final com.cy.tablayoutniubility.TabAdapter tabAdapter;

    /* ================================================================
     *  Constructor
     * ================================================================ */

    public EditorController(PictureEditMainActivity pictureEditMainActivity, TextResolver textResolver, PictureEditMainActivity.EditListener callback) {

        // Starts from an empty parameter set. The history's base entry below is serialized from
        // another fresh bean, so the live state and the first snapshot begin alike.
        this.filterParams = new FilterParamsBean();
        this.textResolver = textResolver;
        this.activity = pictureEditMainActivity;
        this.textureView = pictureEditMainActivity.findViewById(R.id.PicTextureView);
        // This must be assigned before showAppNameOnly runs, because that method reads
        // controller.stickerView.
        this.stickerView = pictureEditMainActivity.findViewById(R.id.WatermarkStickerView);
        // FilterModels.watermarkText is static, so each new controller puts the watermark's
        // default back into the shared bean and the sticker.
        showAppNameOnly(this);
        ViewPager vl = pictureEditMainActivity.findViewById(R.id.ViewPager);
        this.viewPager = vl;
        TabLayoutScroll pmtl = pictureEditMainActivity.findViewById(R.id.TabLayoutScroll);
        this.iv_chexiao = pictureEditMainActivity.findViewById(R.id.iv_chexiao);
        this.iv_fanchexiao = pictureEditMainActivity.findViewById(R.id.iv_fanchexiao);

        // Receives text changes and dismiss events from the dialog. The history later gets a
        // separate StickerController of its own.
        StickerController textCallback = new StickerController(this);
        DialogText dialogText = new DialogText(pictureEditMainActivity);
        dialogText.position = 0;
        dialogText.mode = 1;
        dialogText.changed = false;
        dialogText.activity = pictureEditMainActivity;
        dialogText.changeListener = textCallback;

        // The dialog is laid out as a full-width, content-high panel at the bottom with no dimming
        // behind it, so the picture stays fully visible while text is typed.
        dialogText.setContentLayout(R.layout.dialog_text);
        dialogText.setDimAmount(0.0F);
        dialogText.setWindowGravity(Gravity.BOTTOM);
        dialogText.setWindowLayout(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialogText.getWindow().setSoftInputMode(5);
        Window window = dialogText.getWindow();
        window.getDecorView().setSystemUiVisibility(1792);
        window.addFlags(Integer.MIN_VALUE);
        // From API 28 the cutout mode is set on the window attributes, written back. Edits to
        // the returned params take effect only through setAttributes.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x1404);
        dialogText.setOnDismissListener(new TextDismissListener(dialogText, textCallback));
        VerticalRecyclerView templateList = (VerticalRecyclerView) dialogText.findViewById(R.id.VerticalRecyclerView);
        TextTemplateAdapter templateAdapter = new TextTemplateAdapter(dialogText);
        templateList.setAdapter(templateAdapter);
        ImageView ivCloseTemplate = (ImageView) dialogText.findViewById(R.id.iv_close_text_template);
        ivCloseTemplate.setOnClickListener(new TemplateCloseListener(templateList, ivCloseTemplate));
        (dialogText.editText = (EditText) dialogText.findViewById(R.id.EditText)).addTextChangedListener(new TextInputWatcher(dialogText, pictureEditMainActivity, textCallback));
        // The list must exist before loadTemplates is called. Because it is copy-on-write, a
        // reader iterating it works on a snapshot while the list is being written.
        dialogText.templates = new CopyOnWriteArrayList<>();
        dialogText.loadTemplates();
        dialogText.setOnShowListener(new TextDialogShowListener(dialogText, templateAdapter, templateList, ivCloseTemplate));
        dialogText.setOnDismissListener(new DialogResetListener(dialogText));
        ViewPager textPager = (ViewPager) dialogText.findViewById(R.id.ViewPager);
        TextTabAdapter textTabAdapter = new TextTabAdapter(dialogText, textPager, pictureEditMainActivity);
        TabLayoutNoScroll textTabLayout = (TabLayoutNoScroll) dialogText.findViewById(R.id.TabLayoutNoScroll);
        // Binds the dialog's fixed tab strip to its own pager. The items are given to the adapter
        // and to the binding separately, and bindTabs then draws them.
        com.cy.tablayoutniubility.TabNoScrollBinding textTabs = new com.cy.tablayoutniubility.TabMediatorNoScroll<>(textTabLayout, textPager).setAdapter(textTabAdapter);
        ArrayList textTabItems = new ArrayList<>();
        // Three dialog tabs are created. Only the last one passes true for the vip flag, the same
        // flag that ParamsPageAdapter reads to show its VIP badge.
        textTabItems.add(new FilterModels.FilterTabItem(0, R.string.wenzi_muban, false));
        textTabItems.add(new FilterModels.FilterTabItem(1, R.string.ziti, false));
        textTabItems.add(new FilterModels.FilterTabItem(2, R.string.yangshi, true));
        textTabAdapter.addData(textTabItems);
        textTabs.items.addAll(textTabItems);
        textTabs.bindTabs();
        this.dialog_text = dialogText;

        text_adapter = new StickerTextAdapter(this);

        // Touch events on the sticker are routed back to this controller through StickerListener.
        stickerView.setCallback(new StickerListener(this));

        // Hosts each top-level page. It is given this controller, the pager, the activity, the
        // resolver and the activity's edit callback to pass down to the pages.
        pageAdapter = new EditorPageHost(this, vl, pictureEditMainActivity, textResolver, callback);

        // The mediator links the scrolling strip to the same pager, and addData below gives it the
        // list that pageAdapter receives.
        tabAdapter = new com.cy.tablayoutniubility.TabMediatorScroll<>(pmtl, vl).setAdapter(pageAdapter);
        tabItems = new ArrayList<>();

        // The top tabs hold kinds 8, 1, 2, 0, 5, 4, 3, 6 and 7, in that order. A tab's position is
        // its pager index, and the number is the kind used elsewhere, so pager index 3 shows kind
        // 0 and index 6 shows kind 3.
        int item = FilterModels.titleResOf(8);
        tabItems.add(new FilterModels.FilterTabItem(8, item, false));
        int item1 = FilterModels.titleResOf(1);
        tabItems.add(new FilterModels.FilterTabItem(1, item1, false));
        int item2 = FilterModels.titleResOf(2);
        tabItems.add(new FilterModels.FilterTabItem(2, item2, false));
        int item3 = FilterModels.titleResOf(0);
        tabItems.add(new FilterModels.FilterTabItem(0, item3, false));
        int item7 = FilterModels.titleResOf(5);
        tabItems.add(new FilterModels.FilterTabItem(5, item7, false));
        int item4 = FilterModels.titleResOf(4);
        tabItems.add(new FilterModels.FilterTabItem(4, item4, false));
        int item5 = FilterModels.titleResOf(3);
        tabItems.add(new FilterModels.FilterTabItem(3, item5, false));
        int item6 = FilterModels.titleResOf(6);
        tabItems.add(new FilterModels.FilterTabItem(6, item6, false));
        int item8 = FilterModels.titleResOf(7);
        tabItems.add(new FilterModels.FilterTabItem(7, item8, false));

        // Both adapters get the same list instance, so a pager index always means the same kind in
        // both the pages and the strip.
        pageAdapter.addData(tabItems);
        tabAdapter.addData(tabItems);
        // Opens the page whose title string equals textResolver.key. The first match wins, false
        // jumps there without animation, and if nothing matches the pager stays on index 0. For
        // example, a key equal to the title of kind 1 selects index 1.
        for (int i = 0; i < tabItems.size(); i++) {
            FilterModels.FilterTabItem tabItem = (FilterModels.FilterTabItem) tabItems.get(i);
            if (textResolver.key.equals(pictureEditMainActivity.getString(tabItem.titleRes))) {
                vl.setCurrentItem(i, false);
                break;
            }
        }
        this.tab_all_show = pictureEditMainActivity.findViewById(R.id.SimpleSwitchButton);
        // This is the global switch. pushState keeps it checked whenever at least one parameter is
        // active.
        tab_all_show.setOnCheckedChangeListener(new FilterSwitchListener(this));
        pictureEditMainActivity.findViewById(R.id.iv_reset).setOnClickListener(new ResetFilterDialogTask(this, this, pictureEditMainActivity, callback));
        iv_chexiao.setOnClickListener(new DeferredAction(0, this, this));
        iv_fanchexiao.setOnClickListener(new DialogAction(1, this, this));
        // history is assigned only here, after the click handlers above that reach it through this
        // controller. Those handlers read it only when clicked, and by then it is set.
        FilterParamsBean filterParamsBean = new FilterParamsBean();
        StickerController stickerHelper = new StickerController(this);
        // The undo and redo stacks hold JSON snapshots of FilterParamsBean. The controller field
        // gives the history its own StickerController.
        EditHistory baseStatusList = new EditHistory();
        baseStatusList.controller = stickerHelper;
        Stack stack = new Stack<String>();
        baseStatusList.undoStack = stack;
        baseStatusList.redoStack = new Stack<String>();
        baseStatusList.gson = new Gson();
        // The undo stack starts with one entry, the JSON of a default FilterParamsBean, which is
        // the base state before any edit.
        stack.push(baseStatusList.gson.toJson(filterParamsBean));
        this.history = baseStatusList;
        this.paramsJson = new MutableLiveData<String>();
        // The observer is bound to the activity as lifecycle owner, so FilterChangeObserver
        // forwards each new JSON value to callback only while the activity is active.
        this.paramsJson.observe(pictureEditMainActivity, new FilterChangeObserver(callback));
    }

    /**
     * Applies a preset change for one top-level kind, then always records history and rebuilds the
     * pages. Kind 1 stores a default MopiTyBean at path 1,2,0,0 and a default SkinColorBean at
     * 1,2,1,1. Kinds 2 and 8 drop that kind's params bean, and kind 7 restores the watermark
     * default. Any other kind changes nothing but is still pushed and refreshed.
     */
    public static void applyQuickAction(EditorController controller, int kind) {
        switch (kind) {
            case 1:
                FilterParamsBean filterParamsBean = controller.filterParams;
                MopiTyBean mopiTyBean = new MopiTyBean();
                Gson gson = controller.gson;
                // The final false sits where the page listeners pass tabItem.vip, so these
                // defaults are stored with that flag off.
                filterParamsBean.putNestedValue(gson, 1, 2, 0, 0, mopiTyBean, false);
                filterParamsBean.putNestedValue(gson, 1, 2, 1, 1, new SkinColorBean(), false);
                break;
            case 2:
                controller.filterParams.removeParamsBean(kind);
                break;
            case 7:
                showAppNameOnly(controller);
                break;
            case 8:
                controller.filterParams.removeParamsBean(kind);
                break;
        }
        // The change is recorded with history so it can be undone. refreshPages then rebuilds the
        // pages so they bind from the new values.
        controller.pushState(true);
        controller.refreshPages();
    }

    /**
     * The watermark's default, which a new picture starts with: open, the app name shown, the
     * other parts off.
     */
    static void showAppNameOnly(EditorController controller) {
        // The static bean and this controller's sticker are changed together, field by field, so
        // the drawn text and the stored flags agree afterwards.
        WatermarkTextBean watermarkTextBean = FilterModels.watermarkText;
        watermarkTextBean.open = true;
        watermarkTextBean.show_appName = true;
        WatermarkStickerView watermarkStickerView = controller.stickerView;
        watermarkStickerView.appNameText = watermarkStickerView.getText_appName_default();
        watermarkTextBean.show_product = false;
        // text_product is refilled from the sticker's default even while it is hidden. When
        // setParamsOpen later turns the product line back on, it copies this text into the
        // sticker.
        watermarkTextBean.text_product = watermarkStickerView.getText_product_default();
        watermarkStickerView.productText = "";
        watermarkTextBean.show_text = false;
        watermarkTextBean.text_text = "";
        watermarkStickerView.customText = "";
        watermarkTextBean.show_time = false;
        watermarkStickerView.showTime = false;
        // refreshText rebuilds the sticker's text from the fields set above, and invalidate
        // schedules a redraw. Both run after every field is set, so the sticker draws the complete
        // new state.
        watermarkStickerView.refreshText();
        watermarkStickerView.invalidate();
    }

    /**
     * Switches one kind on or off. Kinds 6 and 7 only change the static watermark beans and the
     * sticker, and record no history. Any other kind sets open on its stored params bean and
     * always pushes a history entry, even when no bean exists for that kind.
     */
    public final void setParamsOpen(int kind, boolean open) {
        WatermarkStickerView stickerView;
        switch (kind) {
            case 6:
                FilterModels.watermarkState.open = open;
                stickerView = this.stickerView;
                stickerView.setOpen(open);
                stickerView.invalidate();
                break;
            case 7:
                WatermarkTextBean watermarkTextBean = FilterModels.watermarkText;
                watermarkTextBean.open = open;
                WatermarkStickerView watermarkStickerView = this.stickerView;
                // Reopening always shows the app name. The product, text and time flags come back
                // from saveText when a snapshot exists; otherwise the current flags stand. For
                // example, if the watermark was closed with product on and time off, reopening
                // brings product back and leaves time off.
                if (open) {
                    watermarkTextBean.show_appName = true;
                    WatermarkTextBean watermarkTextBean2 = this.saveText;
                    if (watermarkTextBean2 != null) {
                        watermarkTextBean.show_product = watermarkTextBean2.show_product;
                        watermarkTextBean.show_text = watermarkTextBean2.show_text;
                        watermarkTextBean.show_time = watermarkTextBean2.show_time;
                    }
                    watermarkStickerView.appNameText = watermarkStickerView.getText_appName_default();
                    // Each sticker line gets its stored text only when its flag is on. Otherwise
                    // an empty string hides that line.
                    watermarkStickerView.productText = watermarkTextBean.show_product ? watermarkTextBean.text_product : "";
                    watermarkStickerView.customText = watermarkTextBean.show_text ? watermarkTextBean.text_text : "";
                    watermarkStickerView.showTime = watermarkTextBean.show_time;
                } else {
                    Gson gson = this.gson;
                    // A JSON round trip builds a new object, so later edits to the shared static
                    // bean do not change this snapshot.
                    this.saveText = gson.fromJson(gson.toJson(watermarkTextBean), WatermarkTextBean.class);
                    watermarkTextBean.show_appName = false;
                    watermarkTextBean.show_product = false;
                    watermarkTextBean.show_text = false;
                    watermarkTextBean.show_time = false;
                    watermarkStickerView.appNameText = "";
                    watermarkStickerView.productText = "";
                    watermarkStickerView.customText = "";
                    watermarkStickerView.showTime = false;
                }
                watermarkStickerView.refreshText();
                watermarkStickerView.invalidate();
                break;
            default:
                FilterParamsBean filterParamsBean = this.filterParams;
                // getParamsBean can return null for a kind that was never set. Then open is not
                // applied, yet pushState below still records a history entry. putParamsBean writes
                // the changed bean back into the set.
                FilterParamsBean.ParamsBean paramsBean = filterParamsBean.getParamsBean(kind);
                if (paramsBean != null) {
                    paramsBean.setOpen(open);
                    filterParamsBean.putParamsBean(kind, paramsBean);
                }
                pushState(true);
                break;
        }
    }



    /**
     * Publishes the current parameters. When z is true they are first recorded in the history;
     * drag callbacks pass false so that only the release adds an undo step. The JSON is set on
     * paramsJson only when it differs from the last value, so identical pushes neither notify the
     * observer nor touch the global switch.
     */
    public final void pushState(boolean z) {
        if (z) {
            this.history.update(this.filterParams);
        }
        FilterParamsBean filterParamsBean = this.filterParams;
        Gson gson = this.gson;
        String str = gson.toJson(filterParamsBean);
        MutableLiveData<String> mutableLiveData = this.paramsJson;
        if (!str.equals(mutableLiveData.getValue())) {
            mutableLiveData.setValue(str);
            // The global switch follows the parameters. It is checked while at least one parameter
            // is active and unchecked once all of them are inactive.
            boolean all = !FilterParamsBean.allParamsInactive(gson, this.filterParams);
            this.tab_all_show.setChecked(all);
        }
    }

    /**
     * Rebuilds the top pages so they bind from the current parameters. Setting the adapter again
     * makes the pager drop the pages it had built, and both adapters then get the same tab list.
     * The current index is kept only when its kind is still active; otherwise the pager goes back
     * to index 0.
     */
    public final void refreshPages() {
        FilterParamsBean filterParamsBean = this.filterParams;
        Gson gson = this.gson;
        gson.toJson(filterParamsBean);
        ViewPager viewPager = this.viewPager;
        // The index is read before setAdapter, which can move the pager back to its first page.
        int currentItem = viewPager.getCurrentItem();
        BaseSimplePageAdapter pageAdapter = this.pageAdapter;
        viewPager.setAdapter(pageAdapter);
        ArrayList tabItems = this.tabItems;
        pageAdapter.setData(tabItems);
        TabAdapter tabAdapter = this.tabAdapter;
        tabAdapter.setData(tabItems);
        FilterParamsBean filterParamsBean2 = this.filterParams;
        // For example, on index 3 (kind 0) with kind 0 still active, the pager stays on 3. If kind
        // 0 is no longer active, it goes to index 0, which is kind 8.
        int kind = ((FilterModels.FilterTabItem) tabItems.get(currentItem)).type;
        int newIndex = 0;
        if (FilterParamsBean.isParamActive(gson, filterParamsBean2, kind)) {
            newIndex = currentItem;
        }
        viewPager.setCurrentItem(newIndex, false);
        // The strip is told to select the same index, so its highlight matches the page that was
        // set without animation.
        tabAdapter.selectTab(newIndex);
    }

    /**
     * A page adapter for server-listed categories. Each tab is a TexiaoTabBean.DataBean, and each
     * page holds its own nested pager and tab strip, which a paged request fills.
     */
    public static final class TexiaoPanelHolder extends SimplePageAdapter {

        /**
         * As a static nested class it holds the controller explicitly. The static loader and the
         * tab binding both reach the activity through this field.
         */
        public final EditorController outer;
        public final String tabName;
        public final SimpleSwitchButton switchButton;
        public final int pageIndex;
        public final ViewPager tabPager;

        public TexiaoPanelHolder(int i,
                                 EditorPageHost host,
                                 EditorController controller,
                                 ViewPager pager,
                                 SimpleSwitchButton sb,
                                 String string) {
            super(pager, host, i);
            this.outer = controller;
            this.tabName = string;
            this.switchButton = sb;
            this.pageIndex = i;
            this.tabPager = pager;
        }

        /**
         * Requests one page of the list for objectId from get_texiao_list3. The page number comes
         * from the shimmer layout, so that layout drives the paging. The request is enqueued
         * against this adapter, and TexiaoListLoader receives the result along with the nested
         * adapter, strip and pager it fills.
         */
        public static void loadTexiaoList(TexiaoPanelHolder adapter, ShimmerLayoutSimple shimmerLayoutSimple, ViewPager pager,
                                       TexiaoPageAdapter tabAdapter, com.cy.tablayoutniubility.TabAdapter tabTb, String objectId) {
            EditorController outer = adapter.outer;
            BaseRequest request = ApiRequestFactory.create(outer.activity, "get_texiao_list3");
            Map params_ = request.params;
            params_.put("objectId", objectId);
            params_.put("page", shimmerLayoutSimple.getPage());
            TexiaoListLoader listCallback = new TexiaoListLoader(adapter, outer.activity, shimmerLayoutSimple, tabAdapter, tabTb, pager, objectId);
            request.enqueue(adapter, listCallback);
        }

        /**
         * Every tab uses the same layout. The cast only requires the tab to be a
         * TexiaoTabBean.DataBean.
         */
        @Override
        public final int getTabLayoutId(Object tab) {
            TexiaoTabBean.DataBean tabEntity = (TexiaoTabBean.DataBean) tab;
            return R.layout.item_tab_filter_edit_2;
        }

        /**
         * A selected tab is drawn bold in a light colour and the others in normal gray. The label
         * is the part of the name after its first dash.
         */
        @Override
        public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabHolder, int i, Object tabItem, boolean selected) {
            TabViewHolder holder = (TabViewHolder) tabHolder;
            TexiaoTabBean.DataBean dataBean = (TexiaoTabBean.DataBean) tabItem;
            TextView tvTab = (TextView) holder.getView(R.id.tv);
            EditorController controller = this.outer;
            if (selected) {
                LayoutHelper.setTextColorAndStyle(controller.activity.getResources(), R.color.white_d9d9d9, tvTab, Typeface.BOLD);
            } else {
                LayoutHelper.setTextColorAndStyle(controller.activity.getResources(), com.cy.router.R.color.gray_959595, tvTab, Typeface.NORMAL);
            }
            // split drops trailing empty parts. So "A-B" shows "B" and "A-B-C" shows "B", while
            // "AB" and "A-" each give a single part and show the whole name.
            String[] nameParts = dataBean.getName().split("-");
            holder.setText(R.id.tv, nameParts.length > 1 ? nameParts[1] : dataBean.getName());
        }

        @Override
        public final int getPageLayoutId(int i, Object tabItem) {
            TexiaoTabBean.DataBean dataBean = (TexiaoTabBean.DataBean) tabItem;
            return R.layout.item_page_texiao;
        }

        /**
         * Builds this page's nested tabs. TexiaoPageAdapter gets this adapter, the index twice and
         * the tab's entity. The shimmer layout shows its loading state and is handed
         * TexiaoTabRefresher, which holds the pager, adapter, strip and entity to fill.
         */
        @Override
        public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int i, Object tab) {
            TexiaoTabBean.DataBean tabEntity = (TexiaoTabBean.DataBean) tab;
            ViewPager pager = (ViewPager) holder.getView(R.id.ViewPager);
            TabLayoutScroll tb = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);
            TexiaoPageAdapter adapter = new TexiaoPageAdapter(this, pager, this, i, i, tabEntity);
            com.cy.tablayoutniubility.TabAdapter tab_tb = new com.cy.tablayoutniubility.TabMediatorScroll<>(tb, pager).setAdapter(adapter);
            ShimmerLayoutSimple shimmerLayoutSimple = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
            shimmerLayoutSimple.showLoading(new TexiaoTabRefresher(this, shimmerLayoutSimple, pager, adapter, tab_tb, tabEntity));
        }
    }

    /**
     * Has the same structure as TexiaoPanelHolder, for frame categories: PFrameTabBean tabs, the
     * get_pframe_list request and FrameTabAdapter pages.
     */
    public static final class PframePageAdapter extends SimplePageAdapter {

        public final EditorController outer;
        public final String tabName;
        public final SimpleSwitchButton switchButton;
        public final int pageIndex;
        public final ViewPager tabPager;

        public PframePageAdapter(int i,
                                 EditorPageHost host,
                                 EditorController controller,
                                 ViewPager pager,
                                 SimpleSwitchButton sb,
                                 String string) {
            super(pager, host, i);
            this.outer = controller;
            this.tabName = string;
            this.switchButton = sb;
            this.pageIndex = i;
            this.tabPager = pager;
        }

        /**
         * Requests one page for objectId from get_pframe_list, numbered by the shimmer layout.
         * FrameListCallback receives the result with the nested adapter, strip and pager.
         */
        public static void loadPframeList(PframePageAdapter adapter, ShimmerLayoutSimple shimmerLayoutSimple, ViewPager pager,
                                       FrameTabAdapter tabAdapter, com.cy.tablayoutniubility.TabAdapter tabTb, String objectId) {
            EditorController outer = adapter.outer;
            BaseRequest request = ApiRequestFactory.create(outer.activity, "get_pframe_list");
            Map params_ = request.params;
            params_.put("objectId", objectId);
            params_.put("page", shimmerLayoutSimple.getPage());
            FrameListCallback listCallback = new FrameListCallback(adapter, outer.activity, shimmerLayoutSimple, tabAdapter, tabTb, pager, objectId);
            request.enqueue(adapter, listCallback);
        }

        @Override
        public final int getTabLayoutId(Object tab) {
            PFrameTabBean.DataBean tabEntity = (PFrameTabBean.DataBean) tab;
            return R.layout.item_tab_filter_edit_2;
        }

        @Override
        public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabHolder, int i, Object tabItem, boolean selected) {
            TabViewHolder holder = (TabViewHolder) tabHolder;
            PFrameTabBean.DataBean dataBean = (PFrameTabBean.DataBean) tabItem;
            TextView tvTab = (TextView) holder.getView(R.id.tv);
            EditorController controller = this.outer;
            if (selected) {
                LayoutHelper.setTextColorAndStyle(controller.activity.getResources(), R.color.white_d9d9d9, tvTab, Typeface.BOLD);
            } else {
                LayoutHelper.setTextColorAndStyle(controller.activity.getResources(), com.cy.router.R.color.gray_959595, tvTab, Typeface.NORMAL);
            }
            // The label shows the part after the first dash, as in the other category adapters.
            String[] nameParts = dataBean.getName().split("-");
            holder.setText(R.id.tv, nameParts.length > 1 ? nameParts[1] : dataBean.getName());
        }

        @Override
        public final int getPageLayoutId(int i, Object tabItem) {
            PFrameTabBean.DataBean dataBean = (PFrameTabBean.DataBean) tabItem;
            return R.layout.item_page_pframe;
        }

        @Override
        public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int i, Object tab) {
            PFrameTabBean.DataBean tabEntity = (PFrameTabBean.DataBean) tab;
            ViewPager pager = (ViewPager) holder.getView(R.id.ViewPager);
            TabLayoutScroll tb = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);
            // Unlike the other category adapters, FrameTabAdapter is not given the tab entity.
            // Only ShimmerRetryCallback below receives it.
            FrameTabAdapter adapter = new FrameTabAdapter(this, pager, this, i, i);
            com.cy.tablayoutniubility.TabAdapter tab_tb = new com.cy.tablayoutniubility.TabMediatorScroll<>(tb, pager).setAdapter(adapter);
            ShimmerLayoutSimple shimmerLayoutSimple = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
            shimmerLayoutSimple.showLoading(new ShimmerRetryCallback(this, shimmerLayoutSimple, pager, adapter, tab_tb, tabEntity));
        }
    }



    /**
     * Category pages for emoticons. The tabs are EmoTabBean.DataBean, the list comes from
     * get_emo_list, and each page's nested pager is filled by an EmoPageAdapter.
     */
    public static final class EmoMenuPage extends SimplePageAdapter {

        public final EditorController outer;
        public final String tabName;
        public final SimpleSwitchButton switchButton;
        public final int pageIndex;
        public final ViewPager tabPager;

        public EmoMenuPage(int i,
                              EditorPageHost host,
                              EditorController controller,
                              ViewPager pager,
                              SimpleSwitchButton sb,
                              String string) {
            super(pager, host, i);
            this.outer = controller;
            this.tabName = string;
            this.switchButton = sb;
            this.pageIndex = i;
            this.tabPager = pager;
        }

        /**
         * Requests one page for objectId from get_emo_list, numbered by the shimmer layout.
         * EmoListCallback receives the result with the nested adapter, strip and pager.
         */
        public static void loadEmoList(EmoMenuPage adapter, ShimmerLayoutSimple shimmerLayoutSimple, ViewPager pager,
                                       EmoPageAdapter tabAdapter, com.cy.tablayoutniubility.TabAdapter tabTb, String objectId) {
            EditorController outer = adapter.outer;
            BaseRequest request = ApiRequestFactory.create(outer.activity, "get_emo_list");
            Map params_ = request.params;
            params_.put("objectId", objectId);
            params_.put("page", shimmerLayoutSimple.getPage());
            EmoListCallback listCallback = new EmoListCallback(adapter, outer.activity, shimmerLayoutSimple, tabAdapter, tabTb, pager, objectId);
            request.enqueue(adapter, listCallback);
        }

        @Override
        public final int getTabLayoutId(Object tab) {
            EmoTabBean.DataBean tabEntity = (EmoTabBean.DataBean) tab;
            return R.layout.item_tab_filter_edit_2;
        }

        @Override
        public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabHolder, int i, Object tabItem, boolean selected) {
            TabViewHolder holder = (TabViewHolder) tabHolder;
            EmoTabBean.DataBean dataBean = (EmoTabBean.DataBean) tabItem;
            TextView tvTab = (TextView) holder.getView(R.id.tv);
            EditorController controller = this.outer;
            if (selected) {
                LayoutHelper.setTextColorAndStyle(controller.activity.getResources(), R.color.white_d9d9d9, tvTab, Typeface.BOLD);
            } else {
                LayoutHelper.setTextColorAndStyle(controller.activity.getResources(), com.cy.router.R.color.gray_959595, tvTab, Typeface.NORMAL);
            }
            // The label shows the text after the first dash, or the whole name when there is no
            // dash.
            String[] nameParts = dataBean.getName().split("-");
            holder.setText(R.id.tv, nameParts.length > 1 ? nameParts[1] : dataBean.getName());
        }

        @Override
        public final int getPageLayoutId(int i, Object tabItem) {
            EmoTabBean.DataBean dataBean = (EmoTabBean.DataBean) tabItem;
            return R.layout.item_menu_emoticons;
        }

        @Override
        public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int i, Object tab) {
            EmoTabBean.DataBean tabEntity = (EmoTabBean.DataBean) tab;
            ViewPager pager = (ViewPager) holder.getView(R.id.ViewPager);
            TabLayoutScroll tb = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);
            // EmoPageAdapter gets this adapter twice, the index twice and the tab's entity.
            // EmoTabLoader then fills it while the shimmer layout shows loading.
            EmoPageAdapter adapter = new EmoPageAdapter(this, pager, this, i, i, tabEntity);
            com.cy.tablayoutniubility.TabAdapter tab_tb = new com.cy.tablayoutniubility.TabMediatorScroll<>(tb, pager).setAdapter(adapter);
            ShimmerLayoutSimple shimmerLayoutSimple = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
            shimmerLayoutSimple.showLoading(new EmoTabLoader(this, shimmerLayoutSimple, pager, adapter, tab_tb, tabEntity));
        }
    }

    /**
     * Category pages for filters. The tabs are FilterTabBean.DataBean, the list comes from
     * get_filter_list2, and each page's nested pager is filled by a FilterPageAdapter.
     */
    public static final class FilterMenuPage extends SimplePageAdapter {

        public final EditorController outer;
        public final String tabName;
        public final SimpleSwitchButton switchButton;
        public final int pageIndex;
        public final ViewPager tabPager;

        public FilterMenuPage(int i,
                                     EditorPageHost host,
                                     EditorController controller,
                                     ViewPager pager,
                                     SimpleSwitchButton sb,
                                     String string) {
            super(pager, host, i);
            this.outer = controller;
            this.tabName = string;
            this.switchButton = sb;
            this.pageIndex = i;
            this.tabPager = pager;
        }

        /**
         * Requests one page for objectId from get_filter_list2, numbered by the shimmer layout.
         * FilterListCallback receives the result with the nested adapter, strip and pager.
         */
        public static void loadFilterList(FilterMenuPage adapter, ShimmerLayoutSimple shimmerLayoutSimple, ViewPager pager,
                                       FilterPageAdapter tabAdapter, com.cy.tablayoutniubility.TabAdapter tabTb, String objectId) {
            EditorController outer = adapter.outer;
            BaseRequest request = ApiRequestFactory.create(outer.activity, "get_filter_list2");
            Map params_ = request.params;
            params_.put("objectId", objectId);
            params_.put("page", shimmerLayoutSimple.getPage());
            FilterListCallback listCallback = new FilterListCallback(adapter, outer.activity, shimmerLayoutSimple, tabAdapter, tabTb, pager, objectId);
            request.enqueue(adapter, listCallback);
        }

        @Override
        public final int getTabLayoutId(Object tabItem) {
            FilterTabBean.DataBean dataBean = (FilterTabBean.DataBean) tabItem;
            return R.layout.item_tab_filter_edit_2;
        }

        @Override
        public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabHolder, int i, Object tabItem, boolean selected) {
            TabViewHolder holder = (TabViewHolder) tabHolder;
            FilterTabBean.DataBean dataBean = (FilterTabBean.DataBean) tabItem;
            TextView tvTab = (TextView) holder.getView(R.id.tv);
            EditorController controller = this.outer;
            if (selected) {
                LayoutHelper.setTextColorAndStyle(controller.activity.getResources(), R.color.white_d9d9d9, tvTab, Typeface.BOLD);
            } else {
                LayoutHelper.setTextColorAndStyle(controller.activity.getResources(), com.cy.router.R.color.gray_959595, tvTab, Typeface.NORMAL);
            }
            // The label shows the text after the first dash, or the whole name when there is no
            // dash.
            String[] nameParts = dataBean.getName().split("-");
            holder.setText(R.id.tv, nameParts.length > 1 ? nameParts[1] : dataBean.getName());
        }

        @Override
        public final int getPageLayoutId(int i, Object tabItem) {
            FilterTabBean.DataBean dataBean = (FilterTabBean.DataBean) tabItem;
            return R.layout.item_page_filter;
        }

        @Override
        public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int i, Object tab) {
            FilterTabBean.DataBean tabEntity = (FilterTabBean.DataBean) tab;
            ViewPager pager = (ViewPager) holder.getView(R.id.ViewPager);
            TabLayoutScroll tb = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);
            // The nested adapter gets the tab's entity. FilterTabLoader fills it once the shimmer
            // layout starts loading.
            FilterPageAdapter pageAdapter = new FilterPageAdapter(this, pager, this, i, i, tabEntity);
            com.cy.tablayoutniubility.TabAdapter tab_tb = new com.cy.tablayoutniubility.TabMediatorScroll<>(tb, pager).setAdapter(pageAdapter);
            ShimmerLayoutSimple shimmerLayoutSimple = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
            shimmerLayoutSimple.showLoading(new FilterTabLoader(this, shimmerLayoutSimple, pager, pageAdapter, tab_tb, tabEntity));
        }
    }


    /**
     * 调色参数页适配器：按参数类型选择布局，并绑定对应的 SeekBar 和开关。
     */
    public final class ParamsPageAdapter extends SimplePageAdapter {

        /**
         * The host's switch. Every edit on any of these pages checks it, together with that page's
         * own switch.
         */
        public final SimpleSwitchButton mainSwitch;
        /**
         * Both names refer to the enclosing controller, which this inner class can already reach
         * through EditorController.this.
         */
        public final EditorController outer = EditorController.this, controller = outer;

        public ParamsPageAdapter(SimpleSwitchButton simpleSwitchButton, ViewPager viewPager, EditorPageHost p_, int i) {
            super(viewPager, p_, i);
            this.mainSwitch = simpleSwitchButton;
        }

        @Override
        public final int getTabLayoutId(Object o) {
            FilterModels.FilterTabItem tabItem = (FilterModels.FilterTabItem) o;
            return R.layout.item_tab_filter_edit_2_tiaose;
        }

        /**
         * The VIP badge appears only on a selected tab whose item is VIP, and an unselected tab
         * always hides it. The title comes from the item's string resource.
         */
        @Override
        public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabHolder, int i, Object o, boolean z) {
            TabViewHolder holder = (TabViewHolder) tabHolder;
            FilterModels.FilterTabItem tabItem = (FilterModels.FilterTabItem) o;
            TextView tv = (TextView) holder.getView(R.id.tv);
            EditorController controller = EditorController.this;
            if (z) {
                LayoutHelper.setTextColorAndStyle(controller.activity.getResources(), R.color.white_d9d9d9, tv, Typeface.BOLD);
                if (tabItem.vip) {
                    holder.setVisible(R.id.iv_vip);
                }
            } else {
                LayoutHelper.setTextColorAndStyle(controller.activity.getResources(), com.cy.router.R.color.gray_959595, tv, Typeface.NORMAL);
                holder.setGone(R.id.iv_vip);
            }
            tv.setText(controller.activity.getResources().getString(tabItem.titleRes));
        }

        /**
         * Kinds 0, 1, 2, 3, 5, 6 and 11 each have a layout. Any other kind returns 0.
         */
        @Override
        public final int getPageLayoutId(int i, Object o) {
            FilterModels.FilterTabItem tabItem = (FilterModels.FilterTabItem) o;
            int kind = tabItem.type;
            switch (kind) {
                case 0:
                    return R.layout.item_vp_tiaose_guangxiao;
                case 1:
                    return R.layout.item_vp_tiaose_secai;
                case 2:
                    return R.layout.item_vp_tiaose_rgb;
                case 3:
                    return R.layout.item_vp_tiaose_hsl;
                case 5:
                    return R.layout.item_vp_tiaose_white_balance;
                case 6:
                    return R.layout.item_vp_tiaose_zhigan;
                case 11:
                    return R.layout.item_vp_tiaose_color_balance;
            }

            return 0;
        }

        @Override
        public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int i, Object o) {
            FilterModels.FilterTabItem tabItem = (FilterModels.FilterTabItem) o;
            SimpleSwitchButton sb = (SimpleSwitchButton) holder.getView(R.id.SimpleSwitchButton);
            EditorController controller = EditorController.this;
            // Colour adjustments live in a nested FilterParamsBean at path 2, 8. The switch is on
            // only when a bean for this kind exists there and is open.
            FilterParamsBean.ParamsBean paramsBean = controller.filterParams.getNestedBean(controller.gson, 2, 8, FilterParamsBean.class).getParamsBean(tabItem.type);
            sb.setChecked(paramsBean != null && paramsBean.isOpen());
            // setChecked runs before this handler is attached, so restoring the stored state is
            // not delivered to the new SwitchStateHandler.
            sb.setOnCheckedChangeListener(new SwitchStateHandler(this, tabItem));

            int kind = tabItem.type;
            switch (kind) {
                case 0:
                    this.bindBrightnessControls(holder, sb, tabItem);
                    break;
                case 1:
                    this.bindSaturationControl(holder, sb, tabItem);
                    break;
                case 2:
                    this.bindRgbControls(holder, sb, tabItem);
                    break;
                case 3:
                    // HSL builds its own nested pager of colour sets. The adapter and the strip
                    // both receive hslColorSets, and reset is handled by HslResetAction, which
                    // gets the pager and both adapters.
                    ViewPager pager = (ViewPager) holder.getView(R.id.ViewPager);
                    TabLayoutScroll tb = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);
                    HslPageAdapter hslAdapter = new HslPageAdapter(this, pager, this, i, tabItem, sb);
                    com.cy.tablayoutniubility.TabAdapter tab = new com.cy.tablayoutniubility.TabMediatorScroll<>(tb, pager).setAdapter(hslAdapter);
                    hslAdapter.setData(FilterModels.hslColorSets());
                    tab.setData(FilterModels.hslColorSets());
                    holder.setOnClickListener(R.id.iv_reset, new HslResetAction(this, this, tabItem, sb, pager, hslAdapter, tab));
                    break;
                case 5:
                    this.bindWhiteBalanceControls(holder, sb, tabItem);
                    break;
                case 6:
                    this.bindSharpnessControl(holder, sb, tabItem);
                    break;
                case 11:
                    this.bindColorBalanceControls(holder, sb, tabItem);
                    break;
            }

        }

        /**
         * Binds three gradient bars (red, green, blue) that edit one tone range at a time, chosen
         * by the radio group. The bean is fetched once and captured by every listener, so each
         * edit changes it in place and stores it back with putNestedValue.
         */
        public final void bindColorBalanceControls(com.cy.tablayoutniubility.PageViewHolder holder, SimpleSwitchButton sb, FilterModels.FilterTabItem tabItem) {
            final SeekBarGradient[] seekBars = new SeekBarGradient[3];
            seekBars[0] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_r);
            seekBars[1] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_g);
            seekBars[2] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_b);
            final TextView[] progressViews = new TextView[3];
            progressViews[0] = (TextView) holder.getView(R.id.tv_progress_r);
            progressViews[1] = (TextView) holder.getView(R.id.tv_progress_g);
            progressViews[2] = (TextView) holder.getView(R.id.tv_progress_b);

            // Reset clears this kind's stored params, rebinds the page from what is then stored,
            // clears again, turns the page switch off and records history. The second clear
            // follows the rebind because the rebind calls setProgress while the previous bar
            // listeners are still attached, and any such listener that hears the change writes its
            // bean back.
            holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
                @Override
                public final void onClick() {
                    ParamsPageAdapter adapter = ParamsPageAdapter.this;
                    EditorController controller = adapter.getOuter();
                    controller.filterParams.removeNestedParam(controller.gson, tabItem.type);
                    adapter.bindColorBalanceControls(holder, sb, tabItem);
                    controller.filterParams.removeNestedParam(controller.gson, tabItem.type);
                    sb.setChecked(false);
                    controller.pushState(true);
                }
            });

            EditorController d1 = EditorController.this;
            // The bean is fetched at path 2, 8, kind, kind as a ColorBalanceBean. That one object
            // is shared by the radio listener, the luminosity switch and every bar listener.
            final ColorBalanceBean bean = d1.filterParams.getDeepNestedBean(d1.gson, 2, 8, tabItem.type, tabItem.type, ColorBalanceBean.class);
            final RadioGroup rg = (RadioGroup) holder.getView(R.id.rg);
            // Changing the range reloads the bars from that range's factors. The listener is set
            // before the check call below, so that call can reach it.
            rg.setOnCheckedChangeListener(new ColorBalanceRadioListener(bean, seekBars, progressViews));

            SimpleSwitchButton sb_keep_mingdu = (SimpleSwitchButton) holder.getView(R.id.sb_keep_mingdu);
            // Toggling keep-luminosity counts as an edit: the bean is stored, both switches turn
            // on and a history entry is recorded.
            sb_keep_mingdu.setOnCheckedChangeListener(new SimpleSwitchButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(SimpleSwitchButton simpleSwitchButton, boolean checked, boolean fromUser) {
                    bean.preserveLuminosity = checked;
                    ParamsPageAdapter adapter = ParamsPageAdapter.this;
                    EditorController controller = adapter.getOuter();
                    controller.filterParams.putNestedValue(controller.gson, 2, 8, tabItem.type, tabItem.type, bean, tabItem.vip);
                    sb.setChecked(true);
                    adapter.mainSwitch.setChecked(true);
                    adapter.getOuter().pushState(true);
                }
            });
            sb_keep_mingdu.setChecked(bean.preserveLuminosity);

            // The page always opens on the midtone range. If the group was already on midtone,
            // check reports no change, so the loop below loads the bars directly either way.
            rg.check(R.id.rb_zhongjiandiao);
            // Shadow uses entry 0, midtone uses entry 1 and any other checked id uses entry 2.
            ColorBalanceBean.RGBBean rgbBean = rg.getCheckedRadioButtonId() == R.id.rb_shadow ?
                    bean.mapRGBBean.get(0) :
                    rg.getCheckedRadioButtonId() == R.id.rb_zhongjiandiao ?
                            bean.mapRGBBean.get(1) :
                            bean.mapRGBBean.get(2);
            float[] values = {rgbBean.r, rgbBean.g, rgbBean.b};
            for (int i = 0; i < 3; ++i) {
                // The factor is multiplied by 100 and truncated: 0.5 shows 50 and 0.999 shows 99.
                int progress = (int) (values[i] * 100f);
                seekBars[i].setProgress(progress);
                progressViews[i].setText(String.valueOf(progress));
            }

            for (int i = 0; i < 3; ++i) {
                // The listener captures a fixed copy of the index, because an anonymous class can
                // only capture effectively final locals.
                int value = i;
                seekBars[i].setOnSeekBarChangeListener(new SeekBarGradient.OnProgressListener() {
                    @Override
                    public final void onRelease() {
                        EditorController.this.pushState(true);
                    }


                    @Override
                    public final void onProgress(int progress) {
                        // The range is read again on every change, so a drag always edits
                        // whichever range is checked at that moment.
                        ColorBalanceBean.RGBBean selected = rg.getCheckedRadioButtonId() == R.id.rb_shadow ?
                                bean.mapRGBBean.get(0) :
                                rg.getCheckedRadioButtonId() == R.id.rb_zhongjiandiao ?
                                        bean.mapRGBBean.get(1) :
                                        bean.mapRGBBean.get(2);
                        switch (value) {
                            case 0:
                                // Progress is divided by 100 to get the factor back, so 37 becomes
                                // 0.37.
                                selected.r = progress * 1.0f / 100;
                                break;
                            case 1:
                                selected.g = progress * 1.0f / 100;
                                break;
                            case 2:
                                selected.b = progress * 1.0f / 100;
                                break;
                        }
                        progressViews[value].setText(String.valueOf(progress));
                        ParamsPageAdapter adapter = ParamsPageAdapter.this;
                        EditorController controller = adapter.getOuter();
                        // The bean is stored back at the same nested path. Then the page switch
                        // and the main switch both turn on, because any change enables this
                        // adjustment.
                        controller.filterParams.putNestedValue(controller.gson, 2, 8, tabItem.type, tabItem.type, bean, tabItem.vip);
                        sb.setChecked(true);
                        adapter.mainSwitch.setChecked(true);
                        adapter.getOuter().pushState(false);
                    }

                });
            }
        }

        /**
         * Three plain bars for brightness, contrast and exposure, held in a GuangxiaoBean at path
         * 2, 8, kind, kind. Each bar scales its field by 100 in both directions, and the same bean
         * is captured by all three listeners.
         */
        public final void bindBrightnessControls(com.cy.tablayoutniubility.PageViewHolder holder, SimpleSwitchButton sb, FilterModels.FilterTabItem tabItem) {
            SeekBarSimple[] seekBars = new SeekBarSimple[3];
            seekBars[0] = (SeekBarSimple) holder.getView(R.id.SeekBarSimple_bright);
            seekBars[1] = (SeekBarSimple) holder.getView(R.id.SeekBarSimple_contrast);
            seekBars[2] = (SeekBarSimple) holder.getView(R.id.SeekBarSimple_exposure);

            TextView[] progressViews = new TextView[3];
            progressViews[0] = (TextView) holder.getView(R.id.tv_progress_bright);
            progressViews[1] = (TextView) holder.getView(R.id.tv_progress_contrast);
            progressViews[2] = (TextView) holder.getView(R.id.tv_progress_exposure);
            // Reset clears the params, rebinds, clears again after the rebind (whose setProgress
            // calls can reach the old listeners), turns the page switch off and records history.
            holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
                @Override
                public final void onClick() {
                    ParamsPageAdapter adapter = ParamsPageAdapter.this;
                    EditorController controller = adapter.getOuter();
                    controller.filterParams.removeNestedParam(controller.gson, tabItem.type);
                    adapter.bindBrightnessControls(holder, sb, tabItem);
                    controller.filterParams.removeNestedParam(controller.gson, tabItem.type);
                    sb.setChecked(false);
                    controller.pushState(true);
                }
            });
            EditorController d1 = EditorController.this;
            GuangxiaoBean bean = d1.filterParams.getDeepNestedBean(d1.gson, 2, 8, tabItem.type, tabItem.type, GuangxiaoBean.class);
            // Each bar's label and position are set before its new listener is attached, so
            // restoring the stored value does not reach the new listener.
            for (int i = 0; i < 3; i++) {
                int progress = 0;
                switch (i) {
                    // For example, a bright value of 0.25 gives 25 on both the label and the bar.
                    case 0: progress = (int) (bean.bright * 100f); break;
                    case 1: progress = (int) (bean.contrast * 100f); break;
                    case 2: progress = (int) (bean.exposure * 100f); break;
                }
                progressViews[i].setText(String.valueOf(progress));
                seekBars[i].setProgress(progress);
                // A fixed copy of the index for the listener, because the loop variable changes.
                int value = i;
                seekBars[i].setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {

                    // The release records the finished drag as one history entry.
                    @Override
                    public final void onStopTrackingTouch(int newProgress) {
                        EditorController.this.pushState(true);
                    }

                    @Override
                    public final void onProgressChanged(int newProgress) {
                        switch (value) {
                            // The inverse of the scaling above: 40 stores 0.4 in the chosen field.
                            case 0: bean.bright = newProgress * 1.0f / 100; break;
                            case 1: bean.contrast = newProgress * 1.0f / 100; break;
                            case 2: bean.exposure = newProgress * 1.0f / 100; break;
                        }
                        progressViews[value].setText(String.valueOf(newProgress));
                        ParamsPageAdapter adapter = ParamsPageAdapter.this;
                        EditorController controller = adapter.getOuter();
                        // The bean is stored back, both switches turn on, and the result is
                        // published without history until the release.
                        controller.filterParams.putNestedValue(controller.gson, 2, 8, tabItem.type, tabItem.type, bean, tabItem.vip);
                        sb.setChecked(true);
                        adapter.mainSwitch.setChecked(true);
                        adapter.getOuter().pushState(false);
                    }
                });
            }
        }

        /**
         * Three gradient bars for the red, green and blue fields of an RGBBean at path 2, 8, kind,
         * kind. Each bar scales its field by 100 in both directions.
         */
        public final void bindRgbControls(com.cy.tablayoutniubility.PageViewHolder holder, SimpleSwitchButton sb, FilterModels.FilterTabItem index) {
            SeekBarGradient[] seekBars = new SeekBarGradient[3];
            seekBars[0] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_r);
            seekBars[1] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_g);
            seekBars[2] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_b);
            TextView[] progressViews = new TextView[3];
            progressViews[0] = (TextView) holder.getView(R.id.tv_progress_r);
            progressViews[1] = (TextView) holder.getView(R.id.tv_progress_g);
            progressViews[2] = (TextView) holder.getView(R.id.tv_progress_b);
            // Reset clears the params, rebinds, clears again after the rebind's setProgress calls,
            // turns the page switch off and records history.
            holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
                @Override
                public final void onClick() {
                    ParamsPageAdapter adapter = ParamsPageAdapter.this;
                    EditorController controller = adapter.getOuter();
                    controller.filterParams.removeNestedParam(controller.gson, index.type);
                    adapter.bindRgbControls(holder, sb, index);
                    controller.filterParams.removeNestedParam(controller.gson, index.type);
                    sb.setChecked(false);
                    controller.pushState(true);
                }
            });
            EditorController d1 = EditorController.this;
            // One bean is shared by all three bar listeners, so each drag changes one field of the
            // same object.
            RGBBean bean = d1.filterParams.getDeepNestedBean(d1.gson, 2, 8, index.type, index.type, RGBBean.class);
            for (int i = 0; i < 3; ++i) {
                int progress = 0;
                switch (i) {
                    case 0: progress = (int) (bean.red * 100f); break;
                    case 1: progress = (int) (bean.green * 100f); break;
                    case 2: progress = (int) (bean.blue * 100f); break;
                }
                progressViews[i].setText(String.valueOf(progress));
                seekBars[i].setProgress(progress);
                int value = i;
                seekBars[i].setOnSeekBarChangeListener(new SeekBarGradient.OnProgressListener() {

                    @Override
                    public final void onRelease() {
                        EditorController.this.pushState(true);
                    }

                    @Override
                    public final void onProgress(int newProgress) {
                        switch (value) {
                            // For example, a progress of 75 stores 0.75 in the chosen colour
                            // field.
                            case 0: bean.red = newProgress * 1.0f / 100; break;
                            case 1: bean.green = newProgress * 1.0f / 100; break;
                            case 2: bean.blue = newProgress * 1.0f / 100; break;
                        }
                        progressViews[value].setText(String.valueOf(newProgress));
                        ParamsPageAdapter adapter = ParamsPageAdapter.this;
                        EditorController controller = adapter.getOuter();
                        // The bean is stored at the same path, both switches turn on, and the
                        // result is published without history.
                        controller.filterParams.putNestedValue(controller.gson, 2, 8, index.type, index.type, bean, index.vip);
                        sb.setChecked(true);
                        adapter.mainSwitch.setChecked(true);
                        adapter.getOuter().pushState(false);
                    }
                });
            }
        }

        /**
         * A single plain bar for the saturation field of a SecaiBean at path 2, 8, kind, kind,
         * scaled by 100 in both directions.
         */
        public final void bindSaturationControl(com.cy.tablayoutniubility.PageViewHolder holder, SimpleSwitchButton sb, FilterModels.FilterTabItem index) {
            SeekBarSimple[] seekBars = new SeekBarSimple[1];
            seekBars[0] = (SeekBarSimple) holder.getView(R.id.SeekBarSimple_saturation);

            TextView[] progressViews = new TextView[1];
            progressViews[0] = (TextView) holder.getView(R.id.tv_progress_saturation);
            // Reset clears the params, rebinds, clears again after the rebind's setProgress call,
            // turns the page switch off and records history.
            holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
                @Override
                public final void onClick() {
                    ParamsPageAdapter adapter = ParamsPageAdapter.this;
                    EditorController controller = adapter.getOuter();
                    controller.filterParams.removeNestedParam(controller.gson, index.type);
                    adapter.bindSaturationControl(holder, sb, index);
                    controller.filterParams.removeNestedParam(controller.gson, index.type);
                    sb.setChecked(false);
                    controller.pushState(true);
                }
            });
            EditorController d1 = EditorController.this;
            SecaiBean bean = d1.filterParams.getDeepNestedBean(d1.gson, 2, 8, index.type, index.type, SecaiBean.class);
            // For example, a saturation of 1.2 shows 120, and 0.333 truncates to 33.
            int progress = (int) (bean.saturation * 100f);
            progressViews[0].setText(String.valueOf(progress));
            seekBars[0].setProgress(progress);
            seekBars[0].setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {

                @Override
                public final void onStopTrackingTouch(int newProgress) {
                    EditorController.this.pushState(true);
                }

                @Override
                public final void onProgressChanged(int newProgress) {
                    bean.saturation = newProgress * 1.0f / 100;
                    progressViews[0].setText(String.valueOf(newProgress));
                    ParamsPageAdapter adapter = ParamsPageAdapter.this;
                    EditorController controller = adapter.getOuter();
                    // The bean is stored back, both switches turn on, and the result is published
                    // without history until the release.
                    controller.filterParams.putNestedValue(controller.gson, 2, 8, index.type, index.type, bean, index.vip);
                    sb.setChecked(true);
                    adapter.mainSwitch.setChecked(true);
                    adapter.getOuter().pushState(false);
                }
            });
        }

        /**
         * Two gradient bars for the temperature and tint fields of a WhiteBalanceBean at path 2,
         * 8, kind, kind, each scaled by 100 in both directions.
         */
        public final void bindWhiteBalanceControls(com.cy.tablayoutniubility.PageViewHolder holder, SimpleSwitchButton sb, FilterModels.FilterTabItem index) {
            SeekBarGradient[] seekBars = new SeekBarGradient[2];
            seekBars[0] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_sewen);
            seekBars[1] = (SeekBarGradient) holder.getView(R.id.SeekBarGradient_sediao);
            TextView[] progressViews = new TextView[2];
            progressViews[0] = (TextView) holder.getView(R.id.tv_progress_sewen);
            progressViews[1] = (TextView) holder.getView(R.id.tv_progress_sediao);
            // Reset clears the params, rebinds, clears again after the rebind's setProgress calls,
            // turns the page switch off and records history.
            holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
                @Override
                public final void onClick() {
                    ParamsPageAdapter adapter = ParamsPageAdapter.this;
                    EditorController controller = adapter.getOuter();
                    controller.filterParams.removeNestedParam(controller.gson, index.type);
                    adapter.bindWhiteBalanceControls(holder, sb, index);
                    controller.filterParams.removeNestedParam(controller.gson, index.type);
                    sb.setChecked(false);
                    controller.pushState(true);
                }
            });
            EditorController d1 = EditorController.this;
            final WhiteBalanceBean bean = d1.filterParams.getDeepNestedBean(d1.gson, 2, 8, index.type, index.type, WhiteBalanceBean.class);
            for (int i = 0; i < 2; ++i) {
                int progress = 0;
                switch (i) {
                    // For example, a temperature of -0.2 shows -20, and 20 stored back gives 0.2.
                    case 0: progress = (int) (bean.temperature * 100f); break;
                    case 1: progress = (int) (bean.tint * 100f); break;
                }
                progressViews[i].setText(String.valueOf(progress));
                seekBars[i].setProgress(progress);
                int value = i;
                seekBars[i].setOnSeekBarChangeListener(new SeekBarGradient.OnProgressListener() {

                    @Override
                    public final void onRelease() {
                        EditorController.this.pushState(true);
                    }

                    @Override
                    public final void onProgress(int newProgress) {
                        switch (value) {
                            case 0: bean.temperature = newProgress * 1.0f / 100; break;
                            case 1: bean.tint = newProgress * 1.0f / 100; break;
                        }
                        progressViews[value].setText(String.valueOf(newProgress));
                        ParamsPageAdapter adapter = ParamsPageAdapter.this;
                        EditorController controller = adapter.getOuter();
                        // The bean is stored back, both switches turn on, and the result is
                        // published without history until the release.
                        controller.filterParams.putNestedValue(controller.gson, 2, 8, index.type, index.type, bean, index.vip);
                        sb.setChecked(true);
                        adapter.mainSwitch.setChecked(true);
                        adapter.getOuter().pushState(false);
                    }
                });
            }
        }


        /**
         * A single plain bar for the sharpness field of a ZhiganBean at path 2, 8, kind, kind,
         * scaled by 100 in both directions.
         */
        public final void bindSharpnessControl(com.cy.tablayoutniubility.PageViewHolder holder, SimpleSwitchButton sb, FilterModels.FilterTabItem index) {
            SeekBarSimple[] seekBars = new SeekBarSimple[1];
            seekBars[0] = (SeekBarSimple) holder.getView(R.id.SeekBarSimple_ruihua);
            TextView[] progressViews = new TextView[1];
            progressViews[0] = (TextView) holder.getView(R.id.tv_progress_ruihua);
            // Reset clears the params, rebinds, clears again after the rebind's setProgress call,
            // turns the page switch off and records history.
            holder.setOnClickListener(R.id.iv_reset, new ClickAction(this) {
                @Override
                public final void onClick() {
                    ParamsPageAdapter adapter = ParamsPageAdapter.this;
                    EditorController controller = adapter.getOuter();
                    controller.filterParams.removeNestedParam(controller.gson, index.type);
                    adapter.bindSharpnessControl(holder, sb, index);
                    controller.filterParams.removeNestedParam(controller.gson, index.type);
                    sb.setChecked(false);
                    controller.pushState(true);
                }
            });
            EditorController d1 = EditorController.this;
            ZhiganBean bean = d1.filterParams.getDeepNestedBean(d1.gson, 2, 8, index.type, index.type, ZhiganBean.class);
            // For example, a sharpness of 0.68 shows 68.
            int progress = (int) (bean.sharpness * 100f);
            progressViews[0].setText(String.valueOf(progress));
            seekBars[0].setProgress(progress);
            seekBars[0].setOnSeekBarChangeListener(new SeekBarSimple.OnSeekBarChangeListener() {

                @Override
                public final void onStopTrackingTouch(int newProgress) {
                    EditorController.this.pushState(true);
                }

                @Override
                public final void onProgressChanged(int newProgress) {
                    bean.sharpness = newProgress * 1.0f / 100;
                    progressViews[0].setText(String.valueOf(newProgress));
                    ParamsPageAdapter adapter = ParamsPageAdapter.this;
                    EditorController controller = adapter.getOuter();
                    // The bean is stored back, both switches turn on, and the result is published
                    // without history until the release.
                    controller.filterParams.putNestedValue(controller.gson, 2, 8, index.type, index.type, bean, index.vip);
                    sb.setChecked(true);
                    adapter.mainSwitch.setChecked(true);
                    adapter.getOuter().pushState(false);
                }
            });
        }

        /**
         * Returns the enclosing controller for the anonymous listeners, where a bare this refers
         * to the listener itself.
         */
        final EditorController getOuter() {
            return EditorController.this;
        }
    }


    /**
     * 美颜菜单页的适配器：磨皮、肤色与清晰度页。
     */
    public static final class MenuPageAdapter extends SimplePageAdapterNoScroll {

        public final EditorController outer;
        public final SimpleSwitchButton switchButton;
        public final String tabName;
        public final int pageIndex;
        public final ViewPager tabPager;

        public MenuPageAdapter(int i,
                               EditorPageHost p_,
                               EditorController controller,
                               ViewPager tabItemPager,
                               SimpleSwitchButton switchSecondary,
                               String tabTitle) {
            super(tabItemPager, p_, i);
            this.outer = controller;
            this.switchButton = switchSecondary;
            this.pageIndex = i;
            this.tabPager = tabItemPager;
            this.tabName = tabTitle;
        }

        public static void checkSwitch(MenuPageAdapter adapter) {
            adapter.switchButton.setChecked(true);
        }

        @Override
        public final int getTabLayoutId(Object o) {
            FilterModels.FilterTabItem tabItem = (FilterModels.FilterTabItem) o;
            return R.layout.item_tab_filter_edit_2;
        }

        /**
         * Like the category tabs but with no VIP badge; the title comes from the item's string
         * resource.
         */
        @Override
        public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabHolder, int i, Object o, boolean z) {
            FilterModels.FilterTabItem tabItem = (FilterModels.FilterTabItem) o;
            TextView tvTab = (TextView) tabHolder.getView(R.id.tv);
            EditorController controller = this.outer;
            if (z) {
                LayoutHelper.setTextColorAndStyle(controller.activity.getResources(), R.color.white_d9d9d9, tvTab, Typeface.BOLD);
            } else {
                LayoutHelper.setTextColorAndStyle(controller.activity.getResources(), com.cy.router.R.color.gray_959595, tvTab, Typeface.NORMAL);
            }
            tvTab.setText(controller.activity.getResources().getString(tabItem.titleRes));
        }

        /**
         * Kinds 0, 1 and 2 map to the mopi, fuse and qingxidu layouts. Any other kind returns 0.
         */
        @Override
        public final int getPageLayoutId(int i, Object o) {
            int kind = ((FilterModels.FilterTabItem) o).type;
            switch (kind) {
                case 0:
                    return R.layout.item_menu_meiyan_mopi;
                case 1:
                    return R.layout.item_menu_meiyan_fuse;
                case 2:
                    return R.layout.item_vp_qingxidu_menu;
            }

            return 0;
        }

        @Override
        public final void bindPage(com.cy.tablayoutniubility.PageViewHolder holder, int i, Object o) {
            EditorController controller = this.outer;
            FilterModels.FilterTabItem tabItem = (FilterModels.FilterTabItem) o;
            int kind = tabItem.type;
            switch (kind) {
                case 0:
                    SimpleSwitchButton sb = (SimpleSwitchButton) holder.getView(R.id.SimpleSwitchButton);
                    sb.setOnCheckedChangeListener(new SwitchListener(this));
                    ViewPager pager = (ViewPager) holder.getView(R.id.ViewPager);
                    TabLayoutNoScroll tabf = (TabLayoutNoScroll) holder.getView(R.id.TabLayoutNoScroll);

                    MopiPageAdapter mopiAdapter = new MopiPageAdapter(this, pager, this, i, i, sb);
                    com.cy.tablayoutniubility.TabNoScrollBinding tabBinding = new com.cy.tablayoutniubility.TabMediatorNoScroll<>(tabf, pager).setAdapter(mopiAdapter);
                    // Four sub-tabs in the order of types 0, 2, 3 and 1, so a tab's index differs
                    // from its type.
                    ArrayList<FilterModels.FilterTabItem> arrayList = new ArrayList<FilterModels.FilterTabItem>();
                    arrayList.add(new FilterModels.FilterTabItem(0, R.string.jingdian, false));
                    arrayList.add(new FilterModels.FilterTabItem(2, com.eltetia.library_opengl_opencv.R.string.zhigan, false));
                    arrayList.add(new FilterModels.FilterTabItem(3, R.string.zhenshi, false));
                    arrayList.add(new FilterModels.FilterTabItem(1, R.string.qudou, false));
                    int currentPosition = 0;
                    // Reads the stored bean for type 0 under path 1, 2, the same place where
                    // applyQuickAction's kind 1 stores a default MopiTyBean.
                    FilterParamsBean.ParamsBean paramsBean = controller.filterParams.getNestedBean(controller.gson, 1, 2, FilterParamsBean.class).getParamsBean(0);

                    if (paramsBean != null) {
                        // Maps the stored type to the index of its tab: 1 goes to 3, 2 to 1, 3 to
                        // 2, and 0 or anything else stays at 0. For example, typeFilter 3 selects
                        // the R.string.zhenshi tab at index 2.
                        int type = paramsBean.getTypeFilter();
                        switch (type) {
                            case 1:
                                currentPosition = 3;
                                break;
                            case 2:
                                currentPosition = 1;
                                break;
                            case 3:
                                currentPosition = 2;
                                break;
                            default:
                                break;
                        }
                    }
                    mopiAdapter.setData(arrayList);
                    tabBinding.setTabData(arrayList);
                    // The pager is moved only for a nonzero index, and false jumps there without
                    // animation.
                    if (currentPosition > 0) {
                        pager.setCurrentItem(currentPosition, false);
                    }
                    // PageInitTask receives the pager, adapter, item list and binding built above
                    // for this page.
                    holder.setOnClickListener(R.id.iv_reset, new PageInitTask(this, pager, mopiAdapter, arrayList, tabBinding));
                    break;
                case 1:
                    sb = (SimpleSwitchButton) holder.getView(R.id.SimpleSwitchButton);
                    sb.setOnCheckedChangeListener(new FilterSwitchListener2(this));
                    pager = (ViewPager) holder.getView(R.id.ViewPager);
                    TabLayoutScroll fuseTabLayout = (TabLayoutScroll) holder.getView(R.id.TabLayoutScroll);
                    SkinColorTabAdapter adapter_fuse = new SkinColorTabAdapter(this, pager, this, i, i, sb, pager);
                    com.cy.tablayoutniubility.TabAdapter tab = new com.cy.tablayoutniubility.TabMediatorScroll<>(fuseTabLayout, pager).setAdapter(adapter_fuse);
                    // A local tab entry titled from R.string.custom is handed to the loader
                    // together with the adapter, the strip and the pager.
                    SkinColorTabBean.DataBean dataBean = new SkinColorTabBean.DataBean();
                    dataBean.setName(controller.activity.getResources().getString(R.string.custom));
                    ShimmerLayoutSimple shimmerLayoutSimple = (ShimmerLayoutSimple) holder.getView(R.id.ShimmerLayoutSimple);
                    shimmerLayoutSimple.showLoading(new SkinColorTabLoader(this, shimmerLayoutSimple, adapter_fuse, dataBean, tab, pager));
                    // Reset goes through SecondTabSelectAction, which gets the pager, the strip
                    // and the skin-colour adapter.
                    holder.setOnClickListener(R.id.iv_reset, new SecondTabSelectAction(this, pager, tab, adapter_fuse));
                    break;
            }


        }
    }

}
