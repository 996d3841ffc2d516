/*
 * Shows an AdConfig as an image-and-text news row. onCreateViewHolder inflates the row and wraps
 * it in ImageViewHolder, whose bind fills the texts, loads an icon and passes a ViewBundle to the
 * ad's pending callback. The bundle holds newsType and the row's root view, and each holder reuses
 * it across rebinds.
 */
package app.news.ad.item

import ads.display.model.AdConfig
import ads.display.model.ViewBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.util.lazy.createLazy
import app.image.view.DefaultViewLoader
import app.news.adapter.ImageTextAdBinding
import app.news.databinding.HeaderItemBaseBinding
import app.ui.binding.base.BaseBindingAdapter

class NewsImageDelegate(val newsType: String) : BaseBindingAdapter<AdConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ImageViewHolder(inflater.inflate(ImageTextAdBinding.news_item_news_image, parent, false))

    inner class ImageViewHolder(view: View) : BindingViewHolder<ViewDataBinding>(view)
    {

        // Built once: the texts and the icon are the ad's click targets, no close views.
        val lazyPresenter = createLazy {
            val clickView = arrayListOf<View>((binding as HeaderItemBaseBinding).subtitleText, (binding as HeaderItemBaseBinding).titleText, (binding as HeaderItemBaseBinding).iconImage)
            val closeView = ArrayList<View>()
            ViewBundle(newsType, view.rootView, clickView, closeView)
        }

        override fun bind(item: Any) {
            val adInfo = item as AdConfig
            (binding as HeaderItemBaseBinding).subtitleText.text = adInfo.title
            (binding as HeaderItemBaseBinding).titleText.text = adInfo.description
            // A null or empty tags list gives an empty URL; otherwise only the first tag is used,
            // so tags [a, b] load a.
            val iconUrl = adInfo.tags?.let { if (it.isNotEmpty()) it[0] else "" } ?: ""
            DefaultViewLoader.instance.loadImage((binding as HeaderItemBaseBinding).iconImage, iconUrl)
            // The bundle is passed only when the ad has a callback waiting, and the first such
            // call creates it.
            adInfo.pendingCallback?.accept(lazyPresenter.value)
        }
    }

}
