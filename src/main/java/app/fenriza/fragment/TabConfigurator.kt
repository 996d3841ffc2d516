/*
 * Supplies TabLayoutMediator with a custom view for each tab, inflated from a layout whose text
 * view shows the tab name at the same position.
 */
package app.fenriza.fragment

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * Tab配置器
 */
class TabConfigurator(
    val fragment: FenriZaFragment,
    val tabNames: List<String>
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // 加载并配置Tab视图
        val view =
            fragment.layoutInflater.inflate(R.layout.magic_camera_tab_select2, null as ViewGroup?)
        val textView = view.findViewById<TextView>(R.id.text)
        // Storing the TextView as the tag lets it be fetched later without another findViewById.
        view.tag = textView
        // tabNames needs an entry for every position the mediator configures, or this throws
        // IndexOutOfBoundsException.
        textView.text = tabNames[position]

        // 设置自定义视图
        tab.customView = view
        tab.text = tabNames[position]
    }
}
