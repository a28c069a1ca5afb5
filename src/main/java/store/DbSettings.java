package store;

/**
 * The database layer's settings, made once per process (MyApplication.onCreate, under
 * sync.InitLock) and kept in db.DbConfig.DbGlobals.
 */
public final class DbSettings {
    public static volatile DbSettings instance;
}
