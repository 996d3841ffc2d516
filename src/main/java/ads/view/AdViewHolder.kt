/*
 * Supplies the views a NativeAdRenderer fills in. inflateLayout builds the data-binding layout and
 * keeps its binding, and each accessor returns one child of that binding. Because binding is
 * lateinit, inflateLayout must run before any accessor, or the accessor throws
 * UninitializedPropertyAccessException.
 */
package ads.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.app.main.R
import app.feature.binding.AdBaseBinding
import app.ads.listeners.NativeAdRenderer
import app.ui.host.model.PageInfo

class AdViewHolder : NativeAdRenderer() {
    lateinit var binding: AdBaseBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        // attachToParent is false, so parent only provides layout params and the caller must add
        // the returned root itself.
        binding = DataBindingUtil.inflate<AdBaseBinding>(
            LayoutInflater.from(context),
            R.layout.es_content_ad_view,
            parent,
            false,
            null
        )
        return binding.root
    }

    override fun titleView(): TextView? = binding.appNameView

    override fun bodyView(): TextView? = binding.descriptionView

    /**
     * Roles and view ids do not match by name here; keep these pairings when renaming views in the
     * layout.
     */
    override fun ctaView(): TextView? = binding.titleView

    override fun clickableView(): View? = binding.closeButton

    override fun iconView(): ImageView? = binding.logoImage

    override fun mainImageView(): ImageView? = binding.iconView

    override fun mediaContainer(): ViewGroup? = binding.adContainer
}
