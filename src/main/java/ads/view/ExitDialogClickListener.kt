/*
 * Handles a dialog click for an EmptyStateFragment: it stores the current time on the shared
 * ComponentHolder, logs an event against the fragment, then closes the host activity.
 */
package ads.view

import android.content.DialogInterface
import app.base.BaseActivity
import app.feed.api.callback.AdLogger
import app.lock.forceshow.ComponentHolder
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ExitDialogClickListener(@JvmField val owner: EmptyStateFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        ComponentHolder.getInstance().setRedirectDelayMs(System.currentTimeMillis())
        AdLogger.logEvent(
            owner,
            oO0OOOO0.oOo00OO(
                byteArrayOf(),
                165
            )
        )
        // The as? cast yields null when no activity is attached or it is not a BaseActivity, so
        // nothing is finished.
        val activity = owner.getActivity() as? BaseActivity
        if (activity != null) {
            activity.finish()
            // Zero animation ids suppress the closing transition.
            activity.overridePendingTransition(0, 0)
        }
    }
}
