/*
 * Supplies the banner ad layout's views to the BaseViewFactory base class. inflateView inflates
 * the layout binding and stores it, and each create method returns one view from that binding.
 * Every getter therefore depends on inflateView having run first.
 */
package ads.render.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.ui.ad.databinding.AdContentBinding
import app.ad.listener.click.BaseViewFactory
import ad.loader.core.AdCore.AdCardItem
import support.text.TextDecoder

/**
 * Banner广告渲染器
 */
class BannerNativeHolder(enabled: Boolean) : BaseViewFactory() {

    /**
     * This is set only in inflateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AdContentBinding

    override fun createContainer(): ViewGroup {
        return binding.container
    }

    override fun createPhotoView(): ImageView? {
        return binding.logoView
    }

    override fun createMessageView(): TextView? {
        return binding.titleView
    }

    override fun createTitleView(): TextView? {
        return binding.descView
    }

    override fun createClickTarget(): View? {
        return binding.iconView
    }

    override fun inflateView(
        context: Context,
        parent: ViewGroup,
        item: AdCardItem
    ): View? {
        val inflater = LayoutInflater.from(context)
        // Passing false for attachToRoot means parent only provides layout parameters. The
        // returned root is not added to parent here.
        binding = AdContentBinding.inflate(inflater, parent, false)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
        // string it accepts.
        binding.descView.setTextColor(Color.parseColor(TextDecoder.decode(byteArrayOf(), 51)))
        return binding.root
    }

}
