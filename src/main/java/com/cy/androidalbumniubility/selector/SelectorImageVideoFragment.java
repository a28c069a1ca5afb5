/*
 * Grid screen listing the images and videos of one folder, keeping grid selection in step with the
 * shared caches. onCreate builds the adapter and registers for IndexSelection messages from the
 * preview screen. onViewCreated wires the folder dialog, a four-column drag-select grid and
 * pull-to-refresh. onResume clears a confirmed single pick and requests storage permission with a
 * FolderLoader. Picking a folder updates the title and folderPath and loads its items through
 * ImageItemLoader. Neither load starts while SelectorManager has no callback.
 */
package com.cy.androidalbumniubility.selector;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.IndexedCallback;
import app.album.picker.AlbumCache;
import app.album.model.IndexSelection;
import permission.PermissionUtils;
import app.album.picker.FolderLoader;
import app.album.picker.ImageItemLoader;
import app.album.picker.SelectorManager;
import app.album.picker.ThumbnailCallback;
import app.adapter.DragSelectDiffTask;
import com.cy.router.utils.DensityUtil;

import com.cy.androidalbumniubility.R;
import message.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import com.cy.router.base.BaseFragment;
import com.cy.router.base.SingleInstanceRouter;
import com.cy.router.utils.FileUtils;
import com.cy.rvadapterniubility.BackgroundExecutor;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.DragSelectorAdapter;
import com.cy.rvadapterniubility.recyclerview.GridItemDecoration;
import com.cy.rvadapterniubility.recyclerview.VerticalGridRecyclerView;
import com.cy.rvadapterniubility.refreshrv.GridRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;

public class SelectorImageVideoFragment extends BaseFragment {
    public GridRefreshLayout refreshLayout;//内容列表
    public ImageVideoAdapter imageAdapter;

    public DialogFolder folderDialog;
    public TextView folderNameView;//相册名称
    /**
     * Holds the dialog's last choice: a folder path or one of PATH_ALL_PICTURE and PATH_ALL_VIDEO.
     * ImageVideoAdapter uses it as the itemsByPath key and as the preview extra.
     */
    public String folderPath;//相册路径

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created before the view exists so both the router handler and
        // onViewCreated can use it.
        imageAdapter = new ImageVideoAdapter(this);

