/*
 * Base view model with no state of its own, built by ViewModelFactory.
 */
package app.gallery.viewmodel

import app.ui.base.mvvm.BaseViewModel

class FallbackViewModel : BaseViewModel()
