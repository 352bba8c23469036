/*
 * One crash log entry handed to app.crashlog.CrashLogStore.saveLog: the store keeps its text
 * (String.valueOf), and hasLog looks an entry up by that same text.
 */
package logrecord;

public class LogRecord {
  private final String text;

  public LogRecord(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }
}
