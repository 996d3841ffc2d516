/*
 * Shows an AdConfig in a list as two texts and an optional row of three images, then gives a
 * bundle of those views to the config's pending callback. onCreateViewHolder inflates the layout
 * into an ImageViewHolder. The holder's bind fills the views from the config and then passes along
 * its lazily built ViewBundle.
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
import app.news.databinding.ImageItemBaseBinding
import app.ui.binding.base.BaseBindingAdapter

class NewsImageItem(val newsKey: String) : BaseBindingAdapter<AdConfig>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, because the RecyclerView attaches item views itself.
        val view = inflater.inflate(R.layout.news_item_news_image3, parent, false)
        return ImageViewHolder(view)
    }

    inner class ImageViewHolder(view: View) :
        BindingViewHolder<ImageItemBaseBinding>(view) {

        // Built on first bind and handed to the item's callback.
        val lazyItem by createLazy {
            ViewBundle(
                newsKey,
                view.rootView,
                arrayListOf(
                    binding.authorText,
                    binding.titleText,
                    binding.imageLayout
                ),
                arrayListOf()
            )
        }

        override fun bind(entity: Any) {
            // The cast throws ClassCastException for any entity that is not an AdConfig.
            entity as AdConfig
            binding.authorText.text = entity.title
            binding.titleText.text = entity.description
            val tags = entity.tags
            // A null tag list and an empty one both hide the whole image row. Otherwise the first
            // three tags become the image sources, and a null entry is turned into an empty
            // string.
            if (tags == null || tags.isEmpty()) {
                binding.imageLayout.visibility = View.GONE
            } else {
                binding.imageLayout.visibility = View.VISIBLE
                DefaultViewLoader.instance.loadImage(binding.image1, tags[0] ?: "")
                DefaultViewLoader.instance.loadImage(binding.image2, tags[1] ?: "")
                DefaultViewLoader.instance.loadImage(binding.image3, tags[2] ?: "")
            }
            // Called only after the views are filled, so the callback receives views that already
            // show this config.
            entity.pendingCallback?.accept(lazyItem)
        }
    }
}
