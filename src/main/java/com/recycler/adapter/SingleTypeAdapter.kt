package com.recycler.adapter

/** The item binder of the multitype library, under the name the app's binding adapters extend. */
typealias SingleTypeAdapter<T, VH> = com.drakeet.multitype.ItemViewBinder<T, VH>
