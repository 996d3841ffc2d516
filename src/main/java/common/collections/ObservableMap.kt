package common.collections

/** The data-binding library's observable map, under the name the app's registries use. */
typealias ObservableMap<K, V> = androidx.databinding.ObservableArrayMap<K, V>
