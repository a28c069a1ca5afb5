/*
 * Holds one fetched page of fonts and fills the tab's list from it when the shimmer layout calls
 * its listener methods. onEmptyClick rebuilds the list from scratch and reselects the font that
 * FilterModels.stickerText already uses. onRetryClick only appends the page.
 */
package com.eltetia.library_picture_editor.dialog;

import com.cy.router.view.ShimmerLayoutSimple;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.eltetia.library_picture_editor.R;
import com.eltetia.library_picture_editor.bean.FontListBean;

import java.util.List;

import model.FilterModels;

public final class FontListRefresher implements ShimmerLayoutSimple.ShimmerStateListener
{
    public final FontListLoader parent;
    public final FontListBean fontList;

    public FontListRefresher( FontListLoader parent, FontListBean fontList )
    {
        this.parent = parent;
        this.fontList = fontList;
    }

    @Override
    public final void onEmptyClick()
    {
        SimpleAdapter bgAdapter = ( SimpleAdapter ) parent.adapterSource.getFirstAdapter();
        bgAdapter.clearData();
        // 非繁体字分类，开头插入一个默认字体项
        if( !parent.tab.getName().contains( parent.owner.dialog.getContext().getResources().getString(R.string.fantizi)) )
        {
            // An empty DataBean fills row 0, which FontItemAdapter binds as the default-font row.
            bgAdapter.addItem( new FontListBean.DataBean() );
        }
        bgAdapter.addData( ( List )fontList.getData() );
        // Reselection happens only when the saved font category equals this tab's name; the row is
        // then found by comparing font URLs.
        if( FilterModels.stickerText.font_category.equals( parent.tab.getName() ) )
        {
            for( int i = 0; i < ( ( List )fontList.getData() ).size(); i++ )
            {
                if( FilterModels.stickerText.font_url.equals( ( ( FontListBean.DataBean )( ( List )fontList.getData() ).get( i ) ).getFont().getUrl() ) )
                {
                    // i counts from the fetched data, so in tabs that received the placeholder row
                    // the adapter position is i + 1, while the fantizi tab keeps i. For example, a
                    // match at i = 2 selects position 3 outside fantizi.
                    parent.fontAdapter.setSelectedPosition( parent.tab.getName().contains( parent.owner.dialog.getContext().getResources().getString(R.string.fantizi)) ? i : ( i + 1 ) );
                    // Only the first row with a matching URL is selected.
                    break;
                }
            }
        }
    }

    @Override
    public final void onRetryClick()
    {
        // onRetryClick passes the list to addData() without calling clearData() or inserting the placeholder row
        // the way onEmptyClick does.
        SimpleAdapter mAdapter = ( SimpleAdapter ) parent.adapterSource.getFirstAdapter();
        mAdapter.addData( ( List )fontList.getData() );
    }
}
