/*
 * Turns SearchKey items into clickable rows and reports the tapped key to the onKeyClick callback.
 * onCreateViewHolder inflates the item layout into a ConfigResponse binding and wraps it in a
 * SearchKeyViewHolder. Both onBindViewHolder and the holder's bind converge on bindKey. bindKey
 * stores the key in the binding and makes the holder the row's click listener. onClick then reads
 * the key back from the binding, so each click delivers whichever key was bound last.
 */
package app.search.keys

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.base.ui.core.holder.BindingViewHolder
import app.core.values.ValueConsumer
import app.search.R
import app.search.databinding.ConfigResponse
import app.widget.adapter.ItemAdapterBase

class SearchKeyAdapter(val onKeyClick: ValueConsumer<SearchKey>) :
    ItemAdapterBase() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return SearchKeyViewHolder(
            ViewDataBinding.inflateInternal<ConfigResponse>(
                inflater, R.layout.quavilor__item_search_keys, parent, false, null
            )
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if the base adapter passes a different holder or
        // item type.
        val holder = viewHolder as SearchKeyViewHolder
        var passedItem = item as SearchKey

        getPosition(holder)
        holder.bindKey(passedItem)
    }

    inner class SearchKeyViewHolder(itemView: ConfigResponse) :
        BindingViewHolder(itemView), View.OnClickListener {
        override fun bind(x: Any, i: Int) {
            var `data`: SearchKey = x as SearchKey

            bindKey(`data`)
        }

        /**
         * executePendingBindings applies the new key immediately, so a recycled row does not
         * briefly show its previous keyword.
         */
        fun bindKey(data: SearchKey) {
            (binding as ConfigResponse)?.setKey(data)

            (binding as ConfigResponse)?.keyView?.setOnClickListener(this)
            (binding as ConfigResponse)?.executePendingBindings()
        }

        override fun onClick(v: View) {
            // The key is read from the binding, not captured, so a rebind changes what later
            // clicks deliver; null is skipped.
            val key = (binding as ConfigResponse).mKey
            if (key != null) {
                this@SearchKeyAdapter.onKeyClick.accept(key)
            }
        }
    }
}
