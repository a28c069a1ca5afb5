/*
 * Declares a closeable manager for one database. It nests the config, which is identified only by
 * its file name, and callbacks for when the database is created or upgraded. It also declares
 * update and delete operations that work on one entity, on rows matching a WhereClause, or on a
 * whole class, and each may throw DatabaseException.
 */
package db.orm;

import column.ColumnValue;
import dbcore.Database;
import exception.DatabaseException;
import sql.WhereClause;

import java.io.Closeable;

public interface DbManager extends Closeable {

    /**
     * Equality and hash use only dbName, so two configs with the same name but different listeners
     * count as the same key wherever DbConfig is used for lookups; a null dbName makes equals and
     * hashCode throw NullPointerException.
     */
    final class DbConfig {
        public DbCreateListener createListener;
        public String dbName;
        public DbUpgradeListener upgradeListener;

        {
            // Instance initializer, so every new config starts with this name until a caller
            // overwrites the public field.
            this.dbName = "xUtils.db";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || DbConfig.class != o.getClass()) return false;

            return this.dbName.equals(((DbConfig) o).dbName);
        }

        @Override
        public final int hashCode() {
            return this.dbName.hashCode() * 31;
        }

        @Override
        public final String toString() {
            return "null/" + this.dbName;
        }
    }

    interface DbUpgradeListener {
        void onUpgrade(Database db);
    }

    interface DbCreateListener {
        void onCreate(Database db);
    }
    int update(Class<?> clazz, WhereClause where, ColumnValue... kvs) throws DatabaseException;
    void update(Object entity, String... cols) throws DatabaseException;

    void delete(Object entity) throws DatabaseException;
    int delete(Class<?> clazz, WhereClause where) throws DatabaseException;
    void delete(Class<?> clazz) throws DatabaseException;
}
