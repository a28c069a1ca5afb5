/*
 * Hosts the media picker screen: a back button, a confirm button and a pager with one tab whose
 * tab bar is hidden. Selection state lives in the AlbumCache singleton, and results go to the
 * callback held by the SelectorManager singleton. If there is no callback, the activity finishes
 * inside onCreate. It registers with EventBus in onCreate and unregisters in onDestroy, where it
 * also empties the cache's three collections so the next picker starts blank. EventBus messages
 * either refresh the count on the confirm button or deliver the selection when the preview screen
 * returns.
 */
package com.cy.androidalbumniubility.selector;

import app.album.picker.AlbumCache;
import app.album.picker.SelectorManager;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ui.LayoutHelper;

import com.cy.androidalbumniubility.R;
import com.cy.router.base.BaseActivity;
import com.cy.router.base.BaseFragment;
import com.cy.tablayoutniubility.FragPageAdapterVpNoScroll;
import com.cy.tablayoutniubility.TabMediatorNoScroll;
import com.cy.tablayoutniubility.TabNoScrollBinding;
import com.cy.tablayoutniubility.TabViewHolder;
import com.cy.tablayoutniubility.TabLayoutNoScroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import message.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectorActivity extends BaseActivity {
    public TextView completeView;
    public ViewPager viewPager;
    public TabLayoutNoScroll tabLayout;
    public FragPageAdapterVpNoScroll pagerAdapter;
    /**
     * Set to true each time the selection is handed to the callback, from the confirm button or
     * from the preview-back event.
     */
    public boolean confirmed = false;
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_selector);
        // Registration comes before the early finish below, so onDestroy's unregister always has a
        // matching register.
        EventBus.getDefault().register(this);
        this.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SelectorActivity.this.finish();
            }
        });
        this.findViewById(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With an empty selection the button only shows a toast. Otherwise it delivers
                // AlbumCache.getItems() to the callback and closes the screen only when
                // supportsEditing() returns true, so otherwise the picker stays open after
                // delivery.
                if (AlbumCache.SingletonHolder.instance.albums.size() == 0) {
                    SelectorActivity.this.showToast(SelectorActivity.this.getResources().getString(R.string.not_selected_any_pictures));
                } else if (SelectorManager.SingletonHolder.instance.callback != null) {
                    SelectorActivity.this.confirmed = true;
                    SelectorManager.SingletonHolder.instance.callback.onItemsLoaded(AlbumCache.SingletonHolder.instance.getItems());
                    if (SelectorManager.SingletonHolder.instance.callback.supportsEditing()) {
                        SelectorActivity.this.finish();
                    }

                }
            }
        });
        this.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SelectorActivity.this.finish();
            }
        });
        completeView = findViewById(R.id.tv_complete);
        viewPager = findViewById(R.id.ViewPager);
        tabLayout = findViewById(R.id.TabLayoutNoScroll);
        // The instance initializer creates items before the adapter is used, because items is
        // cleared and refilled further down.
        pagerAdapter = new FragPageAdapterVpNoScroll(getSupportFragmentManager()) {
            {
                items = new ArrayList<>();
            }

            @Override
            public int getTabLayoutId(Object o) {
                return R.layout.item_tab_selector;
            }

            @Override
            public void bindTab(TabViewHolder holder, int position, Object o, boolean isSelected) {
                // Tab data are the String titles put into list below.
                String title = (String) o;
                TabViewHolder viewHolder = (TabViewHolder) holder;
                TextView textView = viewHolder.getView(R.id.tv);
                // The selected tab is drawn blue and bold, the other tabs black and normal.
                if (isSelected) {
                    LayoutHelper.setTextColorAndStyle(SelectorActivity.this.getResources(), R.color.blue_0090FF, textView, Typeface.BOLD);
                } else {
                    LayoutHelper.setTextColorAndStyle(SelectorActivity.this.getResources(), com.cy.router.R.color.font_black, textView, Typeface.NORMAL);
                }
                textView.setText(title);
            }

            @Override
            public BaseFragment createFragment(int position, Object o) {
                String title = (String) o;
                // Position 0 gives the image and video fragment and 1 the audio fragment; any
                // other position falls back to the image and video fragment. Only one title is
                // added below, so only position 0 is built.
                switch (position) {
                    case 0:
                        return new SelectorImageVideoFragment();
                    case 1:
                        return new SelectorAudioFragment();
                    default:
                        return new SelectorImageVideoFragment();
                }
            }
        };
        List<String> list = new ArrayList<>();
        // Checked after the adapter exists but before anything is bound; with no callback there is
        // nowhere to send results, so the activity finishes and skips the tab setup.
        if (SelectorManager.SingletonHolder.instance.callback == null) {
            finish();
            return;
        }
        list.add(getResources().getString(R.string.pic_video));
        // With a single tab the tab bar is hidden and only the pager shows.
        tabLayout.setVisibility(View.GONE);
        TabNoScrollBinding binding = new TabMediatorNoScroll<>(tabLayout, viewPager).setAdapter(pagerAdapter);
        // The adapter's items are replaced and refreshed before setTabData is given the same list,
        // so tabs and pages share one set of titles.
        pagerAdapter.items.clear();
        pagerAdapter.items.addAll(list);
        pagerAdapter.notifyDataSetChanged();
        binding.setTabData(list);
    }

    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AlbumCache cache = AlbumCache.SingletonHolder.instance;
        // Clearing the shared singleton here stops selections from this session from showing up
        // the next time the picker opens.
        cache.itemsByPath.clear();
        cache.itemsById.clear();
        cache.albums.clear();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // message must be non-null, because equals is called on it.
        String key = event.message;
        if (key.equals("KEY_SELECT")) {
            String complete = getResources().getString(com.cy.router.R.string.confirm);
            // The count is the number of entries in albums; with three entries the label becomes
            // the confirm string followed by "(3)".
            int count = AlbumCache.SingletonHolder.instance.albums.size();
            completeView.setText(complete + "(" + count + ")");
        } else if (key.equals("KEY_SELECT_PREVIEW_BACK")) {
            // Delivers the selection the same way the confirm button does, but with no empty
            // check, so an empty selection can reach the callback from here.
            if (SelectorManager.SingletonHolder.instance.callback != null) {
                confirmed = true;
                SelectorManager.SingletonHolder.instance.callback.onItemsLoaded(AlbumCache.SingletonHolder.instance.getItems());
                if (SelectorManager.SingletonHolder.instance.callback.supportsEditing()) {
                    finish();
                }

            }
        }
    }
}
