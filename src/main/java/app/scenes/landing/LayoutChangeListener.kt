/*
 * Runs once per registration: it unregisters itself, detaches the owner's current header view, and
 * stores a new one shown against anchorLayout and targetLayout.
 */
package app.scenes.landing

import android.view.View

class LayoutChangeListener(private val owner: LandingHeaderReportFragment) : View.OnLayoutChangeListener{
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        v.removeOnLayoutChangeListener(this)
        owner.helper
            .detach(owner.headerView)
        // The y offset is -30 dp in pixels; at density 2, -60 + 0.5 = -59.5, which toInt truncates
        // to -59.
        owner.headerView = owner.helper.showAt(owner.binding.anchorLayout,owner.binding.targetLayout,4 * 5, ( (-6) * 5 * AppComponentRegistry.AppHolder.get().context.resources.displayMetrics.density + 0.5f ).toInt(),100f)
    }

}
