/*
 * Handles a tap on the panel switch by first reporting a tap event and then asking one of the view
 * model's adapters to uninstall its selected apps. The adapter is chosen by the fragment shown in
 * the current tab.
 */
package app.cleanup.installtime

import android.view.View
import analytics.EventReporter
import app.cleanup.appmanager.AppManagerAdapter
import app.manager.ui.AppManagerActivity
import app.util.strings.StringDecoder

class PanelSwitchClickListener(private val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The event name is decoded and reported before any adapter work.
        val eventName = StringDecoder.decode(byteArrayOf(), 194)
        EventReporter.reportTap(eventName)

        // Act on the adapter that belongs to the fragment currently shown
        val fragment = activity.tabAdapter?.currentItem
        // AppUsageFragment picks adapter 1 and AppManagerFragment picks adapter 2. Anything else,
        // including a null tabAdapter or current item, picks 3.
        if (fragment is AppUsageFragment) {

            val adapter : AppManagerAdapter? = AppManagerActivity.getViewModel(activity).adapters.get(1)
            // A null adapter means nothing is uninstalled.
            adapter?.uninstallSelected()
        } else if (fragment is AppManagerFragment) {

            val adapter : AppManagerAdapter? = AppManagerActivity.getViewModel(activity).adapters.get(2)
            adapter?.uninstallSelected()
        } else {

            val adapter : AppManagerAdapter? = AppManagerActivity.getViewModel(activity).adapters.get(3)
            adapter?.uninstallSelected()
        }

    }

}
