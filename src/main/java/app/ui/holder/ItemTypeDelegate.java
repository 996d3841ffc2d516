/*
 * Contract for one item kind: create it, match data to a view type, and bind it to a holder.
 */
package app.ui.holder;

public abstract class ItemTypeDelegate {
    public abstract Object createItem();

    public abstract boolean matches(Object obj, int itemViewType);

    public abstract void bind(ItemViewHolder holder, Object item, int position);

    public void onBound(ItemViewHolder holder, Object obj, int position) {

    }

}
