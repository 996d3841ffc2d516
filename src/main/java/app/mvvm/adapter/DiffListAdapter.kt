/*
 * ListAdapter base that keeps a LayoutInflater made from the given context. It diffs items with a
 * nested callback whose two overrides both compare the old and new item by equality.
 */
package app.mvvm.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import o00oOo00.oooo0OOo.OooOOO0.ooooo000_2

abstract class DiffListAdapter<T, VH: RecyclerView.ViewHolder>(
    context: Context
): ListAdapter<T, VH>(DiffCallback<T>()) {

    var inflater: LayoutInflater = LayoutInflater.from(context)

    class DiffCallback<T>: ooooo000_2.oOoOo0<T>() {

        @SuppressLint("DiffUtilEquals")
        override fun oO0OOOO0(oldItem: T, newItem: T): Boolean = oldItem == newItem

        override fun oOOOO(oldItem: T, newItem: T): Boolean = oldItem == newItem

    }

}
