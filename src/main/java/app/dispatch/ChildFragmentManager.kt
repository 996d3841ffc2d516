package app.dispatch

/** The app's name for a fragment manager. */
typealias ChildFragmentManager = androidx.fragment.app.FragmentManager
