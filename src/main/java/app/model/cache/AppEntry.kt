/*
 * Holds an app's label, package name and icon; only the visible flag is mutable, defaulting to
 * true.
 */
package app.model.cache

import android.graphics.drawable.Drawable

data class AppEntry(
    val label: String,
    val packageName: String,
    val icon: Drawable,
    var visible: Boolean = true
)
