/*
 * Logs each tab selection at debug level and sends an analytics event for tab positions 0 and 1;
 * unselect and reselect do nothing.
 */
package app.photo.gallery

import com.google.android.material.tabs.TabLayout
import app.crypto.base64.StringDecoder
import app.log3.LogManager
import app.binding.EventDispatcher
import strings.codec.ByteStringDecoder

class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        LogManager.debug("${StringDecoder.decode(byteArrayOf(), 174)}${tab?.position}")
        // A null tab or any other position gets only the debug log line.
        when {
            tab?.position == 0 ->
                EventDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 98))
            tab?.position == 1 ->
                EventDispatcher.logEvent(ByteStringDecoder.decode(byteArrayOf(), 105))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
