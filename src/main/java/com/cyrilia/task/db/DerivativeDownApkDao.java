/*
 * Maps DerivativeDownApk objects to and from rows of one SQLite table through a database handed in
 * by the caller. The constructor runs CREATE TABLE IF NOT EXISTS, so the table exists before any
 * query. queryBuilder().where(...).unique() reads one row, insertInTx adds rows and writes their
 * new ids back, and update rewrites a row by that id. toValues is the single column mapping that
 * inserts and updates share.
 */
package com.cyrilia.task.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnelin.ddtb.db.TaskDownApkDao;

/**
 * Reads and writes DerivativeDownApk rows in the DERIVATIVE_DOWN_APK table of the app's
 * database, in the shape the download helper uses, with the query parts of TaskDownApkDao:
 * queryBuilder().where(Properties.AdId.eq(taskId)).unique(), insertInTx and update. It creates
 * its table when the session opens it.
 */
public class DerivativeDownApkDao {
    public static final String TABLENAME = "DERIVATIVE_DOWN_APK";

    /**
     * Column names here must match the keys used in toValues and unique; STATUS holds the boolean
     * as 0 or 1.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS \"" + TABLENAME + "\" ("
            + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "\"AD_ID\" INTEGER NOT NULL,"
            + "\"CONTENT_LENGTH\" INTEGER NOT NULL,"
            + "\"STATUS\" INTEGER NOT NULL,"
            + "\"PROGRESS\" INTEGER NOT NULL,"
            + "\"TITLE\" TEXT,"
            + "\"TIME\" INTEGER NOT NULL);";

    public static class Properties {
        public static final TaskDownApkDao.Property AdId = new TaskDownApkDao.Property("AD_ID");
    }

    public class QueryBuilder {
        private String selection;
        private String[] args;

        /**
         * Keeps a single condition; calling where twice replaces the first instead of combining
         * the two.
         */
        public QueryBuilder where(TaskDownApkDao.WhereCondition condition) {
            selection = condition.selection;
            args = new String[]{condition.value};
            return this;
        }

        /**
         * The first matching row, or null when none matches.
         */
        public DerivativeDownApk unique() {
            // Ordered by _id and limited to one row, so several rows for one AD_ID yield the one
            // with the lowest _id.
            try (Cursor cursor = db.query(TABLENAME, null, selection, args, null, null, "\"_id\"", "1")) {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                return new DerivativeDownApk(cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("AD_ID")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("CONTENT_LENGTH")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("STATUS")) != 0,
                        cursor.getLong(cursor.getColumnIndexOrThrow("PROGRESS")),
                        cursor.getString(cursor.getColumnIndexOrThrow("TITLE")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("TIME")));
            }
        }
    }

    private final SQLiteDatabase db;

    public DerivativeDownApkDao(SQLiteDatabase db) {
        this.db = db;
        db.execSQL(CREATE_TABLE);
    }

    public QueryBuilder queryBuilder() {
        return new QueryBuilder();
    }

    public void insertInTx(DerivativeDownApk... entities) {
        db.beginTransaction();
        try {
            for (DerivativeDownApk entity : entities) {
                // The shared transaction commits all inserts together; each entity gets its new
                // row id, or -1 if db.insert failed for it.
                entity.id = db.insert(TABLENAME, null, toValues(entity));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void update(DerivativeDownApk entity) {
        // Matches by id alone; an entity whose id is still null becomes the string "null" and
        // matches no row.
        db.update(TABLENAME, toValues(entity), "\"_id\"=?", new String[]{String.valueOf(entity.id)});
    }

    private static ContentValues toValues(DerivativeDownApk entity) {
        ContentValues values = new ContentValues();
        values.put("AD_ID", entity.adId);
        values.put("CONTENT_LENGTH", entity.contentLength);
        values.put("STATUS", entity.status ? 1 : 0);
        values.put("PROGRESS", entity.progress);
        values.put("TITLE", entity.title);
        values.put("TIME", entity.time);
        return values;
    }
}
