/*
 * Binds a ContentItem into a three-image row through AdDetailBinding: caption goes to descView and
 * code to titleView. With no tags the image container is hidden; otherwise it is shown and the
 * first three tags load into the logo, close and icon views. Each holder lazily builds one
 * ViewGroupPair of the desc, title and container views. It passes that pair to the item's
 * cachedViews consumer on each bind.
 */
package news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.news.feed.main.R
import app.ui.binding2.AdDetailBinding
import app.ui.base2.BindingAdapter
import app.image.listener.ImageLoadDispatcher
import app.ui.transition.model.ContentItem
import app.ui.transition.model.ViewGroupPair
import common.util.core.ext.createLazy

class NewsImageThreeAdapter(val channel: String) : BindingAdapter<ContentItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_image3, group, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : BindingViewHolder<ContentItem, ViewDataBinding>(view) {

        val lazyResult: Lazy<ViewGroupPair> = createLazy {
            val fromViews = arrayListOf((binding as AdDetailBinding).descView,
                (binding as AdDetailBinding).titleView,
                (binding as AdDetailBinding).container
            )
            val toViews = ArrayList<View>()
            ViewGroupPair(channel, view.rootView, fromViews as ArrayList<View>, toViews)
        }

        override fun bindData(contentItem: ContentItem) {
            (binding as AdDetailBinding).descView.text = contentItem.caption
            (binding as AdDetailBinding).titleView.text = contentItem.code

            val tags = contentItem.tags
            // Null and empty lists both hide the whole container, and none of the three image
            // views is loaded.
            if (tags == null || tags.isEmpty()) {
                (binding as AdDetailBinding).container.visibility = View.GONE
            } else {
                (binding as AdDetailBinding).container.visibility = View.VISIBLE
                // Tags are read at indices 0, 1 and 2, so a non-empty list is expected to hold at
                // least three entries.
                ImageLoadDispatcher.getInstance().loadImage((binding as AdDetailBinding).logoView, tags[0])
                ImageLoadDispatcher.getInstance().loadImage((binding as AdDetailBinding).closeView, tags[1])
                ImageLoadDispatcher.getInstance().loadImage((binding as AdDetailBinding).iconView, tags[2])
            }
            // Runs after either branch, so the pair is offered even when the container is hidden.
            contentItem.cachedViews?.accept(lazyResult.value)
        }
    }
}
