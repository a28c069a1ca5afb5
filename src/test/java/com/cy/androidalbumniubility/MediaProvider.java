/*
 * Backs every content URI with one in-memory SQLite table named images, whatever the URI's path.
 * query passes the projection, selection, arguments and sort order straight to SQLite. insert adds
 * a row and returns the given URI with the new row id appended. delete and update change nothing
 * and report zero rows.
 */
package com.cy.androidalbumniubility;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * MediaStore's image table for tests (authority "media"): an in-memory SQLite table, the user's album,
 * that answers the picker's queries. Saves run on Robolectric's own media provider.
 */
public class MediaProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null path makes an in-memory database, so the table starts empty each time the
        // provider is created.
        db = SQLiteDatabase.create(null);
        // _id is an INTEGER PRIMARY KEY, so SQLite assigns each inserted row its id.
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, mime_type TEXT,"
                + " date_modified INTEGER, date_added INTEGER, datetaken INTEGER, _size INTEGER, width INTEGER, height INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 when the row is refused, and that -1 is then appended
        // to the URI.
        return ContentUris.withAppendedId(uri, db.insert("images", null, values));
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
