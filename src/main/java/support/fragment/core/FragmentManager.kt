package support.fragment.core

/** androidx's FragmentManager under the name its callers import. */
typealias FragmentManager = androidx.fragment.app.FragmentManager
