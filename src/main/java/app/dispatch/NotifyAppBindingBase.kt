package app.dispatch

/** The fragment manager that a dialog is shown with, under the name the dialog launcher takes. */
typealias NotifyAppBindingBase = androidx.fragment.app.FragmentManager
