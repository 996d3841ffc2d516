/*
 * A click reports the close to the view model, then dismisses and finishes the host activity.
 */
package app.account.ui

import android.view.View

class ProfileClickListener(
    val owner: ScenesFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.viewModel.onCloseClicked()
        owner.viewModel.dismissAndFinish(owner.requireActivity())
    }
}
