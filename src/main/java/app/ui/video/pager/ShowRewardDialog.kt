package app.ui.video.pager

import android.content.DialogInterface
import ads.dialog.AdDialog
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ShowRewardDialog(
    private val fragment: WallpaperDetailFragment
) : (Int) -> Unit {

    override fun invoke(confirmClicked: Int) {
        if (confirmClicked == DialogInterface.BUTTON_POSITIVE) {
            val entryType = oO0OOOO0.oOo00OO(
                byteArrayOf(),
                181
            )
            AdDialog.show(
                entryType = entryType,
                fragmentManager = fragment.childFragmentManager,
                callback = AdView(RewardCallback(this))
            )
        }
    }
}
