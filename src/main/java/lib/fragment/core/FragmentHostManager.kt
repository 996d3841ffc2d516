package lib.fragment.core

/** androidx's FragmentManager under the name its callers import. */
typealias FragmentHostManager = androidx.fragment.app.FragmentManager
