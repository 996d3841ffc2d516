/*
 * Inflates a media-only ad layout and exposes just its container, image and click target to
 * BaseViewFactory, while the other create methods stay inherited. Every override reads the binding
 * that inflateView assigns, so inflation must happen first.
 */
package ads.render.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ads.lib.loader.core.AdCore.AdCardItem
import app.ad.listener.click.BaseViewFactory
import app.ui.ad.databinding.AdRootBaseBinding

class SingleMediaNativeAdHolder : BaseViewFactory() {
    override fun inflateView(context: Context, parent: ViewGroup, item: AdCardItem): View {
        binding = AdRootBaseBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createContainer(): ViewGroup {
        return binding.container
    }

    override fun createPhotoView(): ImageView? {
        return binding.iconView
    }

    override fun createClickTarget(): View? {
        return binding.clickTarget
    }


    /**
     * Uninitialized until inflateView runs.
     */
    lateinit var binding: AdRootBaseBinding
}
