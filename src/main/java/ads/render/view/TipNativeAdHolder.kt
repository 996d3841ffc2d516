/*
 * Inflates a compact icon ad layout and maps its views onto BaseViewFactory slots, reading the
 * binding that inflateView sets, so that call must come first. createContainer is not overridden
 * here, so the inherited version is used.
 */
package ads.render.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.loader.core.AdCore
import app.ad.listener.click.BaseViewFactory
import app.ui.ad.databinding.AdIconBinding

class TipNativeAdHolder : BaseViewFactory() {
    override fun inflateView(context: Context, parent: ViewGroup, item: AdCore.AdCardItem): View {
        binding = AdIconBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createTitleView(): TextView? {
        return binding.titleView
    }

    override fun createClickTarget(): View? {
        return binding.iconView
    }

    /**
     * The icon slot reads logoView, while the photo slot below reads closeView.
     */
    override fun createIconView(): ImageView? {
        return binding.logoView
    }

    override fun createPhotoView(): ImageView? {
        return binding.closeView
    }


    lateinit var binding: AdIconBinding
}
