/*
 * Returns the host activity's ViewModelStore, so view models are shared at activity scope;
 * requireActivity throws if the fragment is detached.
 */
package app.ui.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
