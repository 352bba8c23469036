/*
 * A flow's result (see callback.ResultCallback2).
 */
package app.listener;

public interface ResultCallback2 extends callback.ResultCallback2 {
}
