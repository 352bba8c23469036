/*
 * Told with an optional result object when a flow (e.g. the sign dialog) is done.
 */
package callback;

public interface ObjectResultCallback {
    void onResult(Object obj);
}
