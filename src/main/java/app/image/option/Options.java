/*
 * A set of options keyed by Option that can be used as a cache key. Both its digest and its
 * equality come from the stored option-value pairs.
 */
package app.image.option;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * 需要作为键使用的选项集合
 */
public final class Options implements Key {

    /**
     * Glide's CachedHashCodeArrayMap keeps its hash code cached between changes.
     */
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap<>();

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        SimpleArrayMap arrayMap;
        int index = 0;
        // Walks the entries in index order and lets each option write its key bytes and stored
        // value into the digest. It stops once the index reaches the map size, so an empty set
        // adds nothing.
        while (true) {
            arrayMap = this.values;
            if (index >= arrayMap.size()) {
                return;
            }
            Option option = (Option) arrayMap.keyAt(index);
            Object valueAt = arrayMap.valueAt(index);
            option.update(valueAt, messageDigest);
            index++;
        }
    }

    @Nullable
    public final <T> T get(@NonNull Option<T> option) {
        SimpleArrayMap arrayMap = this.values;
        // Returns the stored value when the option is present; otherwise it returns the option's
        // own default, which may be null.
        return arrayMap.containsKey(option) ? (T) arrayMap.get(option) : (T) option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            Options other = (Options) obj;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
