package app.feature.page.container.widget.base

import androidx.fragment.app.Fragment

/** A fragment shown in a container page, told when its host page stops while it is visible. */
abstract class ViewModelFragment : Fragment() {
    open fun onHostStop() {
    }
}
