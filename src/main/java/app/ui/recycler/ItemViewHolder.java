package app.ui.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 一个 item 的 view holder
 */

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {super(itemView);}

    public ItemViewHolder(ViewGroup parent, int layoutRes) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        init();
    }

    public void init() {}

    /**
     * bind the data to the view
     *
     * @param t        item data
     * @param position item position
     */
    public void bind(T t, int position) {
        itemView.setOnClickListener(new HolderClickListener(this, t));
    }
}
