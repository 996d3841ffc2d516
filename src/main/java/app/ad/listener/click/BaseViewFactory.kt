/*
 * Builds an ad card view: inflateView supplies the root, then each optional create hook that
 * returns a view gets filled from the AdCardItem and collected. The ad's own view is moved into
 * the container, a click target forwards clicks to the ad's listener, and the collected views go
 * to containerViews once parent attaches.
 */
package app.ad.listener.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnAttach
import app.ads.lib.loader.core.AdCore.AdCardItem
import app.image.listener.ImageLoadDispatcher

abstract class BaseViewFactory : ViewFactory {

    override fun createView(context: Context, parent: ViewGroup, ad: AdCardItem): View {
        val view = inflateView(context, parent, ad)
        // Views handed to the ad's view binder once the parent is attached
        val views = ArrayList<View>()
        createContainer()?.also { container ->
            views.add(container)
            container.removeAllViews()
            (ad.adView.parent as? ViewGroup)?.removeAllViews()
            container.addView(ad.adView)
        }
        createTitleView()?.also {
            views.add(it)
            it.text = ad.title
        }
        createMessageView()?.also {
            views.add(it)
            it.text = ad.subtitle
        }
        createActionView()?.also {
            views.add(it)
            it.text = ad.actionText
        }
        createIconView()?.also {
            views.add(it)
            ImageLoadDispatcher.getInstance().onPreload(it, ad.landingUrl, 0, 0, 0, 0)
        }
        createPhotoView()?.also {
            views.add(it)
            val image = ad.image
            // With a null or recycled bitmap the photo view is left at whatever visibility it
            // already had.
            if (image != null && !image.isRecycled) {
                it.visibility = View.VISIBLE
                it.setImageBitmap(image)
            }
        }
        createClickTarget()?.setOnClickListener {
            ad.clickListener?.onClick(it)
        }
        // doOnAttach runs the block at once if parent is already attached, otherwise on its next
        // attach.
        parent.doOnAttach {
            ad.containerViews?.acceptPair(parent, views)
        }
        return view
    }

    abstract fun inflateView(
        context: Context,
        parent: ViewGroup,
        ad: AdCardItem
    ): View

    open fun createContainer(): ViewGroup? = null

    open fun createIconView(): ImageView? = null

    open fun createTitleView(): TextView? = null

    open fun createMessageView(): TextView? = null

    open fun createPhotoView(): ImageView? = null

    open fun createActionView(): TextView? = null

    open fun createClickTarget(): View? = null
}
