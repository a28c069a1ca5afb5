/*
 * Shows the items of one album folder in a swipeable pager, with a horizontal thumbnail strip
 * underneath. The folder path and starting position come from Intent extras, and the list itself
 * comes from AlbumCache. Tapping a thumbnail moves the pager to the same index. Each thumbnail's
 * check box adds or removes its item in the AlbumCache selection and refreshes the confirm label's
 * count. Confirming posts a MessageEvent on EventBus and closes the screen. videoViews maps an
 * item path to its video view: onPause pauses every entry, onResume restarts the current page's
 * video, and onDestroy releases them all.
 */
package com.cy.androidalbumniubility.selector;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cy.androidalbumniubility.R;
import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.androidalbumniubility.view.PicturePreviewSelector;
import com.cy.androidview.selectorview.ImageViewSelector;
import com.cy.library_media.view.SimpleVideoView;
import com.cy.router.base.BaseActivity;
import com.cy.router.utils.DensityUtil;
import com.cy.router.utils.CommonUtils;
import com.cy.router.utils.ThreadUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SelectorAdapter;
import com.cy.rvadapterniubility.recyclerview.HorizontalRecyclerView;
import com.cy.rvadapterniubility.recyclerview.LinearItemDecoration;
import com.cy.tablayoutniubility.BaseSimplePageAdapter;
import com.cy.tablayoutniubility.PageViewHolder;
import com.cy.tablayoutniubility.TabViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import album.ImagePreviewLoader;
import app.album.picker.AlbumCache;
import album.StringResFormatter;

import message.MessageEvent;

import ui.insets.BarUtils;

public class SelectorImageVideoPreviewActivity extends BaseActivity {
    public static final int DEFAULT_INDEX;
    //some views
    public                BaseSimplePageAdapter<ImageVideoItem> pagerAdapter;
    public                ViewPager viewPager;
    public                HorizontalRecyclerView thumbnailList;
    public                SelectorAdapter<ImageVideoItem> thumbAdapter;
    public                TextView selectCountText;
    /**
     * Keyed by ImageVideoItem.path; onResume looks up the current page's video here by that same
     * path.
     */
    public Map<String, SimpleVideoView> videoViews;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * 暂停全部视频
     */
    public final void pauseVideos()
    {
        // Called from onPause so no entry keeps playing while the screen is hidden.
        for( String k: videoViews.keySet() )
        {
            videoViews.get( k ).getVideoPlayer().pause();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );

        // The status bar and navigation bar are set to black before the layout is inflated.
        BarUtils.setStatusBarColor( this, getResources().getColor( R.color.black ) );
        BarUtils.setNavigationBarColor( this, getResources().getColor( R.color.black ) );

        setContentView( R.layout.activity_selector_preview );
        videoViews = new HashMap<>();
        selectCountText = findViewById( R.id.tv_complete );
        StringBuilder strBuilder = new StringBuilder();
        StringResFormatter.append( getResources(), com.cy.router.R.string.confirm, strBuilder, "(" );
        // The label reads as the confirm string followed by the selected count in brackets, e.g.
        // three selected items give "…(3)"; the same format is rebuilt at each check-box change.
        strBuilder.append( ( ( ArrayList<ImageVideoItem> ) AlbumCache.SingletonHolder.instance.getItems() ).size() ).append( ")" );
        selectCountText.setText( strBuilder.toString() );

        //back
        findViewById( R.id.iv_back ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {finish();}
        } );

