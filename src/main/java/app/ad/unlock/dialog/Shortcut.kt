/*
 * Immutable description of one entry, including a path, size, modification time and optional icon.
 */
package app.ad.unlock.dialog

import android.graphics.drawable.Drawable

data class Shortcut(
    val key: String,
    val title: String,
    val path: String,
    val size: Long,
    val icon: Drawable?,
    val modified: Long,
    val summary: String
)
