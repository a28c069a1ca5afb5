/*
 * A named option with a default value that can contribute to a cache key. Options are identified
 * by their key alone. update writes the key's UTF-8 bytes and a value into a digest through the
 * option's updater.
 */
package app.image.option;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {

    /**
     * This updater writes nothing, so options made with of() never change a digest.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
        }
    };

    public final String key;
    public final T value;
    public final Option.CacheKeyUpdater<T> updater;
    /**
     * Holds the key's UTF-8 bytes, filled in on the first update. The field is volatile so other
     * threads see the filled array; if two threads compute it at once, both produce equal bytes.
     */
    public volatile byte[] keyBytes;

    public Option(@NonNull String key, @Nullable T value, @NonNull Option.CacheKeyUpdater<T> updater) {
        // TextUtils.isEmpty is also true for null, so a null key throws as well as an empty one.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @NonNull
    public static Option of(@NonNull Object value, @NonNull String key) {
        // The arguments are value then key, the reverse of the constructor's order.
        return new Option(key, value, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            Option other = (Option) obj;
            // Only the key is compared; two options with the same key but different defaults or
            // updaters are equal.
            return this.key.equals(other.key);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'}";
    }

    public void update(@NonNull T data, @NonNull MessageDigest messageDigest) {
        Option.CacheKeyUpdater updater = this.updater;
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(Key.CHARSET_UTF8);
        }
        updater.update(this.keyBytes, data, messageDigest);
    }

    public interface CacheKeyUpdater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
