/*
 * Inflates the news ad item and fills it from an AdConfig. Each holder wires its close button to
 * an ItemSelectListener once, at creation. On bind, a clickable config hides every ad view. Any
 * other config shows them all, fills text and images, and then passes a lazily built ViewBundle to
 * the config's pending callback.
 */
package app.news.ad.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ads.display.model.AdConfig
import ads.display.model.ViewBundle
import app.image.view.DefaultViewLoader
import app.ui.binding.base.BaseBindingAdapter
import app.module.news.feed.R
import app.news.databinding.NotifyAppBindingBase
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

class NewsAdDelegate(val channelType: String) : BaseBindingAdapter<AdConfig>() {

    // 创建ViewHolder
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val view = inflater.inflate(R.layout.news_item_news_ad, parent, false)
        return AdViewHolder(view)
    }

    inner class AdViewHolder(view: View) : BindingViewHolder<ViewDataBinding>(view) {
        
        /**
         * Built on first access and then kept for this holder, so later binds hand the same view
         * lists to callbacks. The first list holds footer, arrow, title, icon and action button;
         * the second holds only the subtitle.
         */
        private val viewBundle by lazy {
            ViewBundle(
                channelType, view.rootView,
                mutableListOf<View>().apply {
                    add((binding as NotifyAppBindingBase).footerView)
                    add((binding as NotifyAppBindingBase).arrowView)
                    add((binding as NotifyAppBindingBase).titleView)
                    add((binding as NotifyAppBindingBase).iconView)
                    add((binding as NotifyAppBindingBase).actionButton)
                },
                mutableListOf<View>().apply {
                    add((binding as NotifyAppBindingBase).subtitleView)
                }
            )
        }
        
        init {
            val closeButton = (binding as NotifyAppBindingBase).closeButton
            // The listener is set here rather than in bind, so it is created once per holder
            // instead of on every rebind.
            closeButton.setOnClickListener(ItemSelectListener(this, this@NewsAdDelegate))
        }

        // 绑定数据
        override fun bind(item: Any) {
            val data = item as AdConfig
            // For clickable items every view, including the close button, is hidden, and no image
            // load or callback happens.
            if (data.clickable) {
                (binding as NotifyAppBindingBase).apply {
                    footerView.visibility = View.GONE
                    arrowView.visibility = View.GONE
                    borderView.visibility = View.GONE
                    titleView.visibility = View.GONE
                    subtitleView.visibility = View.GONE
                    iconView.visibility = View.GONE
                    actionButton.visibility = View.GONE
                    closeButton.visibility = View.GONE
                }
            } else {
                (binding as NotifyAppBindingBase).apply {
                    // All views are shown first because a recycled holder may still be hidden from
                    // an earlier clickable item.
                    footerView.visibility = View.VISIBLE
                    arrowView.visibility = View.VISIBLE
                    borderView.visibility = View.VISIBLE
                    titleView.visibility = View.VISIBLE
                    subtitleView.visibility = View.VISIBLE
                    iconView.visibility = View.VISIBLE
                    actionButton.visibility = View.VISIBLE
                    closeButton.visibility = View.VISIBLE
                }
                
                // A null or empty title hides the footer again, overriding the VISIBLE set just
                // above.
                if (data.title.isNullOrEmpty()) {
                    (binding as NotifyAppBindingBase).footerView.visibility = View.GONE
                } else {
                    (binding as NotifyAppBindingBase).footerView.visibility = View.VISIBLE
                    (binding as NotifyAppBindingBase).footerView.text = data.title
                }

                // 获取并下载图标
                val tags = data.tags
                // The first tag is the arrow image source; a null list, an empty list or a null
                // first element all give "". For example, tags ["a", "b"] load "a".
                val icon = if (!tags.isNullOrEmpty()) tags[0] ?: "" else ""
                DefaultViewLoader.instance.loadImage((binding as NotifyAppBindingBase).arrowView, icon)

                // 获取并设置标题
                val title = data.brand ?: StringDecoder.decode(byteArrayOf(), 31)
                (binding as NotifyAppBindingBase).titleView.text = title

                // 根据状态设置按钮文字
                val desc = if (data.visible) StringDecoder.decode(byteArrayOf(), 139)
                else Base64KeyDecoder.decryptBase64(byteArrayOf(), 47)
                (binding as NotifyAppBindingBase).actionButton.text = desc

                // A null placement loads an empty source into the icon view.
                DefaultViewLoader.instance.loadImage((binding as NotifyAppBindingBase).iconView, data.placement ?: "")

                // Runs only after every view is filled; when there is no pending callback, nothing
                // is reported.
                data.pendingCallback?.accept(viewBundle)
            }
        }
    }
}
