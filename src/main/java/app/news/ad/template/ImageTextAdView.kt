/*
 * Inflates an AdBase layout for an image-and-text ad and hands its child views to the base
 * factory. Every accessor returns null until inflateView has stored the binding.
 */
package app.news.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.news.ad.ui.databinding.AdBase
import app.ad.listener.click.BaseViewFactory
import app.ads.lib.loader.core.AdCore.AdCardItem

//小图文
class ImageTextAdView : BaseViewFactory() {
    /**
     * Replaced on each inflateView call, so the accessors always read the latest layout.
     */
    @JvmField
    var binding: AdBase? =
        null

    override fun createContainer(): ViewGroup? = binding?.container

    override fun createClickTarget(): View? = binding?.closeButton

    override fun createTitleView(): TextView? = binding?.titleView

    override fun createActionView(): TextView? = binding?.actionButton

    override fun createPhotoView(): ImageView? = binding?.logoView

    override fun inflateView(context: Context, parent: ViewGroup, ad: AdCardItem): View {

        val inflated =
            AdBase.inflate( LayoutInflater.from(context), parent, false)
        binding = inflated

        val root = inflated.root
        return root
    }
}
