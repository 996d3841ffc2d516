package app.base.ui

/** The view model of screens that keep no state of their own beyond the base's scope. */
class AppViewModel : BaseViewModel()
