/*
 * Maps a native ad onto the news_ad_tmpl_media_simple layout: inflateLayout stores the new binding
 * and the getters hand its views to NativeAdRenderer.
 */
package ads.news.template.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.host.model.PageInfo
import app.ads.listeners.NativeAdRenderer
import app.ads.news.template.R
import app.news.databinding.NewsItemBaseBinding

class SimpleMediaAdView : NativeAdRenderer() {
    /**
     * Stays null until inflateLayout is called, making every getter return null before then.
     */
    @JvmField
    var binding: NewsItemBaseBinding? = null
    override fun getTitleView(): TextView? = binding?.titleText
    override fun getMediaContainer(): ViewGroup? = binding?.container
    override fun getMainImageView(): ImageView? = binding?.logoImage

    override fun inflateLayout(context: Context, parent: ViewGroup, info: PageInfo): View {
        val inflated: NewsItemBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.news_ad_tmpl_media_simple, parent, false, null
        )
        binding = inflated
        return inflated.root
    }

    /**
     * Here descriptionText fills the CTA role and closeButton the clickable role, instead of the
     * play and preview buttons used by the ImageTextAdView and PicMediaAdView templates.
     */
    override fun getCtaView(): TextView? = binding?.descriptionText
    override fun getClickableView(): View? = binding?.closeButton
}
