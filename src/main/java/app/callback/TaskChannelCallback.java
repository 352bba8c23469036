/*
 * Yes/no answer of a task channel check (TaskApiHelper) or of today's sign-in status
 * (TaskDataManager), which arrives as onSignStatus and is handed on to onResult.
 */
package app.callback;

public interface TaskChannelCallback {

    void onResult(boolean result);

    default void onSignStatus(boolean signed) {
        onResult(signed);
    }
}
