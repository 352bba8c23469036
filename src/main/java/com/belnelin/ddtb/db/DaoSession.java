/*
 * The DAOs of the app's database, handed out by DatabaseManager.getDaoSession().
 */
package com.belnelin.ddtb.db;

import android.database.sqlite.SQLiteDatabase;

public class DaoSession {
    private final TaskDownApkDao taskDownApkDao;

    public DaoSession(SQLiteDatabase db) {
        taskDownApkDao = new TaskDownApkDao(db);
    }

    public TaskDownApkDao getTaskDownApkDao() {
        return taskDownApkDao;
    }
}
