/*
 * Binds feed entries into an inflated ad row whose binding is cast to LotteryDialogBinding. Each
 * holder wires a click handler once when it is created. On every bind it either hides all row
 * views for an enabled item, or shows them and fills in text and images. Only after such a filled
 * bind does it hand a ViewGroupPair, built once, to the item's cachedViews callback.
 */
package news.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.image.listener.ImageLoadDispatcher
import app.ui.R
import app.ui.base2.BindingAdapter
import app.ui.binding2.LotteryDialogBinding
import app.ui.transition.model.ContentItem
import app.ui.transition.model.ViewGroupPair
import common.core.util.delegate.LazyDelegates

/**
 * The channel string goes into every holder's ViewGroupPair, so all rows from one adapter report
 * the same channel.
 */
class NewsAdAdapter(val channel: String) : BindingAdapter<ContentItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        return AdViewHolder(inflater.inflate(R.layout.news_item_news_ad, container, false))
    }

    inner class AdViewHolder(itemView: View) : BindingViewHolder<ContentItem, ViewDataBinding>(itemView) {
        private val itemBinding get() = binding

        /**
         * This runs once per holder, not once per bind, so recycled rows keep the same listener on
         * actionView.
         */
        init {
            (itemBinding as LotteryDialogBinding).actionView.setOnClickListener(ItemClickHandler(this, this@NewsAdAdapter))
        }

        // Built on first use and handed to the item's view callback
        val lazyViews: Lazy<ViewGroupPair> = LazyDelegates.create {
            // Five views go into the display list in this order, and extraView alone makes up the
            // click list; rootLayout and actionView are in neither list.
            val photoView = (itemBinding as LotteryDialogBinding).captionView
            val adIconView = (itemBinding as LotteryDialogBinding).tagIcon
            val titleView = (itemBinding as LotteryDialogBinding).titleView
            val scoreLayout = (itemBinding as LotteryDialogBinding).categoryIcon
            val downLoadAdvView = (itemBinding as LotteryDialogBinding).actionButton
            val viewList = arrayListOf<View>(photoView, adIconView, titleView, scoreLayout, downLoadAdvView)
            val clickList = arrayListOf<View>((itemBinding as LotteryDialogBinding).extraView)
            ViewGroupPair(channel, itemView.rootView, viewList, clickList)
        }

        override fun bindData(data: ContentItem) {
            val item = data as ContentItem
            // An enabled item collapses all eight views and also skips the cachedViews callback
            // below, so the lazy pair may never be built for this holder.
            if (item.enabled) {
                (itemBinding as LotteryDialogBinding).captionView.visibility = View.GONE
                (itemBinding as LotteryDialogBinding).tagIcon.visibility = View.GONE
                (itemBinding as LotteryDialogBinding).rootLayout.visibility = View.GONE
                (itemBinding as LotteryDialogBinding).titleView.visibility = View.GONE
                (itemBinding as LotteryDialogBinding).extraView.visibility = View.GONE
                (itemBinding as LotteryDialogBinding).categoryIcon.visibility = View.GONE
                (itemBinding as LotteryDialogBinding).actionButton.visibility = View.GONE
                (itemBinding as LotteryDialogBinding).actionView.visibility = View.GONE
            } else {
                (itemBinding as LotteryDialogBinding).captionView.visibility = View.VISIBLE
                (itemBinding as LotteryDialogBinding).tagIcon.visibility = View.VISIBLE
                (itemBinding as LotteryDialogBinding).rootLayout.visibility = View.VISIBLE
                (itemBinding as LotteryDialogBinding).titleView.visibility = View.VISIBLE
                (itemBinding as LotteryDialogBinding).extraView.visibility = View.VISIBLE
                (itemBinding as LotteryDialogBinding).categoryIcon.visibility = View.VISIBLE
                (itemBinding as LotteryDialogBinding).actionButton.visibility = View.VISIBLE
                (itemBinding as LotteryDialogBinding).actionView.visibility = View.VISIBLE
                // This overrides the VISIBLE state set just above, so a null or empty caption ends
                // up GONE.
                if (item.caption.isNullOrEmpty()) {
                    (itemBinding as LotteryDialogBinding).captionView.visibility = View.GONE
                } else {
                    (itemBinding as LotteryDialogBinding).captionView.visibility = View.VISIBLE
                    (itemBinding as LotteryDialogBinding).captionView.text = item.caption
                }
                // Only the first tag is used as the icon URL; a null or empty tag list falls back
                // to an empty string, which is still passed to the loader.
                val adIconUrl = if (item.tags?.isNotEmpty() == true) item.tags!![0] else ""
                ImageLoadDispatcher.getInstance().loadImage((itemBinding as LotteryDialogBinding).tagIcon, adIconUrl)

                (itemBinding as LotteryDialogBinding).titleView.text = item.description
                    ?: oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 127)
                (itemBinding as LotteryDialogBinding).actionButton.text = if (item.visible) {
                    // The button label is chosen by item.visible, with each branch calling the
                    // same helper with a different number.
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 1)
                } else {
                    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 241)
                }

                ImageLoadDispatcher.getInstance()
                    .loadImage((itemBinding as LotteryDialogBinding).categoryIcon, item.category.orEmpty())

                // The first call builds the pair from the current binding, and later binds of this
                // recycled holder hand over that same instance.
                item.cachedViews?.accept(lazyViews.value)
            }
        }
    }
}
