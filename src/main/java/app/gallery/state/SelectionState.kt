/*
 * ViewModel holding selection state: flags and adapters keyed by position, name flags, total size,
 * keyword, selected paths, loading flag and title, most wrapped in o00OoOOo_2.
 */
package app.gallery.state

import app.cleanup.appmanager.AppCleanupAdapter
import app.media.info.MediaItemInfo
import java.math.BigDecimal
import androidx.lifecycle.ViewModel
import oOoOOOo.ooOOOoO.o00OoOOo_2

class SelectionState : ViewModel() {
    var selectedFlagsState = o00OoOOo_2(mutableMapOf<Int, Boolean>())
    val selectedFlags = mutableMapOf<Int, Boolean>()
    var items = mutableMapOf<Int, AppCleanupAdapter>()
    val nameFlags : MutableMap<String, Boolean> = mutableMapOf()
    var totalSize = o00OoOOo_2(BigDecimal.ZERO)
    var keyword = o00OoOOo_2("")
    var selectedPaths = o00OoOOo_2(mutableSetOf<MediaItemInfo>())
    var isLoading = o00OoOOo_2(false)

    var title = o00OoOOo_2("")
    fun setSelected(position: Int, selected: Boolean) {
        // The plain map is updated first, then that same map object goes to
        // selectedFlagsState.oooo00o; the map selectedFlagsState was created with is a different
        // instance.
        selectedFlags[position] = selected
        selectedFlagsState.oooo00o(selectedFlags)
    }
}
