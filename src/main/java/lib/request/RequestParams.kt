package lib.request

/** The fragment manager a dialog is shown with, under the name its callers import. */
typealias RequestParams = androidx.fragment.app.FragmentManager
