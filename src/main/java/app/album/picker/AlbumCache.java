/*
 * Holds the picker's current selection in one shared instance, keyed by file path in pick order.
 * select asks the shared SelectorManager's callback for the cap, unselect drops an item by path,
 * getItems hands out a copy, and getTotalSize adds up the selected files' sizes on disk.
 */
package app.album.picker;

import app.album.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class AlbumCache {
    public HashMap itemsByPath;
    public HashMap itemsById;
    /**
     * LinkedHashMap keeps pick order, and putting a path that is already there keeps its first
     * position.
     */
    public LinkedHashMap albums;

    /**
     * The static block runs once, on first use of instance, so all three maps exist before any
     * caller sees it.
     */
    public static final class SingletonHolder {
        public static final AlbumCache instance;

        static {
            final AlbumCache albumCache = new AlbumCache();
            albumCache.itemsByPath = new HashMap();
            albumCache.itemsById = new HashMap();
            albumCache.albums = new LinkedHashMap();
            instance = albumCache;
        }
    }

    public final long getTotalSize() {
        long size = 0;
        for (MediaItem item : (Collection<MediaItem>) albums.values()) {
            File f = new File(item.getPath());
            // File.length gives 0 for a missing file, so a deleted selection adds nothing instead
            // of failing.
            size += f.length();
        }
        return size;
    }

    public final ArrayList getItems() {
        return new ArrayList(albums.values());
    }

    /**
     * Adds item to the selection unless the picker's limit (the callback's getMaxSelectCount()) is
     * reached; an item already selected stays selected. Returns whether it is selected now.
     */
    public final boolean select(MediaItem item) {
        ThumbnailCallback callback = SelectorManager.SingletonHolder.instance.callback;
        // With a cap of 3 and 3 items held, a new path returns false, but an already-held path
        // passes and is re-put; with no callback bound there is no cap.
        if (!albums.containsKey(item.getPath()) && callback != null && albums.size() >= callback.getMaxSelectCount()) {
            return false;
        }
        albums.put(item.getPath(), item);
        return true;
    }

    public final void unselect(MediaItem item) {
        albums.remove(item.getPath());
    }
}
