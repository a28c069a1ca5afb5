/*
 * Describes one audio file as a media item. Every descriptive field is a fixed empty string except
 * the type, which is "audio", and only the checked flag can change.
 */
package app.album.model;

import java.util.Objects;

/**
 * @Description 音频文件
 */
public final class AudioMediaItem implements MediaItem {

    public final String path = "";
    public final String mediaType = "audio";
    public final String title = "";
    public final String artist = ""; // 歌手
    public final String album = ""; // 专辑
    public final String mimeType = "";

    public boolean checked = false;

    @Override
    public final String getPath() {
        return path;
    }

    /**
     * Two items are equal only when both are exactly AudioMediaItem and agree on checked and on
     * every field.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            Class<?> aClass = obj.getClass();
            if (AudioMediaItem.class == aClass) {
                AudioMediaItem that = (AudioMediaItem) obj;
                return this.checked == that.checked
                        && this.path.equals(that.path)
                        && Objects.equals(this.mediaType, that.mediaType)
                        && Objects.equals(this.title, that.title)
                        && Objects.equals(this.artist, that.artist)
                        && Objects.equals(this.album, that.album)
                        && Objects.equals(this.mimeType, that.mimeType);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Because checked is mutable and part of the hash, toggling it changes the hash code, so
        // an item should not be toggled while it is stored in a hash-based set or used as a map
        // key.
        return Objects.hash(this.checked, this.path, this.mediaType, this.title, this.artist, this.album, this.mimeType);
    }
}
