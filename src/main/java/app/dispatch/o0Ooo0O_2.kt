package app.dispatch

/** The shrunk name that the app gives a fragment. */
typealias o0Ooo0O_2 = androidx.fragment.app.Fragment
