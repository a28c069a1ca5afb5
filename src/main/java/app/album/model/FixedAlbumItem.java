/*
 * A fixed album entry with an empty path and name and a child count of zero. The folder adapter
 * shows it with the placeholder cover and requests no thumbnail for it.
 */
package app.album.model;

import java.util.Objects;

public final class FixedAlbumItem implements AlbumItem {

    public final String path = "";
    public final String name = "";

    @Override
    public final String getCoverPath() {
        return path;
    }

    @Override
    public final int getChildCount() {
        return 0;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality needs the exact class and the same path and name; because both are fixed empty,
        // any two instances are equal.
        if (obj != null) {
            Class<?> aClass = obj.getClass();
            if (FixedAlbumItem.class == aClass) {
                FixedAlbumItem that = (FixedAlbumItem) obj;
                return this.path.equals(that.path) && Objects.equals(this.name, that.name);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.path, this.name);
    }
}
