/*
 * Plain data holder that pairs a string key with a long time value.
 */
package app.data;

public final class Entry {
    public String key;
    public long timeMillis;
}
