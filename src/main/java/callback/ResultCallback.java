/*
 * The choice made in a LayoutDialog, as a number (e.g. 1 confirm, 2 the other button).
 */
package callback;

public interface ResultCallback {
    void onResult(int type);
}
