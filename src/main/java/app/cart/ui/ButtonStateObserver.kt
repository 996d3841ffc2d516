/*
 * Enables or disables VideoCleanFragment's delete and select-all controls each time the observed
 * list changes. An empty list makes both non-clickable at half opacity. Any non-empty list makes
 * both clickable at full opacity. The binding is looked up again for every access.
 */
package app.cart.ui

import android.widget.TextView
import androidx.lifecycle.Observer

class ButtonStateObserver<T>(@JvmField val holder: VideoCleanFragment) : Observer<T> {

    /**
     * The value must be a List or the cast throws. Only emptiness matters, not the items or the
     * count.
     */
    override fun onChanged(list: T) {
        // Nothing selected: disable and dim both buttons.
        if ((list as List<*>).isEmpty()) {
            val deleteText: TextView = VideoCleanFragment.getCleanBinding(holder).deleteText
            deleteText.isClickable = false
            val deleteText2: TextView = VideoCleanFragment.getCleanBinding(holder).deleteText
            deleteText2.alpha = 0.5f
            val selectAllBox: TextView = VideoCleanFragment.getCleanBinding(holder).selectAllBox
            selectAllBox.isClickable = false
            val selectAllBox2: TextView = VideoCleanFragment.getCleanBinding(holder).selectAllBox
            selectAllBox2.alpha = 0.5f
            return
        }
        // Reached with one or more items, so both controls are restored.
        val deleteText3: TextView = VideoCleanFragment.getCleanBinding(holder).deleteText
        deleteText3.isClickable = true
        val deleteText4: TextView = VideoCleanFragment.getCleanBinding(holder).deleteText
        deleteText4.alpha = 1.0f
        val selectAllBox3: TextView = VideoCleanFragment.getCleanBinding(holder).selectAllBox
        selectAllBox3.isClickable = true
        val selectAllBox4: TextView = VideoCleanFragment.getCleanBinding(holder).selectAllBox
        selectAllBox4.alpha = 1.0f
    }
}
