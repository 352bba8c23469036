/*
 * Subclasses must handle success and failure; onShow defaults to doing nothing.
 */
package app.callback;

public abstract class TaskStateCallback {
    public abstract void onSuccess();

    public abstract void onFailure();

    public void onShow() {
    }
}
