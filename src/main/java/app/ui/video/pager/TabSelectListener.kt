/*
 * Passes TabLayout selection changes to the AboutClickListener owner, which is imported under the
 * name WallpaperMainFragment. Unselecting a tab clears its style and selecting one sets it. On
 * selection the listener also logs the tab, records one event and dispatches a second event with
 * the tab text as its parameter. Reselecting a tab is ignored.
 */
package app.ui.video.pager

import app.bridge.ResourceHelper
import app.ui.video.pager.AboutClickListener as WallpaperMainFragment
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.feed.api.callback.AdLogger
import com.google.android.material.tabs.TabLayout
import app.crypto.base64.StringDecoder

/**
 * Logs tab selections and updates the tab style on the owning fragment.
 */
class TabSelectListener(private val owner: WallpaperMainFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        owner.updateTabStyle(tab, false)
    }

    /**
     * A reselected tab keeps the selected style it already has, and no event is sent.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        ResourceHelper.instance
            .log(Base64KeyDecoder.decryptBase64(byteArrayOf(-31, 56, -112, -32, 74, -54, 18, -22, 83, 111, -96, -91, -10, -94, 77, 71, -96, 101, -87, 15), 98) + tab?.position + StringDecoder.decode(byteArrayOf(74, -105, 76, -54, 8, -3, 35, -66, -80, 125, -69, 44, -46, -115, -106, 30, -120, 12, -60, 49, -28, -105, 70, -66, -72, 88, -89, 24, -28, -26, 117, 119, -118, -91), 239) + tab?.text)
        // This event is recorded even for a null tab. The dispatch below needs tab.text, so it
        // only runs for a non-null tab, and a null text is sent as the string "null".
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(-17, -92, -5, -45, 68, 59, -105, 106, -24, 84, 82, -19, -113, -29, -126), 251))
        if (tab != null) {
            EventDispatcher.dispatchEvent(
                StringDecoder.decode(byteArrayOf(113, -54, 30, -48, -122, -78, 66, 16, -5, -56, 48, -120, 82, -61, -9, -117, 114, -97, -23, 37), 44),
                AdLogger.paramsOf(Pair(StringDecoder.decode(byteArrayOf(-57, 111, -26, 123, 106, -15, -58, 94, -67, -29, 26, -37, 77, 69, 70, 123, -66), 58), tab.text.toString()))
            )
        }
        // The style is updated after the events are sent, and a null tab is passed on unchanged.
        owner.updateTabStyle(tab, true)
    }
}
