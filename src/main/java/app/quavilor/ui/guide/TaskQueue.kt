/*
 * Bundles a holder, a view and an activity for one guide request. Invoking it asks GuideHelper to
 * show a guide in the holder's lifecycle scope with a ClickGuideAction, and it always returns
 * true.
 */
package app.quavilor.ui.guide

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.guide.overlay.GuideHelper

internal class TaskQueue(
    val holder: GuideHolder,
    val view: View,
    val activity: FragmentActivity
): () -> Boolean {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(holder.lifecycleScope, view, ClickGuideAction(this))
        return true
    }
}
