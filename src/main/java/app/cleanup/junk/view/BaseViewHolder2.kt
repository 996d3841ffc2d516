/*
 * Base for view holders that build their view in the constructor: init passes createView's result
 * to setItemView, and bind, which does nothing unless overridden, fills it with data.
 */
package app.cleanup.junk.view

import android.content.Context
import android.view.View

abstract class BaseViewHolder2<T>(val context: Context) {

    lateinit var itemView: View
        private set

    init {
        setItemView(createView(context))
    }

    open fun setItemView(itemView: View) {
        this.itemView = itemView
    }

    abstract fun createView(context: Context): View

    open fun bind(context: Context, data: T) {}
}
