/*
 * Single-method callback that receives one boolean flag per call.
 */
package app.callback;

public interface ToggleCallback {
    void onToggle(boolean flag);
}
