/*
 * Reports a click on an untyped item along with its position.
 */
package app.callback;

public interface ItemClickCallback {
    void onItemClick(Object item, int position);
}
