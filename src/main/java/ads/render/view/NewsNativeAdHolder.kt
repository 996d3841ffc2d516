/*
 * Inflates one ad card layout and hands its child views to BaseViewFactory through the create
 * overrides, all of which read the binding set in inflateView, so that call must come first.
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
import app.ui.ad.databinding.AdCardBinding

class NewsNativeAdHolder : BaseViewFactory() {
    override fun inflateView(context: Context, parent: ViewGroup, item: AdCore.AdCardItem): View {
        // With false the root is not attached to parent; parent only lends layout params, and the
        // caller adds the returned view.
        binding = AdCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createContainer(): ViewGroup {
        return binding.container
    }

    override fun createTitleView(): TextView? {
        return binding.descView
    }

    override fun createMessageView(): TextView? {
        return binding.titleView
    }

    override fun createPhotoView(): ImageView? {
        return binding.iconView
    }

    override fun createClickTarget(): View? {
        return binding.closeButton
    }


    /**
     * Set only by inflateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AdCardBinding
}
