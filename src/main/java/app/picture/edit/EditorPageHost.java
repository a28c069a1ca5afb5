/*
 * Builds the editor's bottom menu, one page per item type. Each page first reads the current state
 * to set its on/off switch and initial tab. It then attaches listeners and actions that hold a
 * reference back to this host, and through it to the editor, activity and text resolver. Pages 0,
 * 1, 2 and 8 read the params bean of the same number from editor.filterParams. Text and watermark
 * pages read the static FilterModels objects instead. Emo, filter, effect and frame pages hand
 * their adapter, tab mediator and pager to a loader started through a shimmer layout. Other pages
 * fill their tabs directly.
 */
package app.picture.edit;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.viewpager.widget.ViewPager;

import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.recyclerview.VerticalRecyclerView;
import com.cy.seekbarniubility.SeekBarSimple;
import com.cy.switchbuttonniubility.SimpleSwitchButton;
import com.cy.tablayoutniubility.SimplePageAdapter;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.cy.tablayoutniubility.TabLayoutScroll;
import com.cy.tablayoutniubility.TabViewHolder;
import com.google.gson.Gson;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.D3Bean;
import com.eltetia.library_picture_editor.bean.FilterParamsBean;
import com.eltetia.library_picture_editor.bean.WatermarkTextBean;

import java.util.ArrayList;
import java.util.List;

import config.TextResolver;
import filter.D3Presets;
import model.FilterModels;
import ui.LayoutHelper;

/**
 * Page adapter for the editor menu: one page per FilterModels.FilterTabItem, laid out by item type
 * in getPageLayoutId() and wired in bindPage(). Every callback casts the item to FilterTabItem
 * without checking, so any other item type throws.
 */
public final class EditorPageHost extends SimplePageAdapter{
    /**
     * The activity supplies resources for titles and colours and is held for the page listeners.
     */
    public final PictureEditMainActivity activity;
    /**
     * The editor owns the filter params, Gson, text adapter and sticker state that every page
     * reads.
     */
    public final EditorController editor;
    public final PictureEditMainActivity.EditListener listener;
    /**
     * Maps a page title to the text matched against sub-tab titles on page 1.
     */
    public final TextResolver textResolver;
    /** The watermark page's switch, which turning a part of the watermark on checks. */
    public SimpleSwitchButton watermarkSwitch;

    @Override
    public final void bindTab(com.cy.tablayoutniubility.TabViewHolder tabViewHolder, int position, Object o, boolean check) {
        TabViewHolder viewHolder = (TabViewHolder) tabViewHolder;
        FilterModels.FilterTabItem f = (FilterModels.FilterTabItem) o;
        TextView tv = viewHolder.getView(R.id.tv);
        // The checked tab is bold in the light colour; every other tab is normal weight in gray.
        if (check) {
            LayoutHelper.setTextColorAndStyle(activity.getResources(), R.color.white_d9d9d9,tv,Typeface.BOLD);
        } else {
            LayoutHelper.setTextColorAndStyle(activity.getResources(), com.cy.router.R.color.gray_959595,tv,Typeface.NORMAL);
        }
        tv.setText(activity.getResources().getString(f.titleRes));
    }

    @Override
    public final int getTabLayoutId(Object o) {
        // The cast only checks the item's class; every item uses the same tab layout.
        FilterModels.FilterTabItem filterTabItem = (FilterModels.FilterTabItem) o;
        return R.layout.item_tab_filter_edit;
    }

    /**
     * Types 0 to 8 each map to their own page layout. Any other type returns 0, which is no
     * layout, so a new type needs a case here and in bindPage().
     */
    @Override
    public final int getPageLayoutId(int position, Object o) {
        FilterModels.FilterTabItem itemData = (FilterModels.FilterTabItem) o;
        switch (itemData.type) {
            case 0:
                return R.layout.item_menu_emo;
            case 1:
                return R.layout.item_menu_meiyan;
            case 2:
                return R.layout.item_menu_tiaose;
            case 3:
                return R.layout.item_menu_filter;
            case 4:
                return R.layout.item_menu_texiao;
            case 5:
                return R.layout.item_menu_photo_frame;
            case 6:
                return R.layout.pic_item_menu_wenzi;
            case 7:
                return R.layout.item_menu_shuiyin;
            case 8:
                return R.layout.item_menu_3d;
        }
        return 0;
    }

