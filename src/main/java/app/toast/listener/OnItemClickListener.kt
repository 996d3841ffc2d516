package app.toast.listener

import android.view.View
import app.adapter.TaskAdapter

interface OnItemClickListener {
    fun onItemClick(adapter: TaskAdapter, view:View,position: Int)
}
