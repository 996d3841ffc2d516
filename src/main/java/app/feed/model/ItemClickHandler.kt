package app.feed.model

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.base.view.BaseView
import app.ad.cpu.route.AdPageRouter

class ItemClickHandler(@JvmField val view: BaseView) : ViewClickListener {

    /**
     * Opens the ad page for [item] when the host's context is a
     * [FragmentActivity]; otherwise does nothing.
     */
    override fun onClick(item: BaseItem2, view: View) {
        val context = this.view.context ?: return

        if (context !is FragmentActivity) {
            return
        }

        AdPageRouter.instance.openAdPage(context, item)
    }
}
