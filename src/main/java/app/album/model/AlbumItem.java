/*
 * Read-only view of an album folder row: its cover path, item count and display name.
 */
package app.album.model;

/**
 * @Description 相册文件夹
 */
public interface AlbumItem {

    String getCoverPath();
    int getChildCount();
    String getName();

}
