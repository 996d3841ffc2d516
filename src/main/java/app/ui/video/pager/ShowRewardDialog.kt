/*
 * Reacts to a dialog button result by opening a custom dialog, whose result is passed through an
 * AdView built around a RewardCallback that is bound to this handler.
 */
package app.ui.video.pager

import android.content.DialogInterface
import app.ui.dialog2.DialogLauncher
import app.ui.host.model.state.AdInitListener
import app.ui.video.pager.ResetPlayStateAction as RewardCallback
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ShowRewardDialog(
    val fragment: WallpaperDetailFragment
) : (Int) -> Unit {

    override fun invoke(confirmClicked: Int) {
        // Any other button, such as negative or neutral, leaves the handler doing nothing.
        if (confirmClicked == DialogInterface.BUTTON_POSITIVE) {
            val entryType = oO0OOOO0.oOo00OO(
                byteArrayOf(),
                181
            )
            DialogLauncher.showCustom(
                entryType,
                fragment.childFragmentManager,
                AdView<AdInitListener>(RewardCallback(this))::accept
            )
        }
    }
}