        // The handler reads refreshLayout, which is only assigned in onViewCreated. The key string
        // matches the one PreviewSelectListener dispatches with.
        SingleInstanceRouter.InstanceHolder.instance.register(this, "dfdg-345-dfh04-6df0b-4",
                o -> {
                    IndexSelection indexSelected = (IndexSelection) o;
                    int selectedIndex = indexSelected.index;
                    RecyclerView recyclerView = refreshLayout.getRecyclerView();
                    // Out-of-range indexes are dropped, e.g. index 5 when the list holds 5 items.
                    if (selectedIndex >= 0 && selectedIndex < imageAdapter.list.size()) {
                        boolean selected = indexSelected.selected;
                        // When setSelected returns false, the visible row is rebound by hand. The
                        // drag-select payload makes onBindSelected refresh only the check box and
                        // mask, not the image. Rows that are off screen have no holder and are
                        // skipped.
                        if (!imageAdapter.setSelected(selectedIndex, selected)) {
                            BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(selectedIndex);
                            if (holder != null) {
                                imageAdapter.onBindSelected(holder, selectedIndex, imageAdapter.list.get(selectedIndex), selected,
                                        new ArrayList<>(Collections.singletonList("NOTIFY_STATE_DRAG_SELECT")));
                            }
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {//创建视图树
        return inflater.inflate(R.layout.fragment_selector_image_video, container, false);
    }


    //重新返回来的时候
    @Override
    public void onResume() {
        super.onResume();
        SelectorActivity selectorActivity = (SelectorActivity) activity;
        // confirmed is set by ImageSelectListener when a single pick is delivered. On return the
        // grid selection and the cached one are cleared, and the grid is re-diffed off the main
        // thread. Listeners are notified only if something was actually selected.
        if (selectorActivity.confirmed && imageAdapter.dragEnabled) {
            DragSelectorAdapter.SelectionState selection = imageAdapter.selection;
            SparseArray selected = selection.selected;
            // size is read before clear() so syncState runs only when there was a selection to
            // undo. With 0 selected it is skipped; with 1 selected it runs.
            int size = selected.size();
            selected.clear();
            AlbumCache.SingletonHolder.instance.albums.clear();
            EventBus.getDefault().post(new MessageEvent<>("KEY_SELECT", 0));
            if (size != 0) {
                selection.syncState();
            }
            // The re-diff is queued on the worker pool whenever the reset runs, even when nothing
            // was selected.
            BackgroundExecutor.ExecutorHolder.instance.workerPool.execute(new DragSelectDiffTask(imageAdapter));
        }
        // confirmed is reset on every resume, so a later return does not clear the selection
        // again.
        selectorActivity.confirmed = false;

        // Permission is requested on each resume, not only on the first one.
        requestStoragePermission();//请求权限
    }

    @Override
    public void onViewCreated(final @NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        {
            folderDialog = new DialogFolder(activity);
            folderNameView = view.findViewById(R.id.tv_folder_name);
            folderDialog.listener = selectedPath -> {
                // The two special keys map to localized titles. Any other path is turned into a
                // title by FileUtils.getFileName.
                String folderTitle = selectedPath.equals("PATH_ALL_PICTURE")
                        ? getResources().getString(R.string.all_pic_folder_name)
                        : selectedPath.equals("PATH_ALL_VIDEO")
                        ? getResources().getString(R.string.all_video_folder_name)
                        : FileUtils.getFileName(selectedPath);
                folderNameView.setText(folderTitle);
                // The title and folderPath change before the callback check, so they update even
                // when no items are loaded.
                folderPath = selectedPath;
                SelectorManager con = SelectorManager.SingletonHolder.instance;
                if (con.callback == null) {
                    return;
                }
                PermissionUtils.request(activity, new ImageItemLoader(con, activity, selectedPath, new IndexedCallback(3, this)));
            };
            view.findViewById(R.id.tv_folder_name).setOnClickListener(v -> folderDialog.show());
        }
        {
            refreshLayout = view.findViewById(R.id.grl);
            // The refresh header's animation state is set once here, before the grid is
            // configured.
            refreshLayout.headerView.getAnimationView().setAnimationState(0);
            VerticalGridRecyclerView recyclerView = refreshLayout.getRecyclerView();
            // The grid uses four columns with a 1dp gap, converted to pixels for the device
            // density.
            recyclerView.spanCount = 4;
            recyclerView.addItemDecoration(
                    new GridItemDecoration(DensityUtil.dp2px(activity, 1f))
            );
            // The recycler view keeps its own reference for drag selection, separate from the
            // setAdapter call below.
            recyclerView.dragSelectorAdapter = imageAdapter;
            // Pull-to-refresh runs the same permission request and folder load as onResume.
            refreshLayout.setOnRefreshListener(() -> requestStoragePermission());
            recyclerView.setAdapter(imageAdapter);
            ThumbnailCallback callback = SelectorManager.SingletonHolder.instance.callback;
            if (callback != null) {
                // getMaxSelectCount() limits the selection here and in the listeners. A value of 1
                // ends the pick on the first selection. Without a callback the adapter keeps its
                // default limit.
                imageAdapter.maxSelected = callback.getMaxSelectCount();
            }
            // Drag selection is enabled after maxSelected is set. onResume's reset also runs only
            // while dragEnabled is true.
            imageAdapter.dragEnabled = true;

        }
    }


    /**
     * 获取存储权限
     */
    public final void requestStoragePermission() {
        // Without a picker callback no permission is asked and no folders load.
        SelectorManager con = SelectorManager.SingletonHolder.instance;
        if (con.callback == null) {//检查
            return;
        }
        Context context = activity;
        // The callback carries this fragment and the context into FolderLoader together with the
        // shared SelectorManager.
        StoragePermissionCallback permissionCallback = new StoragePermissionCallback(this, context);
        PermissionUtils.request(context, context.getResources().getString(com.cy.router.R.string.storage_permission_ask),
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new FolderLoader(con, context, permissionCallback));
    }


}
