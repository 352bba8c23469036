/*
 * A flow's result (see callback.ObjectResultCallback).
 */
package app.listener;

public interface ObjectResultCallback extends callback.ObjectResultCallback {
}
