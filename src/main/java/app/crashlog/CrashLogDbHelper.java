/*
 * Opens the log database file at schema version 1 and, only when the file is first created, hands
 * it to the c method of a fresh b; upgrades do nothing.
 */
package app.crashlog;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import com.apm.insight.e.b.b;

public class CrashLogDbHelper extends SQLiteOpenHelper {
  public CrashLogDbHelper(@Nullable Context context) {
    super(context, "npth_log.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    new b().c(database);
  }

  @Override
  public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {}
}
