/*
 * Binds feed entries into a text row whose binding is cast to AdTextsBaseBinding, filling three
 * text views from the item's caption, author and code on every bind. After each bind the holder
 * passes its ViewGroupPair, built once, to the item's cachedViews callback when one is set.
 */
package news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.R
import app.ui.base2.BindingAdapter
import app.ui.binding2.AdTextsBaseBinding
import app.ui.transition.model.ContentItem
import app.ui.transition.model.ViewGroupPair
import common.core.util.delegate.LazyDelegates
import java.util.ArrayList

class NewsAdapter(val channel: String) : BindingAdapter<ContentItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        return NewsViewHolder(inflater.inflate(R.layout.news_item_news, container, false))
    }

    inner class NewsViewHolder(itemView: View) : BindingViewHolder<ContentItem, ViewDataBinding>(itemView) {
        private val itemBinding get() = binding

        // Built on first use and handed to the item's view callback
        val lazyViews: Lazy<ViewGroupPair> = LazyDelegates.create {
            // The value named photoView is actionView and adIconView is subtitleView; the pair
            // lists these with titleView and an empty click list.
            val photoView = (itemBinding as AdTextsBaseBinding).actionView
            val adIconView = (itemBinding as AdTextsBaseBinding).subtitleView
            val titleView = (itemBinding as AdTextsBaseBinding).titleView

            val viewList = arrayListOf<View>(photoView, adIconView, titleView)
            val clickList = ArrayList<View>()
            ViewGroupPair(channel, itemView.rootView, viewList, clickList)
        }

        /**
         * Unlike the ad row, nothing is hidden here, so the callback runs on every bind that has a
         * non-null cachedViews.
         */
        override fun bindData(data: ContentItem) {
            val item = data as ContentItem
            (itemBinding as AdTextsBaseBinding).actionView.text = item.caption
            (itemBinding as AdTextsBaseBinding).subtitleView.text = item.author
            (itemBinding as AdTextsBaseBinding).titleView.text = item.code
            item.cachedViews?.accept(lazyViews.value)
        }
    }
}
