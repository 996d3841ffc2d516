/*
 * Holds a label, caption and icon, plus a mutable selected flag that starts true.
 */
package app.media.item

import android.graphics.drawable.Drawable

data class NavItem(
    val label: String,
    val caption: String,
    val icon: Drawable,
    var selected: Boolean = true
)
