/*
 * Callback that receives the tapped BaseItem2 and its view.
 */
package app.feed.adapter

import android.view.View
import app.feed.model.BaseItem2

fun interface OnItemClickListener {
    fun onItemClick(item: BaseItem2, view: View)
}
