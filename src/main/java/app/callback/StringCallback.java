/*
 * Single-method callback that receives one String value per call.
 */
package app.callback;

public interface StringCallback {
    void onString(String value);
}
