/*
 * Renders video news rows from a ContentItem through a data-binding holder. Binding sets the
 * caption and code text, loads the cover image from the first tag, and hands a view group to the
 * item's cachedViews consumer. That group is built lazily, once per holder, and reused across
 * binds.
 */
package news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BindingAdapter
import app.image.listener.ImageLoadDispatcher
import app.ui.transition.model.ContentItem
import app.ui.transition.model.ViewGroupPair
import app.widget.pin.ResourceIds
import app.ui.binding2.NewsItemBaseBinding
import support.util.lazy.LazyProvider

class NewsVideoDelegate(val channelId: String) : BindingAdapter<ContentItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = inflater.inflate(ResourceIds.news_item_news_video, parent, false)
        return NewsVideoViewHolder(binding)
    }

    inner class NewsVideoViewHolder(view: View) : BindingViewHolder<ContentItem, ViewDataBinding>(view) {

        /**
         * Built on first access and kept for the holder's lifetime; it reads channelId from the
         * outer delegate, which needs the holder to be an inner class.
         */
        val lazyHolder = LazyProvider.create {
            ViewGroupPair(
                channelId, view.rootView,
                (binding as NewsItemBaseBinding).run { arrayListOf<View>(captionView, coverView, codeView) },
                arrayListOf()
            )
        }

        override fun bindData(value: ContentItem) {
            val item = value as ContentItem
            with(binding as NewsItemBaseBinding) {
                captionView.text = item.caption
                codeView.text = item.code
            }

            // With null or empty tags the source falls back to the empty string, so loadImage is
            // still called rather than skipped.
            val src = item.tags?.takeIf { it.isNotEmpty() }?.first() ?: ""
            ImageLoadDispatcher.getInstance().loadImage(
                (binding as NewsItemBaseBinding).coverView,
                src
            )

            // Skipped when cachedViews is null; otherwise the first call here builds the
            // ViewGroupPair.
            item.cachedViews?.accept(lazyHolder.value)
        }
    }

}
