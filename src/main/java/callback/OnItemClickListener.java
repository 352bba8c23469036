/*
 * Told which item was picked in a choice dialog; onSelected hands it on to onItemClick, the name
 * some pages override.
 */
package callback;

public interface OnItemClickListener<T> {

    default void onSelected(T item) {
        onItemClick(item);
    }

    default void onItemClick(Object item) {

    }
}
