/*
 * Keeps settings state in observable LiveValue fields and plain maps; checkbox states sit in a
 * plain map that setChecked updates and then republishes through its LiveValue holder.
 */
package app.ui.settings.state

import app.cleanup.appmanager.AppManagerAdapter
import app.model3.CachedFile
import java.math.BigDecimal
import core.lifecycle.LiveValue
import core.lifecycle.ViewModel

class SettingsViewModel : ViewModel() {
    /**
     * Writing this map directly, rather than through setChecked, changes it without calling
     * setValue on checkedStatesHolder.
     */
    val checkedStates = mutableMapOf<Int, Boolean>()
    var checkedStatesHolder = LiveValue<Map<Int, Boolean>>(mutableMapOf())
    var enabled = LiveValue<Boolean>(false)
    var title = LiveValue("")
    var totalAmount = LiveValue<BigDecimal>(BigDecimal.ZERO)
    val flags = mutableMapOf<String, Boolean>()
    var itemsById = mutableMapOf<Int, AppManagerAdapter>()
    var searchQuery = LiveValue("")
    var selectedKeys = LiveValue<MutableSet<CachedFile>>(linkedSetOf())

    fun setChecked(id: Int, checked: Boolean) {
        checkedStates[id] = checked
        checkedStatesHolder.setValue(checkedStates)
    }
}
