package app.api.ui

/** The app's fragment base (app.ui.base2.BaseFragment) under the name this package's callers use. */
typealias BaseFragment = app.ui.base2.BaseFragment
