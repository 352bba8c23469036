/*
 * Keeps one process-wide log store backed by a writable SQLite database opened on first use.
 * saveLog and hasLog open it lazily with a Context from g_2.t(), then pass the database and their
 * argument to the store object. All three public entry points are synchronized on the instance.
 */
package app.crashlog;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.apm.insight.e.b.b;
import com.apm.insight.g_2;
import com.apm.insight.l.q_2;

import logrecord.LogRecord;

public class CrashLogStore {
  /**
   * volatile lets the second null check in getInstance see a fully constructed instance.
   */
  private static volatile CrashLogStore INSTANCE;
  private b store;
  private SQLiteDatabase database;

  private CrashLogStore() {}

  public static CrashLogStore getInstance() {
    if (INSTANCE == null) {
      synchronized (CrashLogStore.class) {
        if (INSTANCE == null) {
          INSTANCE = new CrashLogStore();
        }
      }
    }
    return INSTANCE;
  }

  // Opens the store lazily on first use.
  private void ensureStore() {
    if (this.store == null) {
      open(g_2.t());
    }
  }

  public synchronized void open(Context context) {
    try {
      CrashLogDbHelper helper = new CrashLogDbHelper(context);
      database = helper.getWritableDatabase();
    } catch (Throwable e) {
      q_2.h(e);
    }
    this.store = new b();
  }

  public synchronized void saveLog(LogRecord record) {
    ensureStore();
    if (this.store != null) this.store.d(database, record);
  }

  public synchronized boolean hasLog(String s) {
    ensureStore();
    if (this.store != null) {
      return this.store.g(database, s);
    }
    return false;
  }
}
