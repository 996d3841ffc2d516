/*
 * Callback for a long press on an item; returning true consumes the press.
 */
package app.ui.recycler.callback;

public interface OnItemLongClickListener<T> {
    boolean onItemLongClick(T item, int position);
}
