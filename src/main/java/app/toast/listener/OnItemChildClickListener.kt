/*
 * Callback for a click on a child view inside a TaskAdapter item.
 */
package app.toast.listener

import android.view.View
import app.scenes.adapter.TaskAdapter

interface OnItemChildClickListener {
    fun onItemChildClick(adapter: TaskAdapter, view:View,position: Int)
}
