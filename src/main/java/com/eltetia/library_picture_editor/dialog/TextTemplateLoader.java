/*
 * Loads one page of text templates for a template tab. onPageLoad sends "get_text_temList" with
 * the tab's objectId and the shimmer layout's page number. On success the shimmer is hidden, and
 * unless mode is 2 the first adapter's list is replaced by the page and the refresh indicator is
 * stopped. In mode 2 the page is instead handed to shimmerLayout inside a TemplateLoadCallback. A
 * failure shows the layout's load-failed state.
 */
package com.eltetia.library_picture_editor.dialog;

import app.adapter.ConcatAdapterHolder;
import network.ApiRequestFactory;
import network.BaseParamsRequest;
import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.cy.rvadapterniubility.refreshrv.LinearRefreshLayout;
import com.eltetia.library_picture_editor.bean.TextTemplateListBean;
import com.eltetia.library_picture_editor.bean.TextTemplateTabBean;

import java.util.List;
import java.util.Map;

public final class TextTemplateLoader implements ShimmerLayoutSimple.PageLoadCallback
{
    /**
     * The template tab adapter; its dialog supplies the Context for the request.
     */
    public final DialogText.TemplateTabAdapter dialogText;
    public final TextTemplateTabBean.DataBean   templateTab;
    public final ShimmerLayoutSimple          shimmerLayout;
    /**
     * Its refresh indicator is finished only on the replace path, not in mode 2.
     */
    public final LinearRefreshLayout           refreshLayout;
    public final ConcatAdapterHolder adapterSource;

    public TextTemplateLoader( DialogText.TemplateTabAdapter templateTabAdapter, TextTemplateTabBean.DataBean templateTab, ShimmerLayoutSimple shimmerLayout, LinearRefreshLayout refreshLayout, ConcatAdapterHolder adapterSource )
    {
        this.dialogText = templateTabAdapter;
        this.templateTab = templateTab;
        this.shimmerLayout = shimmerLayout;
        this.refreshLayout = refreshLayout;
        this.adapterSource = adapterSource;
    }

    @Override public final void onPageLoad( int mode )
    {
        JsonRequest request = ApiRequestFactory.create( dialogText.dialog.getContext(), "get_text_temList" );
        Map params = request.params;
        params.put( "objectId", templateTab.getObjectId() );
        // The page number comes from shimmerLayout, so which page is fetched follows that layout's
        // paging state.
        params.put( "page", shimmerLayout.getPage() );

        request.enqueue( this, new BaseParamsRequest( dialogText.dialog.getContext(), TextTemplateListBean.class )
        {
            @Override
            public final void onSuccess( ResponseBean bean )
            {
                TextTemplateListBean res = ( TextTemplateListBean )bean;
                // Hidden before either branch, so the shimmer placeholder goes away in both modes.
                shimmerLayout.hideShimmer();

                // 非 2 模式：直接替换列表数据
                if( mode != 2 )
                {
                    refreshLayout.finishRefresh();
                    SimpleAdapter adapter = ( SimpleAdapter )adapterSource.getFirstAdapter();
                    List list = ( List )res.getData();
                    // The same list is cleared and refilled, then notifyDataSetChanged redraws
                    // every row; an empty page leaves the list empty.
                    adapter.list.clear();
                    adapter.list.addAll( list );
                    adapter.notifyDataSetChanged();
                    return;
                }

                // In mode 2 the rows are not touched here: TemplateLoadCallback appends them to
                // the loader's adapter.
                shimmerLayout.setClearCallback( new TemplateLoadCallback( TextTemplateLoader.this, res ) );
            }

            @Override
            public final void onFailure( int errCode, String errInfo )
            {
                // A failure only calls shimmerLayout.showLoadFailed(). Rows already in the adapter stay as they
                // were.
                shimmerLayout.showLoadFailed();
            }
        } );

    }


}
