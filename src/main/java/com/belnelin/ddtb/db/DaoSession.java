/*
 * The DAOs of the app's database, handed out by DatabaseManager.getDaoSession(); the task
 * module's partner-app downloads have their own table.
 */
package com.belnelin.ddtb.db;

import android.database.sqlite.SQLiteDatabase;

import com.cyrilia.task.db.DerivativeDownApkDao;

public class DaoSession {
    private final TaskDownApkDao taskDownApkDao;
    private final DerivativeDownApkDao derivativeDownApkDao;

    public DaoSession(SQLiteDatabase db) {
        taskDownApkDao = new TaskDownApkDao(db);
        derivativeDownApkDao = new DerivativeDownApkDao(db);
    }

    public TaskDownApkDao getTaskDownApkDao() {
        return taskDownApkDao;
    }

    public DerivativeDownApkDao getDerivativeDownApkDao() {
        return derivativeDownApkDao;
    }
}
