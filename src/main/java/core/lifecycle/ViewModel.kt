package core.lifecycle

/** The view-model base under the name that the settings state imports: an androidx ViewModel. */
open class ViewModel : androidx.lifecycle.ViewModel()
