/*
 * Single-method callback that receives a selected index.
 */
package app.callback;

public interface IndexCallback {
    void onSelect(int index);
}
