/*
 * Shows an AdConfig in a list as two texts and one icon image, then gives a bundle of those views
 * to the config's pending callback. onCreateViewHolder inflates the layout into a VideoViewHolder.
 * The holder's bind fills the views and then passes along its lazily built ViewBundle.
 */
package app.news.ad.item

import ads.display.model.AdConfig
import ads.display.model.ViewBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.lazy.createLazy
import app.image.view.DefaultViewLoader
import app.news.R
import app.news.databinding.NewsHeaderBaseBinding
import app.ui.binding.base.BaseBindingAdapter

class NewsVideoItem(val newsKey: String) : BaseBindingAdapter<AdConfig>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.news_item_news_video, parent, false)
        return VideoViewHolder(view)
    }

    inner class VideoViewHolder(view: View) :
        BindingViewHolder<NewsHeaderBaseBinding>(view) {
        // Built on first bind and handed to the item's callback.
        val lazyItem by createLazy {
            ViewBundle(
                newsKey,
                view.rootView,
                arrayListOf(
                    binding.subtitleText,
                    binding.iconImage,
                    binding.titleText
                ),
                arrayListOf()
            )
        }

        override fun bind(entity: Any) {
            entity as AdConfig
            binding.subtitleText.text = entity.title
            binding.titleText.text = entity.description
            // The icon source is the first tag. A null list, an empty list or a null first entry
            // all give an empty string: for tags = [null], let returns null and the outer elvis
            // turns it into "".
            val imageTag = entity.tags?.let {
                if (it.isNotEmpty()) {
                    it[0]
                } else {
                    ""
                }
            } ?: ""
            // The image load runs even when the tag is empty, whereas the image item hides its
            // image row in that case.
            DefaultViewLoader.instance.loadImage(binding.iconImage, imageTag)
            // Called only after the texts and icon are set, so the callback sees the filled views.
            entity.pendingCallback?.accept(lazyItem)
        }
    }
}
