/*
 * Binds a ContentItem into a news image row: caption and code fill two text views, and the first
 * tag, if any, goes to the shared ImageLoadDispatcher for the image view. Each holder lazily
 * builds one ViewGroupPair of those three views, tagged with the adapter's channel. It hands that
 * pair to the item's cachedViews consumer on each bind where one is set.
 */
package news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.news.feed.main.R
import app.news.feed.main.databinding.NewsImageBinding
import app.ui.base2.BindingAdapter
import app.image.listener.ImageLoadDispatcher
import app.ui.transition.model.ContentItem
import app.ui.transition.model.ViewGroupPair
import common.util.core.ext.createLazy

class NewsImageAdapter(val channel: String) : BindingAdapter<ContentItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_image, group, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : BindingViewHolder<ContentItem, ViewDataBinding>(view) {

        /**
         * Built on first access, then reused by this holder on every rebind, so the pair keeps
         * pointing at the same three views; the second list starts empty.
         */
        val lazyResult: Lazy<ViewGroupPair> = createLazy {
            val fromViews = arrayListOf((binding as NewsImageBinding).captionView,
                (binding as NewsImageBinding).codeView,
                (binding as NewsImageBinding).imageView
            )
            val toViews = ArrayList<View>()
            ViewGroupPair(channel, view.rootView, fromViews as ArrayList<View>, toViews)
        }

        override fun bindData(contentItem: ContentItem) {
            (binding as NewsImageBinding).captionView.text = contentItem.caption
            (binding as NewsImageBinding).codeView.text = contentItem.code

            val tags = contentItem.tags
            // Null or empty tags give an empty string, so the loader is still called; tags ["a",
            // "b"] load "a".
            val image = if (tags == null || tags.isEmpty()) "" else tags[0]
            ImageLoadDispatcher.getInstance().loadImage((binding as NewsImageBinding).imageView, image)
            contentItem.cachedViews?.accept(lazyResult.value)
        }
    }
}