    @Override
    public final void bindPage(com.cy.tablayoutniubility.PageViewHolder g, int position, Object o) {
        FilterModels.FilterTabItem it = (FilterModels.FilterTabItem) o;
            switch (it.type) {
                case 0:
                    //表情
                    SimpleSwitchButton ssb_emo = g.getView(R.id.SimpleSwitchButton);
                    // The switch is on only when a params bean for type 0 exists and is open. A
                    // missing bean counts as off.
                    ssb_emo.setChecked(editor.filterParams.getParamsBean(0) != null
                            && editor.filterParams.getParamsBean(0).isOpen());
                    ssb_emo.setOnCheckedChangeListener(new MopiSwitchListener(this, it));
                    ViewPager vpEmo = g.getView(R.id.ViewPager);
                    TabLayoutScroll tabLayoutEmo = g.getView(R.id.TabLayoutScroll);
                    String emoTitle = activity.getResources().getString(it.titleRes);
                    // The page adapter, its tab mediator and the pager are built now, but the tabs
                    // are handed to the loader below and not filled here.
                    EditorController.EmoMenuPage emoPageAdapter = new EditorController.EmoMenuPage(position, this, editor, vpEmo, ssb_emo, emoTitle);
                    com.cy.tablayoutniubility.TabAdapter cEmo = new com.cy.tablayoutniubility.TabMediatorScroll<>(tabLayoutEmo, vpEmo).setAdapter(emoPageAdapter);
                    ShimmerLayoutSimple slEmo = g.getView(R.id.ShimmerLayoutSimple);
                    slEmo.showLoading(new EmoTabLoader2(this, slEmo, it, emoPageAdapter, cEmo, vpEmo));
                    break;
                case 1:
                    //美颜
                    ViewPager vpMenu = g.getView(R.id.ViewPager);
                    TabLayoutNoScroll tlMenu = g.getView(R.id.TabLayoutNoScroll);
                    SimpleSwitchButton ssbMenu = g.getView(R.id.SimpleSwitchButton);
                    if (editor.filterParams.getParamsBean(1) != null && editor.filterParams.getParamsBean(1).isOpen()) {
                        ssbMenu.setChecked(true);
                    } else {
                        ssbMenu.setChecked(false);
                    }
                    ssbMenu.setOnCheckedChangeListener(new MopiSwitchListener(this, it));
                    String menuTitle = activity.getResources().getString(it.titleRes);
                    EditorController.MenuPageAdapter menuAdapter = new EditorController.MenuPageAdapter(position, this, editor, vpMenu, ssbMenu, menuTitle);
                    com.cy.tablayoutniubility.TabNoScrollBinding tabBinding = new com.cy.tablayoutniubility.TabMediatorNoScroll<>(tlMenu, vpMenu).setAdapter(menuAdapter);
                    // Page 1 always has the same two sub-tabs, whose types 0 and 1 match their
                    // list index.
                    List<FilterModels.FilterTabItem> menuItems = new ArrayList<>();
                    menuItems.add(new FilterModels.FilterTabItem(0, com.eltetia.library_opengl_opencv.R.string.pic_edit_mopi, false));
                    menuItems.add(new FilterModels.FilterTabItem(1, R.string.pic_edit_fuse, false));
                    int calculateCurrentItem = 0;
                    // This recomputes the title already read above and runs it through the
                    // resolver. Only the resolved text is compared below; the adapter keeps the
                    // raw title.
                    menuTitle = activity.getResources().getString(it.titleRes);
                    menuTitle = textResolver.resolve(menuTitle);
                    // The labelled block picks the start tab. An empty resolved title, or one that
                    // matches no sub-tab title, leaves index 0. A title equal to the second item's
                    // string gives index 1.
                    loop1:
                    {
                        if (TextUtils.isEmpty(menuTitle)) {
                            break loop1;
                        }
                        for (int j = 0; j < menuItems.size(); j++) {
                            if (menuTitle 
                                    .equals(activity.getResources().getString(menuItems.get(j).titleRes))) {
                                calculateCurrentItem = j;
                                break loop1;
                            }
                        }
                        calculateCurrentItem = 0;
                    }
                    // Page adapter and tab binding get the same list, so tab index and page index
                    // stay aligned.
                    menuAdapter.setData(menuItems);
                    tabBinding.setTabData(menuItems);
                    // Index 0 is already the pager's default, so the pager only moves, without
                    // animation, for a later tab.
                    if (calculateCurrentItem > 0) {
                        vpMenu.setCurrentItem(calculateCurrentItem, false);
                    }
                    g.setOnClickListener(R.id.iv_reset, new ParamResetAction(this, this, it));
                    break;
                case 2:
                    //色彩
                    SimpleSwitchButton ssb_param = g.getView(R.id.SimpleSwitchButton);
                    if (editor.filterParams.getParamsBean(2) != null && editor.filterParams.getParamsBean(2).isOpen()) {
                        ssb_param.setChecked(true);
                    } else {
                        ssb_param.setChecked(false);
                    }
                    ssb_param.setOnCheckedChangeListener(new MopiSwitchListener(this, it));

                    ViewPager vpParam = g.getView(R.id.ViewPager);
                    TabLayoutScroll tabLayoutParam = g.getView(R.id.TabLayoutScroll);
                    // Unlike the other pages, this adapter is an inner instance of the editor,
                    // created through editor.new.
                    EditorController.ParamsPageAdapter paramsPageAdapter = editor.new ParamsPageAdapter(ssb_param, vpParam, this,position);
                    TabAdapter cParam = new com.cy.tablayoutniubility.TabMediatorScroll<>(tabLayoutParam, vpParam).setAdapter(paramsPageAdapter);

                    // Sub-tab types are not in list order (0, 1, 6, 5, 2, 11, 3), so a type must
                    // be turned into a list index by searching, as done below.
                    List<FilterModels.FilterTabItem> paramsItems = new ArrayList<>();
                    paramsItems.add(new FilterModels.FilterTabItem(0, com.eltetia.library_opengl_opencv.R.string.guangxiao,false));
                    paramsItems.add(new FilterModels.FilterTabItem(1, com.eltetia.library_opengl_opencv.R.string.secai,false));
                    paramsItems.add(new FilterModels.FilterTabItem(6, com.eltetia.library_opengl_opencv.R.string.zhigan,false));
                    paramsItems.add(new FilterModels.FilterTabItem(5, com.eltetia.library_opengl_opencv.R.string.white_balance, true));
                    paramsItems.add(new FilterModels.FilterTabItem(2, com.eltetia.library_opengl_opencv.R.string.RGB, true));
                    paramsItems.add(new FilterModels.FilterTabItem(11, com.eltetia.library_opengl_opencv.R.string.color_balance, true));
                    paramsItems.add(new FilterModels.FilterTabItem(3, com.eltetia.library_opengl_opencv.R.string.HSL, true));
                    int currentItem_params = 0;
                    FilterParamsBean.ParamsBean bean = editor.filterParams.getParamsBean(2);
                    if (bean != null 
                            && bean.isOpen()) {
                        ssb_param.setChecked(true);
                        // When the page is open, the nested bean stored for keys 2 and 8 is
                        // decoded. The last key of its map, in key-set iteration order, decides
                        // the start tab.
                        FilterParamsBean currentParamsBean = editor.filterParams.getNestedBean(editor.gson, 2, 8, FilterParamsBean.class);
                        if (currentParamsBean.getMapParamsBean().size() > 0) {
                            Integer[] integers = 
                                    currentParamsBean.getMapParamsBean().keySet().toArray(new Integer[0]);
                            // This picks the last key. If that key is 5, the search finds index 3.
                            // A key absent from the list leaves index 0.
                            int id = integers[currentParamsBean.getMapParamsBean().size() - 1];
                            label1:
                            {
                                for (int j = 0; j < paramsItems.size(); j++) {
                                    if (paramsItems.get(j).type == id) {
                                        currentItem_params = j;
                                        break label1;
                                    }
                                }
                                currentItem_params = 0;
                            }
                        }
                    }
                    paramsPageAdapter.setData(paramsItems);
                    cParam.setData(paramsItems);
                    if (currentItem_params > 0) {
                        // Both pager and tab strip are moved here, because this mediator's tabs
                        // are selected separately from the pager.
                        vpParam.setCurrentItem(currentItem_params, false);
                        cParam.selectTab(currentItem_params);
                    }
                    g.setOnClickListener(R.id.iv_reset, new ParamResetAction(this, this, it));
                    break;
                case 3:
                    //滤镜
                    SimpleSwitchButton ssb_filter = g.getView(R.id.SimpleSwitchButton);
                    ssb_filter.setChecked(editor.filterParams.getParamsBean(3) != null 
                            && editor.filterParams.getParamsBean(3).isOpen());
                    // Same on/off rule as the earlier pages, read from params bean 3, but this
                    // page uses its own switch listener class.
                    ssb_filter.setOnCheckedChangeListener(new StickerSwitchListener(this, it));
                    ViewPager vpFilter = g.getView(R.id.ViewPager);
                    TabLayoutScroll tabLayoutFilter = g.getView(R.id.TabLayoutScroll);
                    String title = activity.getResources().getString(it.titleRes);
                    EditorController.FilterMenuPage filterPageAdapter = new EditorController.FilterMenuPage(position, this, editor, vpFilter, ssb_filter, title);
                    com.cy.tablayoutniubility.TabAdapter  cFilter = new com.cy.tablayoutniubility.TabMediatorScroll<>(tabLayoutFilter, vpFilter).setAdapter(filterPageAdapter);
                    ShimmerLayoutSimple slFilter = g.getView(R.id.ShimmerLayoutSimple);
                    slFilter.showLoading(new FilterTabLoader2(this, slFilter, it, filterPageAdapter, cFilter, vpFilter));
                    break;
                case 4:
                    //特效
                    SimpleSwitchButton ssb_texiao = g.getView(R.id.SimpleSwitchButton);
                    // On/off state comes from params bean 4, and the page's tabs are filled by the
                    // loader that follows.
                    ssb_texiao.setChecked(editor.filterParams.getParamsBean(4) != null && editor.filterParams.getParamsBean(4).isOpen());
                    ssb_texiao.setOnCheckedChangeListener(new SettingSwitchListener(this, it));
                    ViewPager vpTexiao = g.getView(R.id.ViewPager);
                    TabLayoutScroll tabLayoutTexiao = g.getView(R.id.TabLayoutScroll);
                    String title4 = activity.getResources().getString(it.titleRes);
                    EditorController.TexiaoPanelHolder texiaoPageAdapter = new EditorController.TexiaoPanelHolder(position, this, editor, vpTexiao, ssb_texiao, title4);

                    com.cy.tablayoutniubility.TabAdapter  cTexiao = new com.cy.tablayoutniubility.TabMediatorScroll<>(tabLayoutTexiao, vpTexiao).setAdapter(texiaoPageAdapter);
                    ShimmerLayoutSimple slTexiao = g.getView(R.id.ShimmerLayoutSimple);
                    slTexiao.showLoading(new TexiaoTabLoader(this, slTexiao, it, texiaoPageAdapter, cTexiao, vpTexiao));
                    break;
                case 5:
                    //相框
                    SimpleSwitchButton ssb_sticker = g.getView(R.id.SimpleSwitchButton);
                    // The int flag only carries the same open test into setChecked as a boolean.
                    int open_sticker = 0;
                    if (editor.filterParams.getParamsBean(5) != null && editor.filterParams.getParamsBean(5).isOpen()) {
                        open_sticker = 1;
                    } else {
                        open_sticker = 0;
                    }
                    ssb_sticker.setChecked(open_sticker == 1);
                    ssb_sticker.setOnCheckedChangeListener(new SwitchCheckListener(this, it));
                    ViewPager pFrameViewPage = g.getView(R.id.ViewPager);
                    TabLayoutScroll pFrameTLS = g.getView(R.id.TabLayoutScroll);
                    String pframeTitle = activity.getResources().getString(it.titleRes);
                    EditorController.PframePageAdapter pframePageAdapter = new EditorController.PframePageAdapter(position, this, editor, pFrameViewPage, ssb_sticker, pframeTitle);
                    com.cy.tablayoutniubility.TabAdapter frameTabLayoutMediator = new com.cy.tablayoutniubility.TabMediatorScroll<>(pFrameTLS, pFrameViewPage).setAdapter(pframePageAdapter);
                    ShimmerLayoutSimple mSlSticker = g.getView(R.id.ShimmerLayoutSimple);
                    mSlSticker.showLoading(new PFrameTabLoader(this, mSlSticker, it, pframePageAdapter, frameTabLayoutMediator, pFrameViewPage));
                    break;
                case 6:
                    //文字
                    SimpleSwitchButton ssb_wenzi = g.getView(R.id.SimpleSwitchButton);
                    // The text page's switch follows the static text sticker's open flag, not
                    // editor.filterParams. Its listener is attached before the initial setChecked,
                    // the reverse of the other pages, so any notification that setChecked sends
                    // reaches it.
                    ssb_wenzi.setOnCheckedChangeListener(new ShapeSwitchListener(this, it));
                    ssb_wenzi.setChecked(FilterModels.textSticker.open);
                    VerticalRecyclerView vr = g.getView(R.id.VerticalRecyclerView);
                    // The editor's single text adapter is reused on every bind, so its items
                    // outlive this page.
                    StickerTextAdapter sticker_wenzi = editor.text_adapter;
                    ReorderSwipeCallback itemTouchCallback = new ReorderSwipeCallback(this, sticker_wenzi);
                    ItemTouchHelper itemTouchHelper_Sticker = new ItemTouchHelper(itemTouchCallback);
                    // The helper is stored on the recycler view as well as attached to it, so the
                    // view can reach the drag helper.
                    vr.itemTouchHelper = itemTouchHelper_Sticker;
                    // The reorder/swipe callback gets the same adapter that is set on the view
                    // just below.
                    itemTouchHelper_Sticker.attachToRecyclerView(vr);
                    vr.setAdapter(editor.text_adapter);
                    g.setOnClickListener(R.id.iv_add_text, new TextInputAction(this, this));
                    break;
                case 7:
                    //水印
                    g.setOnClickListener(R.id.tv_ziti_yangshi, new WatermarkDialogAction(this, this));
                    final SimpleSwitchButton ssb_brand = (SimpleSwitchButton) g.getView(R.id.SimpleSwitchButton_brand);
                    final EditText et_brand = (EditText) g.getView(R.id.et_brand);
                    WatermarkTextBean watermarkTextBean = FilterModels.watermarkText;
                    // Each field's text is set before its watcher is added, so filling it from the
                    // saved watermark does not trigger the watcher.
                    et_brand.setText(watermarkTextBean.text_product);
                    // Each field's watcher receives its paired switch, and the switch listeners
                    // below receive the paired field.
                    et_brand.addTextChangedListener(new WatermarkTextWatcher(this, et_brand,ssb_brand));

                    final SimpleSwitchButton ssb_text = (SimpleSwitchButton) g.getView(R.id.SimpleSwitchButton_text);
                    final EditText et_text = (EditText) g.getView(R.id.et_text);
                    et_text.setText(FilterModels.watermarkText.text_text);
                    et_text.addTextChangedListener(new WatermarkContentWatcher(this, et_text,ssb_text));

                    final SimpleSwitchButton ssb_app = (SimpleSwitchButton) g.getView(R.id.SimpleSwitchButton_appname);
                    // Each sub-switch is checked from the saved watermark before its listener is
                    // added.
                    ssb_app.setChecked(FilterModels.watermarkText.show_appName);
                    ssb_app.setOnCheckedChangeListener(new AppNameSwitchListener(this, ssb_app));
                     

                    ssb_brand.setChecked(FilterModels.watermarkText.show_product);
                    ssb_brand.setOnCheckedChangeListener(new BrandSwitchListener(this, et_brand));

                    ssb_text.setChecked(FilterModels.watermarkText.show_text);
                    ssb_text.setOnCheckedChangeListener(new TextSwitchListener(this, et_text));

                    final SimpleSwitchButton ssb_time = (SimpleSwitchButton) g.getView(R.id.SimpleSwitchButton_time);
                    ssb_time.setChecked(FilterModels.watermarkText.show_time);
                    ssb_time.setOnCheckedChangeListener(new TimeSwitchListener(this));
                    g.setOnClickListener(R.id.iv_reset, new ParamResetAction(this, this, it));

                    int open_watermark = 0;
                    if (FilterModels.watermarkText.open) {
                        open_watermark = 1;
                    } else {
                        open_watermark = 0;
                    }
                    // The main switch is kept in watermarkSwitch, so the part listeners can turn
                    // the watermark on. It is replaced each time this page is bound.
                    SimpleSwitchButton ssb_watermark = watermarkSwitch = g.getView(R.id.SimpleSwitchButton);
                    ssb_watermark.setChecked(open_watermark == 1);
                    ssb_watermark.setOnCheckedChangeListener(new MopiSwitchListener(this, it));
                    break;
                case 8:
                    //3D
                    int open_3D = 0;
                    if (editor.filterParams.getParamsBean(8) != null && editor.filterParams.getParamsBean(8).isOpen()) {
                        open_3D = 1;
                    } else {
                        open_3D = 0;
                    }
                    SimpleSwitchButton ssb_3D = g.getView(R.id.SimpleSwitchButton);
                    ssb_3D.setChecked(open_3D == 1);
                    ssb_3D.setOnCheckedChangeListener(new BlurSwitchListener(this, it));

                    Gson gson_3d = editor.gson;
                    String item3D = null;
                    // The 3D page's bean key names a preset. A missing bean uses "" as the key.
                    FilterParamsBean.ParamsBean ParamsBean3D = editor.filterParams
                            .getParamsBean(8);
                    if (ParamsBean3D != null) {
                        item3D = ParamsBean3D.getKey();
                    } else {
                        item3D = "";
                    }
                    D3Bean d3Bean = null;
                    // A key with no preset passes null to fromJson, which returns null. Any parse
                    // exception is swallowed. Both cases end in a default D3Bean.
                    try {
                        d3Bean = gson_3d.fromJson(
                                (String) D3Presets.presets.get(item3D), D3Bean.class);
                    } catch (Exception e) {
                    }
                    if (d3Bean == null) {
                        d3Bean = new D3Bean();
                    }
                    final D3Bean d3 = d3Bean;
                    final D3Bean finalD3Bean = d3;
                    // Both mirror actions, and every seek bar listener below, receive this one
                    // D3Bean instance.
                    g.setOnClickListener(R.id.iv_mirro_horizontal, new MirrorHorizontalAction(this, this, finalD3Bean,it, ssb_3D));

                    final D3Bean finalD3Bean1 = d3;
                    g.setOnClickListener(R.id.iv_mirror_vertical, new MirrorVerticalAction(this, this, finalD3Bean1, it, ssb_3D));

                    // Seek bars and labels are listed in the same order (z, y, x, then yuanjin),
                    // which the loop index relies on.
                    SeekBarSimple[] seekBars =
                            new SeekBarSimple[]{g.getView(R.id.SeekBarSimple_z),
                                    g.getView(R.id.SeekBarSimple_y), g.getView(R.id.SeekBarSimple_x)
                                    , g.getView(R.id.SeekBarSimple_yuanjin)
                    };
                    TextView[] textViews = new TextView[]{
                            g.getView(R.id.tv_progress_z), g.getView(R.id.tv_progress_y), g.getView(R.id.tv_progress_x),
                            g.getView(R.id.tv_progress_yuanjin)
                    };
                    g.setOnClickListener(R.id.iv_reset, new ParamResetAction(this, this, it));

                    // For the rotations, progress is the value times 100 and the label is the
                    // value times 360, both truncated. With z of 0.25, progress is 25 and the
                    // label is "90".
                    for (int i = 0; i < 4; i++) {
                        int progress = 0;
                        String textString = "";
                        switch (i) {
                            case 0:
                                progress = (int) (d3.z * 100f);
                                textString = String.valueOf((int) (d3.z * 360f));
                                break;
                            case 1:
                                progress = (int) (d3.y * 100f);
                                textString = String.valueOf((int) (d3.y * 360f));
                                break;
                            case 2:
                                progress = (int) (d3.x * 100f);
                                textString = String.valueOf((int) (d3.x * 360f));
                                break;
                            case 3:
                                // The translateZ label shows the progress itself. A value of 0.5
                                // gives progress 50 and label "50".
                                progress = (int) (d3.translateZ * 100f);
                                textString = String.valueOf((int) (progress));
                                break;
                        }
                        textViews[i].setText(textString);
                        seekBars[i].setProgress(progress);
                        final int finalI = i;
                        // Each listener gets its index and all four labels, so it can tell which
                        // axis it drives.
                        seekBars[i].setOnSeekBarChangeListener(new
                                D3SeekBarListener(this, finalI, d3, textViews, it, ssb_3D));
                    }
                    break;
            }
    }

    @Override
    public final void onPageRemoved(int position, @NonNull Object data) {
    }

    public EditorPageHost(EditorController editor,
                          ViewPager vp, PictureEditMainActivity activity, TextResolver textResolver, PictureEditMainActivity.EditListener listener) {
        // The pager passed to the superclass is the one whose pages this adapter supplies.
        super(vp);
        this.editor = editor;
        this.activity = activity;
        this.textResolver = textResolver;
        this.listener = listener;
    }
}
