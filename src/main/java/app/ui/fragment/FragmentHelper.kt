package app.ui.fragment

/** The app's fragment shower (app.media.files.FragmentHelper) under the name this package's callers use. */
typealias FragmentHelper = app.media.files.FragmentHelper
