package lib.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.listener.click.ViewFactory
import app.ads.lib.loader.core.AdCore.AdCardItem

/** The plain ad view factory: the ad's own view, taken from any parent it had, with the ad's click listener. */
class LotteryDialogBinding : ViewFactory {
    override fun createView(context: Context, parent: ViewGroup, ad: AdCardItem): View {
        val view = ad.adView
        (view.parent as? ViewGroup)?.removeView(view)
        ad.clickListener?.let { view.setOnClickListener(it) }
        return view
    }
}
