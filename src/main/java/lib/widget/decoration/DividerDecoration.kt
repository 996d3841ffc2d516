package lib.widget.decoration

/** RecyclerView's divider decoration under the name its callers import. */
typealias DividerDecoration = androidx.recyclerview.widget.DividerItemDecoration