        //confirm select
        findViewById( R.id.tv_complete ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // With nothing selected the screen stays open and only a toast is shown.
                if( ( ( ArrayList<ImageVideoItem> ) AlbumCache.SingletonHolder.instance.getItems() ).size() == 0 )
                {CommonUtils.showShortToast( SelectorImageVideoPreviewActivity.this, getResources().getString( R.string.not_selected_any_pictures ) );}
                else
                {
                    //notify that the selection is confirmed, then close
                    EventBus.getDefault().post( new MessageEvent<>( "KEY_SELECT_PREVIEW_BACK", "" ) );

                    finish();
                }
            }
        } );

        viewPager = findViewById( R.id.ViewPager );
        thumbnailList = findViewById( R.id.hrv );
        pagerAdapter = new BaseSimplePageAdapter<ImageVideoItem>( viewPager ) {
            @Override
            public int getPageLayoutId(int position, ImageVideoItem item) {
                return R.layout.item_picture_preview;
            }

            @Override
            public void bindPage(PageViewHolder holder, int position, ImageVideoItem item) {
                PicturePreviewSelector preview = holder.getView( R.id.PicturePreviewAlbum );
                // The extension test is case-sensitive, so a path ending in ".GIF" takes the
                // setImagePath branch instead of the background GIF task.
                if( item.path.endsWith( ".gif" ) ) {
                    ThreadUtils.ExecutorHolder.instance.execute( new GifLoadTask( item, preview ) );
                } else {
                    preview.setImagePath( item.path );
                }
            }

            @Override
            public int getTabLayoutId(ImageVideoItem item) {
                // No tab strip: the thumbnail strip below picks the page.
                return 0;
            }

            @Override
            public void bindTab(TabViewHolder holder, int position, ImageVideoItem item, boolean selected) {
            }
        };
        viewPager.setAdapter( pagerAdapter );

        LinearItemDecoration itemDecoration = new LinearItemDecoration();
        // Puts 4 dp, converted to pixels for this screen's density, between thumbnails.
        itemDecoration.diverSize = DensityUtil.dp2px( this, 4 );
        thumbnailList.addItemDecoration( itemDecoration );
        thumbAdapter = new SelectorAdapter<ImageVideoItem>() {
            @Override
            public int getItemLayoutId(int position, ImageVideoItem t)
            {
                return R.layout.item_hrv_pic_preview;
            }

            @Override
            public void onSelectionUpdate(int position, Object t)
            {
                // The pager and the thumbnail adapter are filled from the same localMedias list,
                // so a thumbnail index is also the matching page index.
                viewPager.setCurrentItem( position );
            }

            @Override
            public void onBindSelected(final BaseViewHolder holder, final int position, final ImageVideoItem t, boolean isSelected, List<Object> payloads)
            {
                // view_bg marks the thumbnail at the current selected position, and iv_play is
                // shown only for video items.
                if( isSelected )
                {
                    holder.setVisible( R.id.view_bg );
                }
                else
                {
                    holder.setGone( R.id.view_bg );
                }
                if( t.isVideo )
                {
                    holder.setVisible( R.id.iv_play );
                }
                else
                {
                    holder.setGone( R.id.iv_play );
                }
                holder.findView( R.id.iv ).setTag( t.path );
                ImagePreviewLoader.Holder.INSTANCE.load( SelectorImageVideoPreviewActivity.this, t.isVideo, t.path, new ImagePreviewLoader.ImagePreviewLoadListener() {
                    @Override
                    public void onStart()
                    {
                    }

                    @Override
                    public void onComplete(Bitmap bitmap)
                    {
                        // A null bitmap leaves whatever image the recycled holder already showed.
                        if(bitmap!=null)
                        {
                            ( ( ImageView )holder.findView( R.id.iv ) ).setImageBitmap( bitmap );
                        }

                    }
                } );
                final ImageViewSelector selectBox = ( ImageViewSelector ) holder.findView( R.id.iv_check );
                // Checking asks AlbumCache.select(t); if that returns false, the box is reset to
                // t.selected, so a refused selection unchecks itself. Unchecking always removes
                // the item from the cache.
                selectBox.setOnCheckedChangeListener( new ImageViewSelector.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(ImageViewSelector selector, boolean isChecked)
                    {
                        if( isChecked )
                        {
                            if( AlbumCache.SingletonHolder.instance.select( t ) )
                            {
                                t.selected = true;
                                if( t.selected )
                                {
                                    holder.setVisible( R.id.view_shade );
                                }
                                else
                                {
                                    holder.setGone( R.id.view_shade );
                                }

                                selectBox.setChecked( t.selected );
                            }
                            else
                            {
                                selectBox.setChecked( t.selected );
                            }
                        }
                        else
                        {
                            AlbumCache.SingletonHolder.instance.unselect( t );
                            t.selected = false;
                            if( t.selected )
                            {
                                holder.setVisible( R.id.view_shade );
                            }
                            else
                            {
                                holder.setGone( R.id.view_shade );
                            }
                            selectBox.setChecked( t.selected );
                        }
                        // Rebuilt after every check or uncheck so the count matches the cache,
                        // e.g. going from 2 to 3 selected changes "(2)" to "(3)".
                        selectCountText.setText( getResources().getString( com.cy.router.R.string.confirm ) + "(" + ( ( ArrayList<ImageVideoItem> ) AlbumCache.SingletonHolder.instance.getItems() ).size() + ")" );

                    }
                } );

                // Selection is re-derived from the cache's albums map on every bind, so a recycled
                // holder shows the cache's state rather than a stale flag on the item.
                t.selected = AlbumCache.SingletonHolder.instance.albums.get( t.path ) != null;
                if( t.selected )
                {
                    holder.setVisible( R.id.view_shade );
                }
                else
                {
                    holder.setGone( R.id.view_shade );
                }

                selectBox.setChecked( t.selected );
            }
        };
        thumbnailList.setAdapter( thumbAdapter );
        String path = getIntent().getStringExtra( "INTENT_KEY_FOLEDER_PATH" );
        // The folder path must be a key in itemsByPath; the returned list feeds both adapters.
        List<ImageVideoItem> localMedias = ( List<ImageVideoItem> ) AlbumCache.SingletonHolder.instance.itemsByPath.get( path );

        thumbAdapter.setData( localMedias );
        // Both the strip and the pager start at the same position extra, which defaults to 0.
        thumbAdapter.setSelectedPosition( getIntent().getIntExtra( "INTENT_KEY_PIC_POSITION_SELECTED", 0 ) );

        pagerAdapter.list.addAll( localMedias );
        // The pager list is filled directly, so the adapter must be notified before the current
        // item is set.
        pagerAdapter.notifyDataSetChanged();
        // false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem( getIntent().getIntExtra( "INTENT_KEY_PIC_POSITION_SELECTED", 0 ), false );
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Each player is released before the map is cleared, so no view is left holding a player.
        for( String str: videoViews.keySet() )
        {
            videoViews.get( str ).getVideoPlayer().release();
        }
        videoViews.clear();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        pauseVideos();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        //resume the video of the current page unless the user paused it
        SimpleVideoView videoView = null;
        // An empty list or an out-of-range index throws here; the catch leaves videoView null, so
        // nothing is started.
        try
        {
            ImageVideoItem item = pagerAdapter.list.get( viewPager.getCurrentItem() );
            videoView = videoViews.get( item.path );
        }
        catch( Exception e )
        {

        }
        if( videoView != null )
        {
            // A video the user paused stays paused when the screen comes back.
            if( !videoView.pausedByUser )
            {
                videoView.getVideoPlayer().start();
            }
        }

    }
}
