package app.lifecycle.resolver

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A scene list's item view (MultiType): makes its holder from a layout and binds any item of its type into it. */
abstract class BaseSceneAdapter : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    abstract fun bind(holder: RecyclerView.ViewHolder, any: Any)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = bind(holder, item)
}
