/*
 * Base RecyclerView adapter over a nullable item list that also keeps the context and a
 * LayoutInflater made from it. A null list counts as zero items.
 */
package app.mvvm.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemAdapter(
    context: Context, var items: List<Any>?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context
        get() = contextField

    override fun getItemCount(): Int = this.items?.size ?: 0

    protected var contextField: Context = context
    protected var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Returns null instead of throwing, for example for position 3 when there are 3 items.
     */
    operator fun get(position: Int): Any? {
        if (this.items != null && position >= 0 && position < this.items!!.size) {
            return items!![position]
        }

        return null
    }

}
