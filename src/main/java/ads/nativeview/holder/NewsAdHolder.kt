/*
 * Inflates the AbstractAdButtonBinding layout for one native ad and hands its views to
 * NativeAdRenderer; inflateLayout must run before any getter, because each getter reads the
 * binding it assigns.
 */
package ads.nativeview.holder

import app.ui.host.model.PageInfo
import app.ads.listeners.NativeAdRenderer
import app.ad.databinding.AbstractAdButtonBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class NewsAdHolder : NativeAdRenderer() {
    lateinit var binding: AbstractAdButtonBinding

    override fun inflateLayout(context: Context, parent: ViewGroup, pageInfo: PageInfo): View {
        // With attachToParent false, parent only supplies layout params and the caller attaches
        // the returned root.
        binding = AbstractAdButtonBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    /**
     * The body slot gets titleView and the title slot gets descView.
     */
    override fun getBodyView(): TextView = binding.titleView
    override fun getTitleView(): TextView = binding.descView
    override fun getMediaContainer(): ViewGroup = binding.containerLayout
    override fun getClickableView(): View = binding.closeButton
    override fun getMainImageView(): ImageView = binding.logoView

}
