/*
 * Inflates the image-and-text ad layout through data binding and hands its views to the base
 * factory through the create overrides. Each override reads the binding stored by inflateView, so
 * inflateView must run before any of them.
 */
package ad.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import support.binding.BindingElement
import support.binding.BindingDefaults

import app.ads.lib.loader.core.AdCore.AdCardItem
import app.ad.listener.click.BaseViewFactory
import app.feed.model.LayoutIds
import app.feed.ad.nativeads.template.databinding.ImageTextTemplateBinding

class ImageTextTemplateHolder : BaseViewFactory() {

    /**
     * Reading this before inflateView has assigned it throws UninitializedPropertyAccessException,
     * and each later inflateView call replaces it.
     */
    lateinit var binding: ImageTextTemplateBinding

    override fun createPhotoView(): ImageView = binding.photoImage

    override fun createMessageView(): TextView = binding.messageText

    override fun createContainer(): ViewGroup? = binding.adContainer

    override fun createTitleView(): TextView = binding.titleText

    override fun createActionView(): TextView? = binding.actionText

    override fun createClickTarget(): View = binding.clickArea

    override fun inflateView(context: Context, container: ViewGroup, adCardItem: AdCardItem): View {
        val inflater = LayoutInflater.from(context)
        // Reading these statics initializes their classes before inflation.
        val initMarker = ImageTextTemplateBinding.INIT_MARKER
        val defaultComponent: BindingElement? = BindingDefaults.defaultComponent
        // Passing false for attachToRoot means the container only supplies layout parameters; the
        // returned root is not yet added to it.
        binding = ViewDataBinding.inflateInternal<ImageTextTemplateBinding>(inflater, LayoutIds.nf__ad_tmpl_image_text, container, false, null)
        return binding.root
    }
}
