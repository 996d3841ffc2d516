/*
 * Dispatches on an AdInitListener's ordinal: 6 updates the scratch view model's size with the
 * stored order item, 7 shows the award error toast, and any other ordinal is ignored.
 */
package animation.reset

import app.ui.host.model.state.AdInitListener
import app.award.dialog.OrderItem
import app.lottie.overlay.ToastHelper
import app.scratch.ui.StringResources

class ResultStateHandler(val parent: HomeFragment, val item: OrderItem) : Function1<AdInitListener, Unit> {
    override fun invoke(p1: AdInitListener) {
        when (p1.ordinal) {
            6 -> parent.scratchViewModel.updateSize(item)
            7 -> ToastHelper.showToast(
                parent.getString(StringResources.get_award_err)
            )
        }
    }
}
