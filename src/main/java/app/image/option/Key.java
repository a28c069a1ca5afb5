/*
 * Contract for objects that write their data into a message digest to build a cache key. equals
 * and hashCode are redeclared so that implementations compare by content.
 */
package app.image.option;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {

    /**
     * Option uses this charset to turn its key string into digest bytes.
     */
    Charset CHARSET_UTF8 = Charset.forName("UTF-8");

    void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
