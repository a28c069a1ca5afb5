/*
 * Applies a filter once its resource bitmaps are ready. It does so only if the outer menu page,
 * the tab and the item chosen are still current, since loading can finish after the user has moved
 * on. On a match it records the filter as the global selection and writes its type into the shared
 * filter params. It also saves the tab and item for this menu, turns the switch on and pushes
 * state.
 */
package app.picture.edit;

import com.cy.router.utils.ThreadUtils;
import com.eltetia.library_picture_editor.bean.FilterListBean;

/**
 * =====CALLBACK=====
 * 滤镜选中回调
 */
public final class FilterSelectCallback implements ThreadUtils.TaskCallback<Object> {

    public final FilterPageAdapter adapter;
    /**
     * Item position in adapter.viewPager at the time it was selected.
     */
    public final int position;
    public final FilterListBean.DataBean bean;

    public FilterSelectCallback(FilterPageAdapter adapter, int position, FilterListBean.DataBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public final void onResult(Object result) {
        //判断Bitmap对应的pager, tab, item是否被选中，如果选中，启动滤镜渲染
        EditorController.FilterMenuPage host = adapter.host;
        if (host.outer.viewPager.getCurrentItem() == host.pageIndex) {
            if (host.tabPager.getCurrentItem() == adapter.tabIndex) {
                if (adapter.viewPager.getCurrentItem() == position) {
                    model.FilterModels.selectedFilter = bean;
                    // Same key 3 and type as the thumbnail params in bindTab, written here into
                    // the editor's shared params.
                    host.outer.filterParams.putParams(host.outer.gson, 3, bean.getType(),
                            new Object(), bean.isVip());
                    //存储当前tab及选中的item
                    host.outer.textResolver.putSelectedTab(host.tabName, adapter.tabBean.getObjectId());
                    host.outer.textResolver.putSelectedItem(host.tabName, bean.getName());
                    host.switchButton.setChecked(true);
                    host.outer.pushState(true);
                }
            }
        }
    }
}
