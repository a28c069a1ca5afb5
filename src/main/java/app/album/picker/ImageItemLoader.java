/*
 * Given a folder path or the all-pictures marker, it queries MediaStore images newest first on a
 * background task and builds one ImageVideoItem per kept row. onPostExecute then stops the
 * fragment's refresh indicator and replaces the image adapter's data with the new list.
 * FolderLoader creates it with the fragment's current folderPath.
 */
package app.album.picker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.cy.androidalbumniubility.bean.ImageVideoItem;
import com.cy.androidalbumniubility.selector.SelectorImageVideoFragment;
import com.cy.router.utils.FileUtils;
import com.cy.router.utils.ThreadUtils;

import app.callback.IndexedCallback;
import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

// Loads the images of one folder (or of all folders) once access is granted and hands them to the fragment.
public final class ImageItemLoader extends PermissionCallback {

    public final SelectorManager manager;
    public final String folderPath;
    public final IndexedCallback fragmentHolder;

    public ImageItemLoader(SelectorManager manager, Context context, String folderPath, IndexedCallback fragmentHolder) {
        super(context);
        this.manager = manager;
        this.folderPath = folderPath;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onGranted() {
        ThreadUtils.ExecutorHolder.instance.execute(new ThreadUtils.BackgroundTask() {
            @Override
            public final Object doInBackground() {
                Context context = ImageItemLoader.this.context;
                String folder = folderPath;
                // The marker comes from the entry FolderLoader puts first in the folder list.
                boolean allPictures = folder.equals("PATH_ALL_PICTURE");
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                // For folder /sdcard/DCIM the pattern is %/sdcard/DCIM/%, which also matches
                // /sdcard/DCIM/Camera/a.jpg; the loop below drops such rows.
                Cursor cursor = context.getContentResolver().query(uri, SelectorManager.PROJECTION,
                        allPictures ? null : "_data like ?",
                        allPictures ? null : new String[]{"%" + folder + "/%"},
                        "date_modified  DESC");
                ArrayList<ImageVideoItem> items = new ArrayList<>();
                while (cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    // The LIKE query also matches subfolders; keep only direct children.
                    if (!allPictures && !FileUtils.getParentPath(path).equalsIgnoreCase(folder)) {
                        continue;
                    }
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                    long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                    ImageVideoItem item = new ImageVideoItem();
                    item.path = path;
                    item.mimeType = mimeType;
                    item.dateModified = dateModified;
                    item.id = id;
                    items.add(item);
                }
                cursor.close();
                return items;
            }

            @Override
            public final void onPostExecute(Object data) {
                List<ImageVideoItem> items = (List<ImageVideoItem>) data;
                // The target is the fragment FolderLoader wrapped.
                SelectorImageVideoFragment fragment = (SelectorImageVideoFragment) fragmentHolder.target;
                // The refresh indicator is stopped before the data is swapped in.
                fragment.refreshLayout.finishRefresh();
                fragment.imageAdapter.setData(items);
            }
        });
    }
}
