/*
 * Callback for a long click on a child view inside a TaskAdapter item.
 */
package app.toast.listener

import android.view.View
import app.scenes.adapter.TaskAdapter

interface OnItemChildLongClickListener {
    fun onItemChildLongClick(adapter: TaskAdapter, view:View,position: Int):Boolean
}
