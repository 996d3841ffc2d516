/*
 * Reacts to tab changes. Selection stores the position on the owner, logs it, sends a report call
 * and a tracking event carrying the tab text, then restyles the tab. Unselection only restyles,
 * and reselection does nothing.
 */
package app.magic.camera.result

import app.feed.api.callback.AdLogger
import app.binding.EventDispatcher
import app.bridge.ResourceHelper as AppLogger
import com.app.camera.core.report.ReportManager
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

import com.google.android.material.tabs.TabLayout

class MagicTabSelectedListener(private val owner: CameraHomeFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        owner.updateTabStyle(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Throws if a null tab is passed. The position is stored first, so the log line below and
        // MagicTabScrollListener read the new index.
        owner.selectedTab = tab?.position!!

        AppLogger.getInstance().log(StringDecoder.decode(byteArrayOf(), 92) + owner.selectedTab + StringDecoder.decode(byteArrayOf(), 37) + tab.text)
        ReportManager.instance.reportPurchase()

        val eventName = Base64KeyDecoder.decode(byteArrayOf(), 196)
        val paramKey = Base64KeyDecoder.decode(byteArrayOf(), 101)
        // If the tab has no text this gives the string "null", not an empty value.
        val paramValue = tab.text.toString()
        EventDispatcher.trackWithParams(eventName, AdLogger.paramsOf(paramKey to paramValue))

        // The style is applied after the logging, so a failure there leaves the tab unstyled.
        owner.updateTabStyle(tab, true)
    }

    /**
     * Left empty, so tapping the current tab neither logs again nor restyles it.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
