/*
 * Inflates one camera ad card through view binding and maps its child views to the BaseViewFactory
 * slots for title, container, action, message, icon and click target. inflateView must run before
 * any create method, because each one reads the binding it stores.
 */
package app.ad.camera.style

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.lib.loader.core.AdCore.AdCardItem
import app.ad.listener.click.BaseViewFactory
import app.ads.camera.main.databinding.CameraAdStyleBinding

// Supplies the ad card views inflated from the camera_ad_style layout.
class CameraAdStyleHolder
    : BaseViewFactory() {

    // Replaced on every inflateView call, so the create methods return views of the card inflated
    // most recently.
    lateinit var binding: CameraAdStyleBinding

    override fun inflateView(
        context: Context,
        parent: ViewGroup,
        data: AdCardItem,
    ): View {
        // Passing parent with attachToRoot false gives the root its layout params from parent
        // without adding it, so the caller attaches the returned view.
        binding = CameraAdStyleBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun createTitleView(): TextView = binding.buttonText

    override fun createContainer(): ViewGroup? = binding.container

    override fun createActionView(): TextView? = binding.titleText

    override fun createMessageView(): TextView? = binding.descText

    override fun createIconView(): ImageView? = binding.iconImage

    override fun createClickTarget(): View? = binding.closeButton

}
