/*
 * Connects a native ad to the news_ad_tmpl_media_video layout by keeping the binding from
 * inflateLayout and exposing its title, logo, container and close views.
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
import app.news.databinding.NewsAdBaseBinding

class VideoMediaAdView : NativeAdRenderer() {
    /**
     * Set by inflateLayout and replaced on each call; before the first call it is null, and every
     * getter returns that null.
     */
    @JvmField
    var binding: NewsAdBaseBinding? = null
    override fun getTitleView(): TextView? = binding?.titleText
    override fun getMainImageView(): ImageView? = binding?.logoImage
    override fun getMediaContainer(): ViewGroup? = binding?.container

    override fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        info: PageInfo
    ): View {
        val inflated: NewsAdBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.news_ad_tmpl_media_video, parent, false, null
        )
        binding = inflated
        return inflated.root
    }

    /**
     * This class has no getCtaView override, so that lookup stays with NativeAdRenderer;
     * closeButton is the clickable view.
     */
    override fun getClickableView(): View? = binding?.closeButton
}
