package app.lifecycle.resolver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/**
 * The list binder of any item with plain view holders. Subclasses make and fill their holders either in the
 * binder's own calls or in [createViewHolder] and [bindViewHolder], which those calls hand on to.
 */
abstract class AdPoolManager : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    open fun createViewHolder(from: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        throw UnsupportedOperationException("${javaClass.name} makes no view holder")

    open fun bindViewHolder(viewDataBinding: RecyclerView.ViewHolder, item: Any) {
    }

    /** The holder's position in its adapter, or -1 when it has none. */
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = bindViewHolder(holder, item)
}
