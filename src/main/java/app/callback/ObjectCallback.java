/*
 * Untyped callback; the implementer must cast the Object it receives.
 */
package app.callback;

public interface ObjectCallback {
    void onObject(Object obj);
}
