/*
 * Audio tab of the picker: a pull-to-refresh list of AudioMediaItem rows, each with a title, an
 * artist and a check box, plus a folder label that opens a DialogFolder. Each bind derives the
 * check state from whether AlbumCache.albums holds the item's path, so the cache, not the item,
 * decides what is checked. Picking a folder updates the label and selectedFolder. Clicking a row
 * stores a copy of the current list in AlbumCache.itemsById under that folder key. The adapter is
 * built in onCreate and attached in onViewCreated, so onCreate must run first.
 */
package com.cy.androidalbumniubility.selector;

import folder.FolderSelectListener;
import app.album.model.AudioMediaItem;
import app.album.picker.AlbumCache;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.androidalbumniubility.R;
import com.cy.androidview.selectorview.ImageViewSelector;
import com.cy.router.base.BaseFragment;
import com.cy.router.utils.FileUtils;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SimpleAdapter;
import com.cy.rvadapterniubility.refreshrv.LinearRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SelectorAudioFragment extends BaseFragment {
    /**
     * Key used for itemsById; it stays null until a folder is picked in the dialog.
     */
    public String selectedFolder;
    public DialogFolder folderDialog;
    public TextView folderNameView;
    public SimpleAdapter<AudioMediaItem> audioAdapter;
    public LinearRefreshLayout refreshLayout;

    public SelectorAudioFragment() {
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AudioAdapter receives this fragment; the anonymous subclass supplies the row layout, the
        // binding and the click handling.
        this.audioAdapter = new AudioAdapter(this) {
            @Override
            public int getItemLayoutId(int i, AudioMediaItem audio) {
                return R.layout.item_album_audio_item;
            }

            @Override
            public void bindDataToView(BaseViewHolder holder, int position, @NonNull AudioMediaItem item, @NonNull List payloads) {
                (holder.<ImageView>findView(R.id.iv)).setImageResource(R.drawable.album_default);

                ImageView iv = holder.findView(R.id.iv);
                holder.setText(R.id.tv_title, item.title);
                holder.setText(R.id.tv_artist, item.artist);

                ImageViewSelector checkBox = (ImageViewSelector) holder.findView(R.id.ivs_check);
                // A new listener is attached on each bind, so a recycled check box reports to this
                // row's item, not to the row it showed before.
                checkBox.setOnCheckedChangeListener(new AudioSelectListener(this, item, checkBox));
                // The check state is recomputed from the shared cache on each bind, so selections
                // made elsewhere show here once the row is bound again.
                item.checked = AlbumCache.SingletonHolder.instance.albums.get(item.path) != null;
                checkBox.setChecked(item.checked);
            }

            @Override
            public void onItemClick(BaseViewHolder holder, int pos, AudioMediaItem item) {
                // Stores a copy of the current list under the chosen folder, so later changes to
                // list do not alter the cached entry.
                AlbumCache.SingletonHolder.instance.itemsById.put(SelectorAudioFragment.this.selectedFolder, new ArrayList(list));
            }
        };
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_selector_audio, container, false);
    }

    public void onResume() {
        super.onResume();
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh dialog is built each time the view is created, and its listener is set right
        // after construction.
        folderDialog = new DialogFolder(activity);
        folderNameView = view.findViewById(R.id.tv_folder_name);
        folderDialog.listener = new FolderSelectListener() {
            @Override
            public void onFolderSelected(String path) {
                // The "PATH_ALL_AUDIO" key shows the all_audio label; any other path shows the
                // name returned by FileUtils.getFileName.
                folderNameView.setText(path.equals("PATH_ALL_AUDIO") ? getResources().getString(R.string.all_audio) : FileUtils.getFileName(path));
                selectedFolder = path;
            }
        };
        view.findViewById(R.id.tv_folder_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folderDialog.show();
            }
        });

        refreshLayout = (LinearRefreshLayout) view.findViewById(R.id.lrl);
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        refreshLayout.headerView.getAnimationView().setColor(-1);
        AudioRefreshListener refreshListener = new AudioRefreshListener();
        RecyclerView recyclerView = refreshLayout.getRecyclerView();
        refreshLayout.setOnRefreshListener(refreshListener);
        // The adapter was created in onCreate, which runs before onViewCreated.
        recyclerView.setAdapter(audioAdapter);
    }

}
