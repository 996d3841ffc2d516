/*
 * Handles the close button by reporting CLOSE to the fragment's listener before closing, the same
 * order the ad callback uses.
 */
package app.ad.unlock.ui

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(
    private val fragment: AdUnlockFragment,
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.statusListener.accept(AdStatus.CLOSE)
        AdUnlockFragment.closeFragment(fragment)
    }

}
