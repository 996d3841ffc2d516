/*
 * Adds nothing to BaseViewModel; serves as CutoutFragment's activity-scoped view model type.
 */
package quavilor.fragment.cutout

import app.ui.base.mvvm.BaseViewModel

class CutoutViewModel : BaseViewModel()
