package lib.lifecycle

/** The lifecycle owner that hosts a piece of work: activities and fragments are hosts as they are. */
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
