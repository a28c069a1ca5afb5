package sync;

/**
 * The lock under which store.DbSettings.instance is made once.
 */
public final class InitLock {
}
