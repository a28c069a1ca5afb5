/*
 * When permission is granted, it queries MediaStore images newest first on a background task,
 * groups the rows into one ImageAlbumItem per parent folder, and puts an all-pictures entry in
 * front. onPostExecute fills the fragment's folder dialog adapter and marks the fragment's
 * folderPath as selected, defaulting to the first entry. If a ThumbnailCallback is bound on the
 * shared SelectorManager, it then requests permission again with an ImageItemLoader for that
 * folder. The fragment's folderPath field carries the chosen folder from this step to the image
 * load.
 */
package app.album.picker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.cy.androidalbumniubility.R;
import com.cy.androidalbumniubility.selector.SelectorImageVideoFragment;
import com.cy.androidalbumniubility.selector.StoragePermissionCallback;
import com.cy.router.utils.FileUtils;
import com.cy.router.utils.ThreadUtils;

import app.album.adapter.AlbumFolderAdapter;
import app.album.model.ImageAlbumItem;
import app.callback.IndexedCallback;
import permission.PermissionCallback;
import permission.PermissionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Loads the image folders from MediaStore once access is granted and shows them in the fragment's folder list.
public final class FolderLoader extends PermissionCallback {

    public final SelectorManager selectorManager;
    /**
     * Gives both the context for the all-pictures label (its queue field, cast to Context) and the
     * fragment whose dialog is filled.
     */
    public final StoragePermissionCallback callbackHolder;

    public FolderLoader(SelectorManager manager, Context context, StoragePermissionCallback callback) {
        super(context);
        this.selectorManager = manager;
        this.callbackHolder = callback;
    }

    @Override
    public final void onGranted() {
        ThreadUtils.ExecutorHolder.instance.execute(new ThreadUtils.BackgroundTask() {
            @Override
            public final Object doInBackground() {
                String allFolderName = ((Context) callbackHolder.queue).getResources()
                        .getString(R.string.all_pic_folder_name);
                Context context = FolderLoader.this.context;
                ArrayList<ImageAlbumItem> albums = new ArrayList<>();
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Cursor cursor = context.getContentResolver()
                        .query(uri, SelectorManager.PROJECTION, null, null, "date_modified  DESC");
                HashMap<String, Integer> indexByFolder = new HashMap<>();
                // With no cursor an empty list goes to onPostExecute, which clears the dialog and
                // stops there.
                if (cursor == null) {
                    return albums;
                }
                // -1 means not yet set, so only the first row's id is kept.
                long firstId = -1L;
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    if (firstId == -1L) {
                        firstId = id;
                    }
                    String folder = FileUtils.getParentPath(path);
                    // Lowercased keys merge folders that differ only in letter case, e.g.
                    // /sdcard/DCIM and /sdcard/dcim share the entry of whichever came first, and
                    // that one's spelling stays as coverPath.
                    Integer index = indexByFolder.get(folder.toLowerCase());
                    ImageAlbumItem album;
                    if (index == null) {
                        album = new ImageAlbumItem();
                        album.coverPath = folder;
                        // The storage root is shown with the pathroot string instead of its last
                        // path segment.
                        album.name = folder.equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath())
                                ? context.getResources().getString(R.string.pathroot) : FileUtils.getFileName(folder);
                        album.coverId = id;
                        album.checked = false;
                        album.imagePath = path;
                        album.dateModified = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                        albums.add(album);
                        // The stored index is the slot just appended, so later rows of this folder
                        // find the same entry.
                        indexByFolder.put(folder.toLowerCase(), albums.size() - 1);
                    } else {
                        album = albums.get(index);
                    }
                    // Reached for new and existing entries alike, so a folder's first row is
                    // counted here too.
                    album.count++;
                }
                // Leading entry that stands for all pictures.
                if (albums.size() > 0) {
                    ImageAlbumItem allPictures = new ImageAlbumItem();
                    // ImageItemLoader compares against this marker to drop the folder filter.
                    allPictures.coverPath = "PATH_ALL_PICTURE";
                    allPictures.name = allFolderName;
                    allPictures.coverId = firstId;
                    // Every row was counted once in some folder, so this equals the sum of the
                    // folder counts, e.g. folders of 5 and 3 images give 8.
                    allPictures.count = cursor.getCount();
                    allPictures.checked = false;
                    // Entry 0 is the folder of the newest row, so its date is the newest overall.
                    allPictures.dateModified = albums.get(0).dateModified;
                    albums.add(0, allPictures);
                }
                cursor.close();
                return albums;
            }

            @Override
            public final void onPostExecute(Object data) {
                List<ImageAlbumItem> albums = (List<ImageAlbumItem>) data;
                SelectorImageVideoFragment fragment = callbackHolder.fragment;
                AlbumFolderAdapter adapter = fragment.folderDialog.adapter;
                ArrayList<ImageAlbumItem> copy = new ArrayList<>(albums);
                adapter.list.clear();
                adapter.list.addAll(copy);
                adapter.notifyDataSetChanged();
                // With no folders nothing is selected and no image load starts.
                if (albums.size() == 0) return;
                for (int i = 0; i < albums.size(); i++) {
                    ImageAlbumItem album = albums.get(i);
                    // A null folderPath never matches, so the loop selects nothing and the block
                    // below picks entry 0.
                    if (album.coverPath.equals(fragment.folderPath)) {
                        fragment.folderDialog.adapter.setSelectedPosition(i);
                        break;
                    }
                }
                if (fragment.folderPath == null) {
                    // Entry 0 is the all-pictures entry whenever the list is not empty, so a first
                    // open shows every image.
                    fragment.folderPath = albums.get(0).coverPath;
                    fragment.folderDialog.adapter.setSelectedPosition(0);
                }
                SelectorManager selectorManager = SelectorManager.SingletonHolder.instance;
                // The callback is cleared when the selector activity is destroyed, so no image
                // load starts after that.
                if (selectorManager.callback == null) return;
                // The fragment is wrapped so ImageItemLoader can read it back from the wrapper's
                // target field.
                PermissionUtils.request(fragment.activity, new ImageItemLoader(selectorManager, fragment.activity,
                        fragment.folderPath, new IndexedCallback(3, fragment)));
            }
        });
    }
}
