/*
 * Obfuscated class of APM Insight (crash-monitoring vendor SDK, not on Maven Central): its crash
 * log table. c = create the table, d = insert a record, g = whether a record of that text is there.
 */
package com.apm.insight.e.b;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class b {
    private static final String TABLE = "crash_log";

    public void c(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, record TEXT)");
    }

    public void d(SQLiteDatabase db, Object record) {
        if (db == null || record == null) {
            return;
        }
        c(db);
        ContentValues values = new ContentValues();
        values.put("record", String.valueOf(record));
        db.insert(TABLE, null, values);
    }

    public boolean g(SQLiteDatabase db, String record) {
        if (db == null) {
            return false;
        }
        c(db);
        try (Cursor cursor = db.query(TABLE, new String[]{"_id"}, "record = ?", new String[]{record}, null, null, null, "1")) {
            return cursor.moveToFirst();
        }
    }
}
