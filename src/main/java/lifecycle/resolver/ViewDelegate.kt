package lifecycle.resolver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The list binder of any item with holders of type [VH], made in [createViewHolder] and filled in [bindViewHolder]. */
abstract class ViewDelegate<VH : RecyclerView.ViewHolder> : ItemViewBinder<Any, VH>() {

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH

    abstract fun bindViewHolder(holder: VH, item: Any?)

    /** The holder's position in its adapter, or -1 when it has none. */
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH = createViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: VH, item: Any) = bindViewHolder(holder, item)
}
