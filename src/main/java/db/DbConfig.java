package db;

import android.app.Application;

import store.DbSettings;

/**
 * The database layer's process-wide values, set once by MyApplication.onCreate (db.orm reads
 * them as DbProvider.DbGlobals).
 */
public final class DbConfig {
    public final static class DbGlobals {
        public static Application application;

        public static DbSettings settings;
    }
}
