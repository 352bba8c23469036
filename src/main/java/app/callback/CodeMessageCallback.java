/*
 * Reports a numeric code together with a title and a message.
 */
package app.callback;

public interface CodeMessageCallback {
    void onCodeMessage(int code, String title, String message);
}
