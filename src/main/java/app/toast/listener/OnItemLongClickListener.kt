/*
 * Callback for a long click on a whole item in a TaskAdapter.
 */
package app.toast.listener

import android.view.View
import app.scenes.adapter.TaskAdapter

interface OnItemLongClickListener {
    fun onItemLongClick(adapter: TaskAdapter, view:View,position: Int):Boolean
}
