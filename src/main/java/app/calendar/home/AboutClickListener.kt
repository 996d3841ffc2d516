/*
 * Records a click event, then opens the about page through the container-title activity route.
 */
package app.calendar.home

import android.view.View
import app.binding.EventDispatcher
import app.startup.gate.navigateWithString

class AboutClickListener(private val homeFragment: HomeFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.track("Z_calendar_set_click")
        homeFragment.requireContext().navigateWithString("/open/activity/container_title", "/open/fragment/about")
    }
}
