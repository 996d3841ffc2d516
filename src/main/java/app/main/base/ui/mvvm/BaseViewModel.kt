package app.main.base.ui.mvvm

/** The app's base view model (app.base.ui.BaseViewModel) under the name that its scenes import. */
typealias BaseViewModel = app.base.ui.BaseViewModel
