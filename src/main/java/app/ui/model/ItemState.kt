/*
 * Mutable per-item state holding an optional view, with index, position, alpha, visibility and
 * selection.
 */
package app.ui.model

import android.view.View

class ItemState {
    var index: Int = 0
    var alpha: Int = 255
    var view: View? = null
    var visible: Boolean = true
    var selected: Boolean = false
    var position: Int = 0
}
