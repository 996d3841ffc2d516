package base.lifecycle

/** androidx's ViewModel under the name its callers import. */
typealias ViewModel = androidx.lifecycle.ViewModel
