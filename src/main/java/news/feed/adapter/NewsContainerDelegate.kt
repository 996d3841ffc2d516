/*
 * Binds ConfigEntry items in a multitype list to bare FrameLayout holders and routes loaded ad
 * content into them. Each entry keeps the dispatcher returned by its first load, so the entry, not
 * the holder, owns the result, and a recycled or new holder can receive it again without a second
 * load. Holders wrap their FrameLayout with HostFactory once, at creation.
 */
package news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.ui.host.impl.HostFactory
import ad.loader.core.AdLoader
import app.ads.lib.loader.core.AdCore.AdResult
import app.ad.slot.AdRequest
import app.core.values.ValueConsumer
import app.widget.pin.WidgetIds
import app.sdk.model.ConfigEntry
import androidx.lifecycle.LifecycleOwner

class NewsContainerDelegate(
    val presenter: LifecycleOwner,
    val itemsSource: ValueConsumer<*>
) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts are unchecked, so any other holder or item type throws ClassCastException.
        val vh = holder as ContainerViewHolder
        val result = item as ConfigEntry

        // First bind starts the load; later binds re-dispatch to the new holder
        result.dispatcher.let {
            if (it == null) {
                val request = AdRequest(result.name, presenter, result.view)
                request.parentRequest = result.fallbackView
                // Storing the dispatcher on the entry is what sends every later bind of this entry
                // to the else branch.
                result.dispatcher = AdLoader.getInstance().performLoad(request, vh.containerHolder, itemsSource)
            } else {
                it.dispatchWithExtra(vh.containerHolder, result.view, result.fallbackView)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {

        return ContainerViewHolder(FrameLayout(parent.context).apply {
            id = WidgetIds.news_container_layout
            // Full width with content height lets the container size itself to whatever view the
            // loader places in it.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        })
    }

    class ContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val containerLayout = view as FrameLayout
        /**
         * Wrapped once per holder, so every bind passes the same host object to performLoad or
         * dispatchWithExtra.
         */
        val containerHolder = HostFactory.wrap(containerLayout)
    }
}
