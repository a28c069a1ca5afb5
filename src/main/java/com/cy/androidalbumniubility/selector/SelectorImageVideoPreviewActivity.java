package com.cy.androidalbumniubility.selector;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.androidview.selectorview.ImageViewSelector;
import com.cy.library_media.view.SimpleVideoView;
import com.cy.router.base.BaseActivity;
import com.cy.router.utils.DensityUtil;
import com.cy.router.utils.CommonUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SelectorAdapter;
import com.cy.rvadapterniubility.recyclerview.HorizontalRecyclerView;
import com.cy.rvadapterniubility.recyclerview.LinearItemDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import album.ColorResIds;
import album.ImagePreviewLoader;
import album.LayoutResIds;
import album.SelectionHolder;
import album.StringResFormatter;
import album.StringResIds;
import album.ViewResIds;

import common.CommonStringResIds;

import message.MessageEvent;

import pageradapter.PagerItemAdapter;

import ui.insets.BarUtils;

/**
 * Preview screen for one folder's media: a ViewPager of full items with a thumbnail strip below.
 * Both are fed the same list, so a page index and a thumbnail position always refer to the same
 * item.
 */
public class SelectorImageVideoPreviewActivity extends BaseActivity {
    public static final int DEFAULT_INDEX;
    //some views
    public                PagerItemAdapter<ImageVideoItem> pagerAdapter;
    public                ViewPager viewPager;
    public                HorizontalRecyclerView thumbnailList;
    public                SelectorAdapter<ImageVideoItem> thumbAdapter;
    public                TextView selectCountText;
    /**
     * Video views keyed by item path. Every entry is paused in onPause and released in onDestroy,
     * and onResume looks up the current page's video here by path.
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
        // This pauses every registered video, not only the one on the visible page.
        for( String k: videoViews.keySet() )
        {
            videoViews.get( k ).getVideoPlayer().pause();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );

        BarUtils.setStatusBarColor( this, getResources().getColor( ColorResIds.black ) );
        BarUtils.setNavigationBarColor( this, getResources().getColor( ColorResIds.black ) );

        setContentView( LayoutResIds.activity_selector_preview );
        videoViews = new HashMap<>();
        selectCountText = findViewById( ViewResIds.tv_complete );
        StringBuilder strBuilder = new StringBuilder();
        StringResFormatter.append( getResources(), CommonStringResIds.confirm, strBuilder, "(" );
        // The label shows the selection count, e.g. the confirm text followed by "(3)" when three
        // items are selected. The cast relies on the holder returning an ArrayList.
        strBuilder.append( ( ( ArrayList<ImageVideoItem> ) SelectionHolder.Holder.INSTANCE.getSelectedList() ).size() ).append( ")" );
        selectCountText.setText( strBuilder.toString() );

        //back
        findViewById( ViewResIds.iv_back ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {finish();}
        } );

        //confirm select
        findViewById( ViewResIds.tv_complete ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // An empty selection only shows a toast and keeps the screen open.
                if( ( ( ArrayList<ImageVideoItem> ) SelectionHolder.Holder.INSTANCE.getSelectedList() ).size() == 0 )
                {CommonUtils.showShortToast( SelectorImageVideoPreviewActivity.this, getResources().getString( StringResIds.not_selected_any_pictures ) );}
                else
                {
                    //notify that the selection is confirmed, then close
                    EventBus.getDefault().post( new MessageEvent<>( "KEY_SELECT_PREVIEW_BACK", "" ) );

                    finish();
                }
            }
        } );

        viewPager = findViewById( ViewResIds.ViewPager );
        thumbnailList = findViewById( ViewResIds.hrv );
        pagerAdapter = new PagerItemAdapter<ImageVideoItem>( viewPager ) {
        };
        viewPager.setAdapter( pagerAdapter );

        LinearItemDecoration itemDecoration = new LinearItemDecoration();
        // Puts a 4 dp gap between thumbnails, converted to pixels for the screen density.
        itemDecoration.diverSize = DensityUtil.dp2px( this, 4 );
        thumbnailList.addItemDecoration( itemDecoration );
        thumbAdapter = new SelectorAdapter<ImageVideoItem>() {
            @Override
            public int getItemLayoutId(int position, ImageVideoItem t)
            {
                return LayoutResIds.item_hrv_pic_preview;
            }

            @Override
            public void onSelectionUpdate(int position, Object t)
            {
                // Thumbnail positions equal pager indexes because both adapters hold the same
                // list.
                viewPager.setCurrentItem( position );
            }

            @Override
            public void onBindSelected(final BaseViewHolder holder, final int position, final ImageVideoItem t, boolean isSelected, List<Object> payloads)
            {
                // isSelected marks the highlighted thumbnail, shown by view_bg. The checked state
                // is separate and lives in t.selected and view_shade.
                if( isSelected )
                {
                    holder.setVisible( ViewResIds.view_bg );
                }
                else
                {
                    holder.setGone( ViewResIds.view_bg );
                }
                if( t.isVideo )
                {
                    holder.setVisible( ViewResIds.iv_play );
                }
                else
                {
                    holder.setGone( ViewResIds.iv_play );
                }
                holder.findView( ViewResIds.iv ).setTag( t.path );
                ImagePreviewLoader.Holder.INSTANCE.load( SelectorImageVideoPreviewActivity.this, t.isVideo, t.uri, new ImagePreviewLoader.ImagePreviewLoadListener() {
                    @Override
                    public void onStart()
                    {
                    }

                    @Override
                    public void onComplete(Bitmap bitmap)
                    {
                        // A null bitmap leaves the image view as it was.
                        if(bitmap!=null)
                        {
                            ( ( ImageView )holder.findView( ViewResIds.iv ) ).setImageBitmap( bitmap );
                        }

                    }
                } );
                final ImageViewSelector selectBox = ( ImageViewSelector ) holder.findView( ViewResIds.iv_check );
                selectBox.setOnCheckedChangeListener( new ImageViewSelector.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(ImageViewSelector selector, boolean isChecked)
                    {
                        if( isChecked )
                        {
                            // select() can refuse and return false. The box is then set back to
                            // t.selected, which still holds the old value, so the tick is undone.
                            if( SelectionHolder.Holder.INSTANCE.select( t ) )
                            {
                                t.selected = true;
                                if( t.selected )
                                {
                                    holder.setVisible( ViewResIds.view_shade );
                                }
                                else
                                {
                                    holder.setGone( ViewResIds.view_shade );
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
                            // Unchecking always removes the item; there is no refusal path.
                            SelectionHolder.Holder.INSTANCE.unselect( t );
                            t.selected = false;
                            if( t.selected )
                            {
                                holder.setVisible( ViewResIds.view_shade );
                            }
                            else
                            {
                                holder.setGone( ViewResIds.view_shade );
                            }
                            selectBox.setChecked( t.selected );
                        }
                        // The count is refreshed after every toggle, including a refused select.
                        // The text has the same shape as the label built in onCreate.
                        selectCountText.setText( getResources().getString( CommonStringResIds.confirm ) + "(" + ( ( ArrayList<ImageVideoItem> ) SelectionHolder.Holder.INSTANCE.getSelectedList() ).size() + ")" );

                    }
                } );

                // The checked state comes from selectedMap by path, not from the item's earlier
                // flag, so every bind matches the shared selection.
                t.selected = SelectionHolder.Holder.INSTANCE.selectedMap.get( t.path ) != null;
                if( t.selected )
                {
                    holder.setVisible( ViewResIds.view_shade );
                }
                else
                {
                    holder.setGone( ViewResIds.view_shade );
                }

                selectBox.setChecked( t.selected );
            }
        };
        thumbnailList.setAdapter( thumbAdapter );
        // The folder path must have an entry in folderMediaMap. That one list feeds both the
        // thumbnail strip and the pager.
        String path = getIntent().getStringExtra( "INTENT_KEY_FOLEDER_PATH" );
        List<ImageVideoItem> localMedias = SelectionHolder.Holder.INSTANCE.folderMediaMap.get( path );

        thumbAdapter.setData( localMedias );
        // The same extra, defaulting to 0, picks both the highlighted thumbnail and the starting
        // page.
        thumbAdapter.setSelectedPosition( getIntent().getIntExtra( "INTENT_KEY_PIC_POSITION_SELECTED", 0 ) );

        pagerAdapter.list.addAll( localMedias );
        pagerAdapter.notifyDataSetChanged();
        // Passing false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem( getIntent().getIntExtra( "INTENT_KEY_PIC_POSITION_SELECTED", 0 ), false );
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        for( String str: videoViews.keySet() )
        {
            videoViews.get( str ).getVideoPlayer().release();
        }
        // The map is cleared after releasing, so no released player stays reachable through it.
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
        // An empty list or an out-of-range current index lands in the catch. videoView then stays
        // null and nothing resumes.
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
            // A video the user paused stays paused. Only a video paused by onPause starts again.
            if( !videoView.pausedByUser )
            {
                videoView.getVideoPlayer().start();
            }
        }

    }
}
