/*
 * Reads and writes TaskDownApk rows in the TASK_DOWN_APK table, in the shape the download
 * managers use: queryBuilder().where(Properties.AdId.eq(adId)).unique(), insert and update.
 * Values always go to SQLite as parameters.
 */
package com.belnelin.ddtb.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Wraps the one SQLiteDatabase that DaoSession passes in. Table and column names are quoted in
 * every statement.
 */
public class TaskDownApkDao {
    public static final String TABLENAME = "TASK_DOWN_APK";

    /**
     * IF NOT EXISTS lets this run on a database that already has the table. STATUS stores the
     * boolean as 0 or 1, and TIME holds a long.
     */
    public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS \"" + TABLENAME + "\" ("
            + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "\"AD_ID\" INTEGER NOT NULL,"
            + "\"CONTENT_LENGTH\" INTEGER NOT NULL,"
            + "\"STATUS\" INTEGER NOT NULL,"
            + "\"PROGRESS\" INTEGER NOT NULL,"
            + "\"TITLE\" TEXT,"
            + "\"TIME\" INTEGER NOT NULL);";

    /**
     * The columns a query can be restricted by.
     */
    public static class Properties {
        /**
         * AD_ID is the only column exposed, so queries can filter by adId alone.
         */
        public static final Property AdId = new Property("AD_ID");
    }

    public static class Property {
        public final String columnName;

        public Property(String columnName) {
            this.columnName = columnName;
        }

        /**
         * For example, eq(42) gives the selection "AD_ID"=? with the argument "42". SQLite's
         * INTEGER affinity converts that text so it matches the stored 42.
         */
        public WhereCondition eq(Object value) {
            return new WhereCondition("\"" + columnName + "\"=?", String.valueOf(value));
        }
    }

    public static class WhereCondition {
        public final String selection;
        public final String value;

        WhereCondition(String selection, String value) {
            this.selection = selection;
            this.value = value;
        }
    }

    public class QueryBuilder {
        /**
         * Only the last where call counts. A second call replaces the earlier condition rather
         * than combining with it.
         */
        private WhereCondition condition;

        public QueryBuilder where(WhereCondition condition) {
            this.condition = condition;
            return this;
        }

        /**
         * The first matching row, or null when none matches.
         */
        public TaskDownApk unique() {
            // With no where call, both the selection and the arguments are null, so the query
            // matches every row.
            String selection = condition == null ? null : condition.selection;
            String[] args = condition == null ? null : new String[]{condition.value};
            // Ordering by _id with a limit of 1 returns the earliest inserted row when several
            // share an adId. The cursor is closed on every path.
            try (Cursor cursor = db.query(TABLENAME, null, selection, args, null, null, "\"_id\"", "1")) {
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Any nonzero STATUS maps to true. TITLE may come back as null, since the column
                // allows it.
                return new TaskDownApk(cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("AD_ID")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("CONTENT_LENGTH")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("STATUS")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("PROGRESS")),
                        cursor.getString(cursor.getColumnIndexOrThrow("TITLE")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("TIME")));
            }
        }
    }

    private final SQLiteDatabase db;

    public TaskDownApkDao(SQLiteDatabase db) {
        this.db = db;
    }

    public QueryBuilder queryBuilder() {
        return new QueryBuilder();
    }

    public void insert(TaskDownApk... entities) {
        for (TaskDownApk entity : entities) {
            // db.insert returns the new row id, or -1 if the insert fails. That value goes into
            // entity.id, which update later matches on.
            entity.id = db.insert(TABLENAME, null, toValues(entity));
        }
    }

    public void update(TaskDownApk entity) {
        // Matches on _id only, so the entity must carry a row id from unique or insert.
        db.update(TABLENAME, toValues(entity), "\"_id\"=?", new String[]{String.valueOf(entity.id)});
    }

    /**
     * Every data column is written each time, so update overwrites the whole row except _id.
     */
    private static ContentValues toValues(TaskDownApk entity) {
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
