/*
 * On click, moves the dust fragment from state 1 to state 0, resetting its helper first, and
 * always publishes 0 to the model's live data.
 */
package app.dust.ui

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust.DustFragment

class PendingTabOffClickListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.currentState == 1) {
            fragment.getHelper().resetState(false)
            fragment.currentState = 0
        }
        fragment.mModel.liveData.value = 0
    }
}
