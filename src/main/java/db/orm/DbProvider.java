/*
 * Supplies the Application context and keeps one shared Database per DbConfig. getApplication
 * returns the globally stored application; when none is set, it wraps the layoutlib render context
 * in a FallbackApplication. getDatabase uses that context to open the SQLite file on first
 * request, caches the result in Database.instances under a lock on Database.class, and on each
 * call brings the stored schema version to 1.
 */
package db.orm;

import cache.Cache;
import db.DbConfig.DbGlobals;
import dbcore.Database;
import exception.DatabaseException;
import settings.Settings;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class DbProvider {
    public static Application getApplication() {
        if (DbGlobals.application == null) {
            try {
                // fall back to the layoutlib render context
                Class<?> renderAction = Class.forName("com.android.layoutlib.bridge.impl.RenderAction");
                Method method = renderAction.getDeclaredMethod("getCurrentContext");
                Context context = (Context) method.invoke(null);
                DbGlobals.application = new FallbackApplication(context);
            } catch (Throwable e) {
                // Any failure of the reflective lookup, including the class being absent, is
                // turned into this RuntimeException, so callers never get null back.
                throw new RuntimeException("please invoke x.Ext.init(app) on Application#onCreate() and" + " register your Application in manifest.");
            }
        }

        return DbGlobals.application;
    }

    /**
     * Because DbConfig equality depends only on dbName, a second config with the same name reuses
     * the cached Database and replaces its config, so later listener lookups use the newest
     * config.
     */
    public static Database getDatabase(DbManager.DbConfig config) {
        Database database;
        // Locking on Database.class makes the check of the map, the creation and the put one
        // atomic step, so two threads cannot open the same name twice.
        synchronized (Database.class) {
            HashMap<DbManager.DbConfig, Database> instances = Database.instances;
            database = instances.get(config);
            if (database == null) {
                database = new Database();
                database.config = config;
                database.enabled = true;
                database.db = getApplication().openOrCreateDatabase(config.dbName, 0, null);
                DbManager.DbCreateListener createListener = config.createListener;
                if (createListener != null) {
                    // onCreate runs whenever this process has no cached instance for the name, not
                    // only when the file is new, and before the instance is put in the map.
                    createListener.onCreate(database);
                }
                instances.put(config, database);
            } else {
                database.config = config;
            }
            SQLiteDatabase db = database.db;
            int version = db.getVersion();
            // The stored version ends at 1 unless the default upgrade fails. A fresh file (0) is
            // just stamped, and any other value, such as 3, is upgraded first.
            if (version != 1) {
                // an existing database with another version needs upgrading
                if (version != 0) {
                    // Reached only for a stored version other than 0 and 1. A custom listener
                    // replaces the default upgrade, and only DatabaseException from defaultUpgrade
                    // is caught here.
                    DbManager.DbUpgradeListener upgradeListener = config.upgradeListener;
                    if (upgradeListener != null) {
                        upgradeListener.onUpgrade(database);
                    } else {
                        try {
                            database.defaultUpgrade();
                        } catch (DatabaseException e) {
                            // A failed upgrade keeps the stored version, so the next open retries it.
                            return database;
                        }
                    }
                }
                db.setVersion(1);
            }
        }
        return database;
    }

    /**
     * Wraps an existing Context as its base, so the Context calls made through this Application
     * delegate to that context.
     */
    public static final class FallbackApplication extends Application {

        public FallbackApplication(Context context) {
            this.attachBaseContext(context);
        }
    }
}
