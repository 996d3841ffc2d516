package app.api.ui

/** The view model of a screen that keeps no state of its own. */
class DefaultViewModel : BaseViewModel()
