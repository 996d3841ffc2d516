package app.mvvm.adapter

import android.annotation.SuppressLint
import o00oOo00.oooo0OOo.OooOOO0.ooooo000_2

/**
 * Diff callback that treats two items as the same when they are equal.
 */
class DiffItemCallback: ooooo000_2.oOoOo0<Any>() {

    /**
     * Both checks compare with ==, so they always agree for a given pair; the lint warning for ==
     * on Any is suppressed.
     */
    @SuppressLint("DiffUtilEquals")
    override fun oO0OOOO0(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun oOOOO(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

}
