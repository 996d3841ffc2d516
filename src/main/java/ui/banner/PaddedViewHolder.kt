/*
 * Inflates a ContainerBinding layout and offers only its frame layout as the media container.
 * binding is lateinit, so getMediaContainer throws if called before inflateLayout.
 */
package ui.banner

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ads.databinding.ContainerBinding
import app.ads.listeners.NativeAdRenderer
import app.ui.host.model.PageInfo

class PaddedViewHolder(val padding: Rect? = null) : NativeAdRenderer() {

	lateinit var binding: ContainerBinding

	override fun inflateLayout(context: Context, parent: ViewGroup, data: PageInfo): View {
		binding = ContainerBinding.inflate(LayoutInflater.from(context), parent, false)
		// With no padding given, the layout keeps the padding it was inflated with.
		if (padding != null)
			binding.constraintLayout.setPadding(padding.left, padding.top, padding.right, padding.bottom)
		return binding.root
	}

	override fun getMediaContainer(): ViewGroup? {
		return binding.frameLayout
	}
}
