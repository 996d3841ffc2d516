package lifecycle.resolver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** The list binder of any item whose holder is made in [onCreate] and filled in [onBind]. */
abstract class ItemDelegate : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    abstract fun onCreate(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBind(holder: RecyclerView.ViewHolder, data: Any)

    /** The holder's position in its adapter, or -1 when it has none. */
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        onCreate(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = onBind(holder, item)
}
