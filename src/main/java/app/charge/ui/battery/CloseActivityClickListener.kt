/*
 * Handles a dialog's positive button by resetting the lock timestamp, logging an event and
 * finishing the hosting activity with no exit animation.
 */
package app.charge.ui.battery

import android.content.DialogInterface
import app.base.BaseActivity as AdBase
import app.battery2.LockScreenHelper
import app.binding.EventDispatcher
import app.crypto.base64.StringDecoder

class CloseActivityClickListener(private val fragment: BatteryChargeFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        LockScreenHelper.instance.resetLockTimestamp(false)
        EventDispatcher.logEvent(StringDecoder.decrypt(byteArrayOf(), 239))
        // The safe cast gives null when the fragment is detached or its activity is not the base
        // type, and then nothing is finished.
        val activity = fragment.activity as? AdBase?
        if (activity != null) {
            activity.finish()
            // Passing 0 for both animations suppresses the transition that finish() would
            // otherwise play.
            activity.overridePendingTransition(0, 0)
        }
    }
}
