package app.list.adapter

import androidx.recyclerview.widget.RecyclerView

/** The multitype library's item binder for any item and plain view holders, under the name its callers extend. */
typealias ItemAdapterBase = com.drakeet.multitype.ItemViewBinder<Any, RecyclerView.ViewHolder>
