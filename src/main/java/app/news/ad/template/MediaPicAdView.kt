/*
 * Builds a banner ad card from an AdBannerBaseBinding layout and gives the base factory its
 * container, close button, title, action button and logo. Order matters: the accessors return
 * views only after inflateView has assigned binding.
 */
package app.news.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding2.AdBannerBaseBinding
import app.ad.listener.click.BaseViewFactory
import app.ads.lib.loader.core.AdCore.AdCardItem

class MediaPicAdView : BaseViewFactory() {

    /**
     * Stays null until the first inflateView call.
     */
    @JvmField
    var binding: AdBannerBaseBinding? =
        null

    override fun createContainer(): ViewGroup? = binding?.container

    override fun createClickTarget(): View? = binding?.closeButton

    override fun createTitleView(): TextView? = binding?.titleView

    override fun createActionView(): TextView? = binding?.actionButton

    override fun createPhotoView(): ImageView? = binding?.logoView

    override fun inflateView(context: Context, parent: ViewGroup, ad: AdCardItem): View {

        // Passing false keeps the root out of parent, which only lends layout parameters.
        val inflated = AdBannerBaseBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        binding = inflated
        return inflated.root
    }
}
