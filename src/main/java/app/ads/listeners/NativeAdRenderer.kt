package app.ads.listeners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.view.DefaultViewLoader
import app.ui.host.model.PageInfo

/**
 * Abstract base class for rendering native ad views.
 * Provides common functionality and abstract methods for ViewFactory implementations.
 */
abstract class NativeAdRenderer : ViewFactory {

    override fun createView(
        context: Context,
        nativeAdContainer: ViewGroup,
        pageInfo: PageInfo
    ): View {
        val container = inflateLayout(context, nativeAdContainer, pageInfo)

        // Keep track of views to report
        val viewsToReport = mutableListOf<View>()

        // Media
        // Reuse existing thumbnail view - don't create new one
        getMediaContainer()?.let { mediaContainer ->
            viewsToReport.add(mediaContainer)
            mediaContainer.removeAllViews()

            // Remove thumbnail from any previous parent before re-adding
            (pageInfo.thumbnail.parent as? ViewGroup)?.removeAllViews()

            mediaContainer.addView(pageInfo.thumbnail)
        }

        // Content
        // Title
        getTitleView()?.let { titleView ->
            viewsToReport.add(titleView)
            titleView.text = pageInfo.title
        }

        // Body
        getBodyView()?.let { bodyView ->
            viewsToReport.add(bodyView)
            bodyView.text = pageInfo.summary
        }

        // CTA
        getCtaView()?.let { ctaView ->
            viewsToReport.add(ctaView)
            ctaView.text = pageInfo.label
        }

        // Icon
        getIconView()?.let { iconView ->
            viewsToReport.add(iconView)
            DefaultViewLoader.instance.loadImage(iconView, pageInfo.key)
        }

        // Main Image view management
        getMainImageView()?.let { mainImageView ->
            viewsToReport.add(mainImageView)
            // Set Main Image only if the bitmap is valid (not already recycled)
            pageInfo.icon?.let { bitmap ->
                if (!bitmap.isRecycled) {
                    mainImageView.visibility = View.VISIBLE
                    mainImageView.setImageBitmap(bitmap)
                }
            }
        }

        // Forward clicks on the clickable view
        getClickableView()?.setOnClickListener(ClickForwarder(pageInfo))

        // Hand the reported views over once the container is attached to a window
        if (nativeAdContainer.isAttachedToWindow) {
            pageInfo.viewsByGroup?.accept(nativeAdContainer, viewsToReport)
        } else {
            nativeAdContainer.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        nativeAdContainer.removeOnAttachStateChangeListener(this)
                        pageInfo.viewsByGroup?.accept(
                            nativeAdContainer,
                            viewsToReport
                        )
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
        }

        return container
    }

    /**
     * Inflate the layout for this ad type.
     * @param context The context
     * @param parent The parent ViewGroup
     * @param pageInfo The ad content
     * @return The inflated view
     */
    abstract fun inflateLayout(
        context: Context,
        parent: ViewGroup,
        pageInfo: PageInfo
    ): View

    /**
     * Get the headline TextView.
     * Optional - return null if not available in layout.
     */
    open fun getTitleView(): TextView? = null

    /**
     * Get the body/description TextView.
     * Optional - return null if not available in layout.
     */
    open fun getBodyView(): TextView? = null

    /**
     * Get the CTA button TextView.
     * Optional - return null if not available in layout.
     */
    open fun getCtaView(): TextView? = null

    /**
     * Get the icon ImageView.
     * Optional - return null if not available in layout.
     */
    open fun getIconView(): ImageView? = null

    /**
     * Get the main image ImageView.
     * Optional - return null if not available in layout.
     */
    open fun getMainImageView(): ImageView? = null

    /**
     * Get the media container ViewGroup.
     * Optional - return null if not available in layout.
     */
    open fun getMediaContainer(): ViewGroup? = null

    /**
     * Get the clickable root view of the created view.
     * Optional - return null if not available in layout.
     */
    open fun getClickableView(): View? = null
}
