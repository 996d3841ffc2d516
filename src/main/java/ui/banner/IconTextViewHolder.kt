/*
 * Supplies the ad renderer's views from an AdBinding layout, mapping each slot (title, icon, body,
 * main image, call to action, clickable view, media container) to one bound view. binding stays
 * null until inflateLayout runs, so every getter returns null before that.
 */
package ui.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.databinding.AdBinding
import app.ads.listeners.NativeAdRenderer
import app.ui.host.model.PageInfo

class IconTextViewHolder : NativeAdRenderer() {

	var binding: AdBinding? = null

	override fun getTitleView(): TextView? {
		return binding?.titleText
	}

	override fun getIconView(): ImageView? {
		return binding?.iconImage
	}

	override fun getBodyView(): TextView? {
		return binding?.descText
	}

	override fun getMainImageView(): ImageView? {
		return binding?.logoImage
	}

	override fun getCtaView(): TextView? {
		return binding?.buttonText
	}

	override fun getClickableView(): View? {
		return binding?.closeButton
	}

	override fun inflateLayout(context: Context, parent: ViewGroup, data: PageInfo): View {
		binding = AdBinding.inflate(LayoutInflater.from(context), parent, false)
		// Safe to assert here because binding was assigned on the previous line.
		return binding!!.root
	}

	override fun getMediaContainer(): ViewGroup? {
		return binding?.containerLayout
	}
}
