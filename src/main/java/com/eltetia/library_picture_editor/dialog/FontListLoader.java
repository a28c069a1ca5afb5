/*
 * Loads one page of fonts for a font tab into that tab's list. onPageLoad sends a "get_font_list"
 * request with the tab's objectId and the shimmer layout's page number. On success it passes the
 * parsed FontListBean to shimmerLayout.finishLoad, wrapped in a FontListRefresher, which fills the
 * first adapter of adapterSource and restores the selected row. That refresher reads the tab,
 * owner, holder and font adapter through its parent field, so these fields are shared with it.
 */
package com.eltetia.library_picture_editor.dialog;

import app.adapter.ConcatAdapterHolder;
import network.ApiRequestFactory;
import network.BaseParamsRequest;
import com.cy.router.bean.ResponseBean;
import com.cy.router.sdk.okhttpniubility.JsonRequest;
import com.cy.router.view.ShimmerLayoutSimple;
import com.eltetia.library_picture_editor.bean.FontListBean;
import com.eltetia.library_picture_editor.bean.FontTabBean;

import java.util.Map;

public final class FontListLoader implements ShimmerLayoutSimple.PageLoadCallback
{
    public final DialogText.FontTabAdapter  owner;
    public final FontTabBean.DataBean       tab;
    public final ShimmerLayoutSimple      shimmerLayout;
    /**
     * Holder whose first adapter is the list that FontListRefresher fills.
     */
    public final ConcatAdapterHolder adapterSource;
    /**
     * Adapter whose selected position FontListRefresher sets after filling the rows.
     */
    public final FontItemAdapter fontAdapter;

    public FontListLoader( DialogText.FontTabAdapter owner, FontTabBean.DataBean tab, ShimmerLayoutSimple shimmerLayout, ConcatAdapterHolder adapterSource,
                           FontItemAdapter fontAdapter )
    {
        this.owner = owner;
        this.tab = tab;
        this.shimmerLayout = shimmerLayout;
        this.adapterSource = adapterSource;
        this.fontAdapter = fontAdapter;
    }

    /**
     * Requests "get_font_list" with the tab's objectId and shimmerLayout's current page. mode is
     * forwarded to shimmerLayout.finishLoad unchanged.
     */
    @Override public final void onPageLoad( int mode )
    {
        JsonRequest request = ApiRequestFactory.create( owner.dialog.getContext(), "get_font_list" );
        Map params = request.params;
        params.put( "objectId", tab.getObjectId() );
        params.put( "page", shimmerLayout.getPage() );

        request.enqueue( this, new BaseParamsRequest( owner.dialog.getContext(), FontListBean.class )
        {
            @Override
            public final void onSuccess( ResponseBean bean )
            {
                FontListBean fontList = ( FontListBean )bean;
                // The rows are not added here but by the FontListRefresher handed to the shimmer
                // layout; FontListLoader.this passes the loader, not the anonymous request object.
                shimmerLayout.finishLoad( mode, new FontListRefresher( FontListLoader.this, fontList ) );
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
