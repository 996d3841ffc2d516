package app.dispatch

/** The app's name for a fragment. */
typealias BackgroundFragmentHolder = androidx.fragment.app.Fragment
