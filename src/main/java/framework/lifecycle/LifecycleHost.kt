package framework.lifecycle

/** A lifecycle owner (activity, fragment) under the name its callers import. */
typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
