/*
 * Inflates a ConfigResponse binding as the video ad layout and hands its container, close button,
 * title and logo to the base factory. Those accessors yield null until inflateView stores binding.
 */
package app.news.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.news.ad.ui.databinding.ConfigResponse
import app.ad.listener.click.BaseViewFactory
import app.ads.lib.loader.core.AdCore.AdCardItem

// 视频模板

class MediaVideoAdView : BaseViewFactory() {
    @JvmField
    var binding: ConfigResponse? =
        null

    override fun createContainer(): ViewGroup? = binding?.container

    override fun createClickTarget(): View? = binding?.closeButton

    override fun createTitleView(): TextView? = binding?.titleView

    override fun createPhotoView(): ImageView? = binding?.logoView

    override fun inflateView(context: Context, parent: ViewGroup, ad: AdCardItem): View {

        val inflated =
            ConfigResponse.inflate( LayoutInflater.from(context), parent, false)
        binding = inflated
        return inflated.root
    }

}
