/*
 * Handles TabLayout selection by showing a toast with the tab's position and text, calling
 * EventReporter.reportPurchase, and dispatching an event whose parameter carries the tab text.
 * Reselection and unselection do nothing.
 */
package app.ui.tabs

import app.binding.EventDispatcher
import app.lottie.overlay.ToastHelper
import app.crypto.base64.Base64KeyDecoder
import app.storage6.EventReporter
import app.feed.api.callback.AdLogger
import com.google.android.material.tabs.TabLayout
import app.text.Strings

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The safe calls let this run with a null tab, in which case both interpolated parts
        // become the text "null".
        ToastHelper.showToast("${Base64KeyDecoder.decryptBase64(
            byteArrayOf(), 167
        )}${tab?.position}${Strings.decode(
            byteArrayOf(), 254
        )}${tab?.text}")
        EventReporter.reportPurchase()
        // The toast and report above run on every selection, but dispatching happens only when a
        // tab is present.
        if (tab != null) {
            EventDispatcher.dispatchEvent(Base64KeyDecoder.decryptBase64(
                byteArrayOf(), 71
            ), AdLogger.paramsOf(
                    Pair(Base64KeyDecoder.decryptBase64(byteArrayOf(), 234), "${tab.text}")
                )
            )
        }
    }
}
