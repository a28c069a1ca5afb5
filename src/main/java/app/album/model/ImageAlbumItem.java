/*
 * One image folder in the album list. It holds the folder's id, picture count, cover path, name
 * and directory, plus the cover's MediaStore fields. The getters expose the cover path, count and
 * name to the album adapter. The folder adapter passes hidden and coverId when it asks for the
 * cover thumbnail.
 */
package app.album.model;

import java.util.Objects;

/**
 * @Description 图片相册-文件夹
 */
public final class ImageAlbumItem implements AlbumItem {

    public long id;
    public int count;
    /**
     * Fixed at false for every instance.
     */
    public final boolean hidden = false;
    public boolean selected = false;
    public long timestamp;
    public String coverPath = "";
    public String name = "";
    public String dirPath = "";
    /**
     * What FolderLoader reads from MediaStore: the _id, path and date of the folder's newest
     * picture (the cover), and whether the folder is the one chosen.
     */
    public long coverId;
    public String imagePath;
    public long dateModified;
    public boolean checked;

    public ImageAlbumItem() {
    }

    @Override
    public final String getCoverPath() {
        return coverPath;
    }

    @Override
    public final int getChildCount() {
        return count;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        Class<?> aClass = obj.getClass();
        if (ImageAlbumItem.class != aClass) {
            return false;
        }
        ImageAlbumItem that = (ImageAlbumItem) obj;
        // Equality and the hash use id, count, hidden, selected, timestamp, coverPath, name and
        // dirPath. Items that differ only in coverId, imagePath, dateModified or checked compare
        // equal. coverPath is compared with a direct equals call, so it must not be null here.
        return id == that.id
                && count == that.count
                && hidden == that.hidden
                && selected == that.selected
                && timestamp == that.timestamp
                && coverPath.equals(that.coverPath)
                && Objects.equals(name, that.name)
                && Objects.equals(dirPath, that.dirPath);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, count, hidden, selected, timestamp, coverPath, name, dirPath);
    }
}
