/*
 * Base for a list row that carries one data value; subclasses supply the layout id and the
 * binding, while the attach, view-created and bind hooks default to doing nothing.
 */
package app.draw.share.adapter;

import android.view.View;

public abstract class AdapterItem<T> {


    public T data;

    public AdapterItem(T itemData) {
        this.data = itemData;
    }

    public void onAttach(ItemViewHolder holder) {
    }

    public abstract int getLayoutId();

    public void onViewCreated(View itemView) {
    }

    public void onBind(ItemViewHolder holder, int position) {
    }

    public abstract void bindView(ItemViewHolder holder);
}
