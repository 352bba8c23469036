/*
 * Reports an action on an untyped item along with its position.
 */
package app.callback;

public interface ItemActionCallback {
    void onItemAction(Object item, int position);
}
