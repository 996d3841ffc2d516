/*
 * A solid-colour drawable that reports a fixed intrinsic height of 2.
 */
package app.feed.model

import android.graphics.drawable.ColorDrawable

class PlaceholderDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight() = 2
}
