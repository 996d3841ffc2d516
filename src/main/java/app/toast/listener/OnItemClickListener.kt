/*
 * Callback for a click on a whole item in a TaskAdapter.
 */
package app.toast.listener

import android.view.View
import app.scenes.adapter.TaskAdapter

interface OnItemClickListener {
    fun onItemClick(adapter: TaskAdapter, view:View,position: Int)
}
