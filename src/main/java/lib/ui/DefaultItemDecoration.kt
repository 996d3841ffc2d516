package lib.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.listener.click.ViewFactory
import app.ads.lib.loader.core.AdCore.AdCardItem

/** The extra view of a feed ad: a frame that holds the ad's view with the same margins on its four sides. */
class DefaultItemDecoration(private val margins: Rect) : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, ad: AdCardItem): View {
        val frame = FrameLayout(context)
        frame.setPadding(margins.left, margins.top, margins.right, margins.bottom)
        (ad.adView.parent as? ViewGroup)?.removeView(ad.adView)
        frame.addView(ad.adView)
        return frame
    }
}
