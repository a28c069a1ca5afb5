/*
 * Common type for media entries; each one exposes only the path of its file.
 */
package app.album.model;

/**
 * @Description 媒体文件抽象
 */
public interface MediaItem {

    String getPath();

}
