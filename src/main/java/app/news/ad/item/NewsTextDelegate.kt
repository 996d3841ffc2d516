/*
 * Shows an AdConfig as a text-only news row. onCreateViewHolder inflates the row and wraps it in
 * TextViewHolder, whose bind writes the ad's title, name and description into three text views. It
 * then hands the holder's ViewBundle, which carries newsType and the row's root view, to the ad's
 * pending callback.
 */
package app.news.ad.item

import ads.display.model.AdConfig
import ads.display.model.ViewBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.util.lazy.createLazy
import app.news.adapter.ImageTextAdBinding
import app.news.databinding.NewsAdTextBindingBase
import app.ui.binding.base.BaseBindingAdapter

class NewsTextDelegate(val newsType: String) : BaseBindingAdapter<AdConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        TextViewHolder(inflater.inflate(ImageTextAdBinding.news_item_news, parent, false))

    inner class TextViewHolder(view: View) : BindingViewHolder<ViewDataBinding>(view)
    {

        // Built once: the three text views are the ad's click targets, no close views.
        val lazyPresenter = createLazy {
            val clickView = arrayListOf<View>((binding as NewsAdTextBindingBase).adTitleText, (binding as NewsAdTextBindingBase).fromText, (binding as NewsAdTextBindingBase).titleText)
            val closeView = ArrayList<View>()
            ViewBundle(newsType, view.rootView, clickView, closeView)
        }

        override fun bind(item: Any) {
            val adInfo = item as AdConfig
            (binding as NewsAdTextBindingBase).adTitleText.text = adInfo.title
            (binding as NewsAdTextBindingBase).fromText.text = adInfo.name
            (binding as NewsAdTextBindingBase).titleText.text = adInfo.description
            // With no pending callback the bundle is neither built nor passed, and once built it
            // is reused for every later ad this holder shows.
            adInfo.pendingCallback?.accept(lazyPresenter.value)
        }
    }

}
