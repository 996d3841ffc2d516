package animation.reset

import app.ads.core.host.loader.callback.model.AdInitListener
import app.award.dialog.OrderItem
import app.lottie.overlay.ToastHelper
import app.scratch.ui.StringResources

class ResultStateHandler(val parent: HomeFragment.Holder, val item: OrderItem) : Function1<AdInitListener, Unit> {
    override fun invoke(p1: AdInitListener) {
        when (p1.ordinal) {
            6 -> parent.fragment.homeViewModel.updateSize(item)
            7 -> ToastHelper.showToast(
                parent.fragment.getString(StringResources.get_award_err)
            )
        }
    }
}
