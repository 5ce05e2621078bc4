/*
 * Keeps pending event JSON in a SQLite table. add appends a row, getEvents reads rows in id order,
 * and deleteUntil drops everything up to the last id handled. Each method holds the store's lock.
 */
package com.cyrevik.androidsdk;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Events waiting for upload, kept in SQLite: column 0 is the id (ascending), column 1 the JSON.
 */
public class EventStore extends SQLiteOpenHelper {

    private static final String DATABASE = "cyrevik_events.db";
    private static final String TABLE = "events";

    public EventStore(Context context) {
        super(context, DATABASE, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising without reuse, so a row added after a read always gets an
        // id above the last one read.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized Cursor getEvents() {
        return getReadableDatabase().query(TABLE, new String[]{"id", "json"}, null, null, null, null, "id ASC");
    }

    public synchronized void deleteUntil(int lastId) {
        // With lastId 5, ids 1 to 5 are removed, and an id 6 added in the meantime stays.
        getWritableDatabase().delete(TABLE, "id <= ?", new String[]{String.valueOf(lastId)});
    }

    public synchronized void add(String json) {
        ContentValues values = new ContentValues();
        values.put("json", json);
        getWritableDatabase().insert(TABLE, null, values);
    }
}
