package common;

/**
 * The settings the app registers for a router builder.
 */
public final class RouterConfig {
    public String umengAppKey;
}
