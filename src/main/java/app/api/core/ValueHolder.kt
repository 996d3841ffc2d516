package app.api.core

/** The app's replaceable value holder (app.data.remote.ValueHolder) under the name this package's callers use. */
typealias ValueHolder<T> = app.data.remote.ValueHolder<T>
