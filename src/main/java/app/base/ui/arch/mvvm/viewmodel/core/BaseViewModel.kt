package app.base.ui.arch.mvvm.viewmodel.core

/** The app's view model base ([app.base.ui.BaseViewModel]) under the name its callers import. */
typealias BaseViewModel = app.base.ui.BaseViewModel
