/*
 * Hands a base view factory the views of one inflated native ad layout. inflateView creates the
 * binding, and the container, action, title and click-target getters read it, so they must be
 * called only after inflation.
 */
package app.ui.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.listener.click.BaseViewFactory
import app.ui.databinding.NativeAdBinding
import app.ads.lib.loader.core.AdCore.AdCardItem

class NativeAdView : BaseViewFactory() {
    private lateinit var binding: NativeAdBinding
    override fun createContainer(): ViewGroup = binding.adContainer

    override fun createActionView(): TextView = binding.adAction

    override fun createTitleView(): TextView = binding.adTitle

    override fun createClickTarget(): View = binding.nativeAdBadge

    override fun inflateView(
        context: Context,
        container: ViewGroup,
        item: AdCardItem
    ): View {
        // Passing false keeps the view out of container; the root is returned for the caller to
        // attach.
        binding = NativeAdBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }
}
