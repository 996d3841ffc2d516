package app.ui.base.mvvm.core

/** The app's view model base (app.base.ui.BaseViewModel) under the name this package's callers use. */
typealias BaseViewModel = app.base.ui.BaseViewModel
