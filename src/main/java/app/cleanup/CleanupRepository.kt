/*
 * Supplies the cleanup tool entries and their icons through the TaskRepository interface.
 * loadItems builds a fixed list of type codes, and iconForType turns any such code into a drawable
 * id. The type code is the only link between the two, so the codes used in both places must stay
 * in step.
 */
package app.cleanup

import app.R
import app.scenes.coolDown.data.TaskRepository
import app.cleanup.model.CleanupItem

class CleanupRepository : TaskRepository {

    /**
     * Codes 111 to 811, in steps of 100, are the eight items that loadItems creates. Codes 101 to
     * 104 also get icons here but never appear in that list. Any other code, such as 999, falls
     * through to the weather icon, which is the same one 111 gets.
     */
    override fun iconForType(type: Int): Int {
        when (type) {
            111 -> return R.drawable.cleanup_icon_tools_weather
            211 -> return R.drawable.cleanup_icon_tools_calendar
            311 -> return R.drawable.cleanup_icon_tools_flow
            411 -> return R.drawable.cleanup_icon_tools_parameter
            511 -> return R.drawable.cleanup_icon_tools_flashlight_open
            611 -> return R.drawable.cleanup_icon_tools_font
            711 -> return R.drawable.cleanup_icon_tools_alarm
            811 -> return R.drawable.cleanup_icon_tools_album
            101 -> return R.drawable.cleanup_icon_fdj
            102 -> return R.drawable.cleanup_icon_sbcc
            103 -> return R.drawable.cleanup_icon_tzql
            104 -> return R.drawable.cleanup_icon_znyl
        }
        return R.drawable.cleanup_icon_tools_weather
    }

    override suspend fun updateItems(items: List<CleanupItem>): Boolean {
        return false
    }

    /**
     * Builds a new ArrayList on each call, in the order 111, 211, and so on up to 811. Each item
     * takes the CleanupItem defaults: updateTime 0, retry not allowed and not selected.
     */
    override suspend fun loadItems(): List<CleanupItem> {
        return ArrayList<CleanupItem>().apply {
            add(CleanupItem(111))
            add(CleanupItem(211))
            add(CleanupItem(311))
            add(CleanupItem(411))
            add(CleanupItem(511))
            add(CleanupItem(611))
            add(CleanupItem(711))
            add(CleanupItem(811))
        }
    }

    companion object {
        init {
            // Runs once when the class is loaded; the result is not used.
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 119)
        }
    }
}
