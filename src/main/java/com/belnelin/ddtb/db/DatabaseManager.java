/*
 * The app's database ("ddtb.db"). MyApplication.onCreate calls init() once; the download
 * managers then take their DAO through getDaoSession(). A call before init() opens it then.
 */
package com.belnelin.ddtb.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.landario.common_dealer.base.BaseApplication;

/**
 * The one instance is created when the class loads, and it holds the single DaoSession that init
 * and getDaoSession share.
 */
public class DatabaseManager {
    private static final String DB_NAME = "ddtb.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. Raising it runs
     * onUpgrade, which makes no changes here.
     */
    private static final int DB_VERSION = 1;

    private static final DatabaseManager instance = new DatabaseManager();

    private DaoSession daoSession;

    public static DatabaseManager getInstance() {
        return instance;
    }

    /**
     * Synchronized, so two threads that both see a null session don't each open a helper. Once a
     * session exists, later calls return at once.
     */
    public synchronized void init() {
        if (daoSession != null) {
            return;
        }
        Context context = BaseApplication.getContext();
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the database file is first created. A change to CREATE_TABLE
                // reaches existing installs only through onUpgrade.
                db.execSQL(TaskDownApkDao.CREATE_TABLE);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opens or creates the file on the calling thread, running onCreate when needed, before
        // the session is built on it.
        daoSession = new DaoSession(helper.getWritableDatabase());
    }

    public DaoSession getDaoSession() {
        if (daoSession == null) {
            init();
        }
        return daoSession;
    }
}
