package app.state

/** The lifecycle-aware state holder of lib.lifecycle under the name its callers import. */
typealias ObservableState<T> = lib.lifecycle.ObservableState<T>
