package album;

import android.content.res.Resources;

/**
 * Builds labels from a string resource, e.g. the confirm text followed by "(".
 */
public final class StringResFormatter {
    public static void append(Resources resources, int id, StringBuilder builder, String suffix) {
        builder.append(resources.getString(id)).append(suffix);
    }
}
