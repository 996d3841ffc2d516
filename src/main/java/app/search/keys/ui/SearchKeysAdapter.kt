/*
 * Shows SearchQuery items in a RecyclerView and passes tapped ones to onItemClick.
 * onCreateViewHolder wraps each row's binding in a SearchKeyViewHolder, and onBindViewHolder casts
 * the item to SearchQuery and binds it. Binding stores the query as the row's view model and makes
 * the holder its click listener, so onClick reads the query back from the binding.
 */
package app.search.keys.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.module.board.R
import app.ui.databinding3.AbstractDispatchBinding
import app.data.Consumer2
import app.mvvm.adapter.BindingViewHolder
import app.list.binder.AdapterBase
import o00oOo00.o0Ooo0O.o0Ooo0O_2

class SearchKeysAdapter(
    val onItemClick: Consumer2<SearchQuery>
) : AdapterBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder {
        // The result is cast to AbstractDispatchBinding, so any other binding type throws
        // ClassCastException here.
        val binding = o0Ooo0O_2.oo0oo00(inflater, R.layout.quavilor__item_search_keys, parent, false, null) as AbstractDispatchBinding
        return SearchKeyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as SearchKeyViewHolder
        // Items must be SearchQuery instances, or this cast throws.
        val searchKey = item as SearchQuery
        prepareHolder(viewHolder)
        viewHolder.bind(searchKey)
    }

    inner class SearchKeyViewHolder(
        binding: AbstractDispatchBinding
    ) : BindingViewHolder<Any, AbstractDispatchBinding>(binding), View.OnClickListener {

        /**
         * Rebinds the row with the given item; position is unused.
         */
        override fun onItemClick(item: Any, position: Int) {
            bind(item as SearchQuery)
        }

        fun bind(query: SearchQuery) {
            (binding as AbstractDispatchBinding).setViewModel(query)
            (binding as AbstractDispatchBinding).itemModel.setOnClickListener(this)
            (binding as AbstractDispatchBinding).oO0O000()
        }

        override fun onClick(v: View?) {
            val data = (binding as AbstractDispatchBinding).viewModel
            // Taps on a row with no bound query are ignored.
            if (data != null) {
                onItemClick.accept(data)
            }
        }
    }
}
