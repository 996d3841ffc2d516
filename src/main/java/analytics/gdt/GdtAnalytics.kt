/*
 * Forwards each tracked event to AnalyticsManager with a fresh device info map as its parameters,
 * and merges any caller parameters into that map first. The application context is fetched on the
 * first event, not at construction.
 */
package analytics.gdt

import app.base.AppComponentHolder
import app.crypto.base64.Base64KeyDecoder
import app.deeplink.EventTracker
import app.diagnostics.device.DeviceInfo
import sdk.analytics.AnalyticsManager

class GdtAnalytics : EventTracker {

    private val context by lazy {
        AppComponentHolder.baseAppComponent.application
    }

    override fun onEvent(eventName: String) {
        val analyticsParams = DeviceInfo.buildInfoMap(false)
        AnalyticsManager.getInstance().event(context, eventName, analyticsParams)
    }

    override fun onEventWithParams(eventName: String, params: Map<String, String>) {
        val analyticsParams = DeviceInfo.buildInfoMap(false)
        if (!params.isNullOrEmpty()) {
            // Caller entries are added after the device entries, so a caller key replaces a device
            // key of the same name.
            analyticsParams.putAll(params)
        }
        AnalyticsManager.getInstance().event(context, eventName, analyticsParams)
    }

    companion object {
        init {
            Base64KeyDecoder.decode(byteArrayOf(), 234)
        }
    }
}
