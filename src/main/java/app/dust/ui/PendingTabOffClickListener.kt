package app.dust.ui

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust.DustFragment

class PendingTabOffClickListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (fragment.pendingTab == 1) {
            fragment.helper.reset()
            fragment.pendingTab = 0
        }
        fragment.mModel.stateLive.value = 0
    }
}
