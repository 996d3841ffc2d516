/*
 * Forwards header clicks, tagged with an optional code, to the GuideMenu registry using the
 * fragment's context.
 */
package app.landing.header

import android.view.View
import app.cache.EventReporter
import app.guide.ui.GuideMenu

class HeaderClickListener(
    private val fragment: ReportHeaderFragment,
    private val code: Int?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null code makes the click do nothing.
        code?.let {
            // Code 19 flushes pending events before the registry handles it.
            if (it == 19) {
                EventReporter.flushEvents()
            }

            GuideMenu.MenuItemRegistry.getInstance().handleMenuItem(
                fragment.requireContext(),
                code
            )
        }
    }
}
