/*
 * Binds the rows of the album folder dialog and handles picking one. Each bind first shows a
 * placeholder tagged with the cover path. For image albums it then asks the SelectorManager
 * singleton for a thumbnail, which an AlbumCoverTarget writes back into the row. Picking a row
 * closes the dialog and reports the album's cover path to the dialog's listener, if one is set.
 */
package app.album.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import app.album.model.AlbumItem;
import app.album.model.FixedAlbumItem;
import app.album.model.ImageAlbumItem;
import app.album.picker.SelectorManager;

import com.cy.androidalbumniubility.R;
import com.cy.androidalbumniubility.selector.DialogFolder;
import com.cy.rvadapterniubility.adapter.BaseViewHolder;
import com.cy.rvadapterniubility.adapter.SelectorAdapter;

import java.util.List;

/********************************
 * function: 相册文件夹列表
 ********************************/
public final class AlbumFolderAdapter extends SelectorAdapter {

    public final DialogFolder dialog;
    public final ComponentActivity activity;

    public AlbumFolderAdapter(DialogFolder dialog, ComponentActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final int getItemLayoutId(int viewType, Object item) {
        AlbumItem albumItem = (AlbumItem) item;
        // Every item uses the same row layout; the item type does not change it.
        return R.layout.item_dialog_album_folder;
    }

    @Override
    public final void onBindSelected(BaseViewHolder holder, int position, Object item, boolean isScrolling, @NonNull List payloads) {
        AlbumItem albumItem = (AlbumItem) item;
        // The placeholder goes in first so a recycled row does not keep showing an earlier album's
        // cover while the thumbnail loads.
        holder.setImageResourceWithTag(R.id.iv_cover, R.drawable.default_pic, albumItem.getCoverPath());
        if (albumItem instanceof FixedAlbumItem) {
            ImageView imageView = (ImageView) holder.findView(R.id.iv_cover);
        } else {
            // Any item that is not a FixedAlbumItem is cast to ImageAlbumItem, so another
            // AlbumItem type would fail here with a ClassCastException.
            SelectorManager.SingletonHolder.instance.requestThumbnail(activity, ((ImageAlbumItem) albumItem).hidden, ((ImageAlbumItem) albumItem).coverId, new AlbumCoverTarget(holder, albumItem));
        }
        holder.setText(R.id.tv_folder_name, albumItem.getName());
        holder.setText(R.id.tv_image_count, albumItem.getChildCount());
        if (isScrolling) holder.setVisible(R.id.iv_check);
        else holder.findView(R.id.iv_check).setVisibility(View.INVISIBLE);
    }

    /**
     * 选择相册文件夹
     */
    @Override
    public final void onSelectionUpdate(int position, Object item) {
        AlbumItem albumItem = (AlbumItem) item;
        // The dialog is dismissed before the listener runs, so the listener sees it already
        // closed.
        dialog.dismiss();
        // With no listener set, picking a folder only closes the dialog.
        if (null != dialog.listener) {
            dialog.listener.onFolderSelected(albumItem.getCoverPath());
        }
    }


}
