package app.mvvm.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback that treats two items as the same when they are equal.
 */
class DiffItemCallback: DiffUtil.ItemCallback<Any>() {

    /**
     * Both checks compare with ==, so they always agree for a given pair; the lint warning for ==
     * on Any is suppressed.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

}
