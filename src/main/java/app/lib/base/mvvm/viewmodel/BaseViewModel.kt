package app.lib.base.mvvm.viewmodel

/** The app's view model base (app.base.ui.BaseViewModel) under the name this package's callers use. */
typealias BaseViewModel = app.base.ui.BaseViewModel
