package app.adapter

/** The item binder of the multitype library, under the name the app's list adapters extend. */
typealias ItemAdapterBase<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
