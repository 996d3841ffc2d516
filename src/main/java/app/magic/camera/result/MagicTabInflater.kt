/*
 * TabLayoutMediator strategy that gives every tab an inflated custom view, titled from items at
 * the tab's position. items must therefore cover every page index.
 */
package app.magic.camera.result

import com.app.camera.magic.R
import app.magic.component.ViewIds

import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class MagicTabInflater(private val activity: CameraHomeFragment, private val items: List<String>) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tabLayout = activity.layoutInflater
                .inflate(R.layout.magic_camera_tab_select2, null)
        val tvTabTitle = tabLayout.findViewById<TextView>(ViewIds.text)

        // The tag keeps the title TextView on the custom view, so it can be reached later without
        // another findViewById.
        tabLayout.tag = tvTabTitle
        tvTabTitle.text = items[position]

        // Custom tab view, then refresh the tab and set its title
        tab.apply {
            customView = tabLayout
            view.invalidate()
            // The title is also set on the tab itself, so its text still holds the title that the
            // selection listener reads.
            text = items[position]
        }
    }

}
