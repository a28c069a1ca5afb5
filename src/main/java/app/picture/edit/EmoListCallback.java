/*
 * Handles one page of a tab's sticker list request. On success it hides the shimmer, appends the
 * items to the page adapter and the tab strip, and moves back to the saved item. It then requests
 * the next page at once. Through loadEmoList this chain fetches the tab's list page by page and
 * stops only when a page comes back empty. Each response increases the page counter kept on
 * loadingView. A failure shows the load-failed state and ends the chain.
 */
package app.picture.edit;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.tablayoutniubility.TabAdapter;
import com.eltetia.library_picture_editor.PictureEditMainActivity;
import com.eltetia.library_picture_editor.bean.EmoListBean;

import network.BaseParamsRequest;

/**
 * =====CALLBACK=====
 * 表情贴图请求回调
 */
public final class EmoListCallback extends BaseParamsRequest<EmoListBean> {

    //外部引用
    public final EditorController.EmoMenuPage host;
    /**
     * Shows the shimmer and failure states and keeps the page counter that is increased after each
     * response.
     */
    public final ShimmerLayoutSimple loadingView;
    public final EmoPageAdapter adapter;
    public final TabAdapter tabLayout;
    public final ViewPager pager;
    //标识
    public final String tabKey;

    public EmoListCallback(EditorController.EmoMenuPage host, @NonNull PictureEditMainActivity activity, ShimmerLayoutSimple loadingView,
                           EmoPageAdapter adapter, TabAdapter tabLayout, ViewPager pager, String tabKey) {
        super(activity, EmoListBean.class);
        this.host = host;
        this.loadingView = loadingView;
        this.adapter = adapter;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.tabKey = tabKey;
    }

    @Override
    public final void onFailure(int code, String errorMessage) {
        loadingView.showLoadFailed();
    }

    @Override
    public final void onSuccess(@NonNull EmoListBean response) {
        //隐藏ShimmerLayout
        loadingView.hideShimmer();
        //定位
        int target = 0;
        // The saved item is located by name in the whole list (earlier pages come first), and the
        // first match wins. An empty id or no match leaves target at 0.
        String itemId = host.outer.textResolver.getSelectedItem(host.tabName);
        if (!TextUtils.isEmpty(itemId)) {
            for (int i = 0; i < response.getData().size(); i++) {
                if (itemId.equals(response.getData().get(i).getName())) {
                    // getCount() is read before addData below, so the offset lands in the combined
                    // list. Example: with 20 items already loaded and a match at index 3 of this
                    // page, target is 23.
                    target = adapter.getCount() + i;
                    break;
                }
            }
        }
        //设置数据
        adapter.addData(response.getData());
        tabLayout.addData(response.getData());
        // A target of 0 makes no call, so a match at absolute position 0 does not move the pager.
        // The jump is made without smooth scrolling.
        if (target > 0) { pager.setCurrentItem(target, false); }
        //更新页码
        loadingView.setPage(loadingView.getPage() + 1);
        // The counter was already increased above, even for an empty page. Any non-empty page
        // triggers another request.
        if (!response.getData().isEmpty()) {
            //加载下一页数据
            EditorController.EmoMenuPage.loadEmoList(host, loadingView, pager,
                    adapter, tabLayout, tabKey);
        }
    }
}
