/*
 * The list adapters' item click listener (adapter, view, position) under the app's short name.
 */
package listener;

public interface OnItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
}
