/*
 * Carries one page's display data in constructor properties, with a click listener, offset, length
 * and view callback attached later through mutable fields.
 */
package app.ui.host.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.data.BiConsumer

/** Holder for page view data. */
data class PageInfo(
    val position: Int,
    val title: String,
    val summary: String,
    val thumbnail: View,
    val count: Int,
    val tags: List<String>?,
    val label: String,
    val key: String,
    val icon: Bitmap?
) {
    /**
     * Body properties are left out of the data-class equals, hashCode, toString and copy.
     */
    var clickListener: View.OnClickListener? = null
    var offset: Int = 0
    var length: Int = 0
    var viewsByGroup: BiConsumer<ViewGroup, List<View?>>? = null
}
