/*
 * Only o000ooO0 acts: it records a message built from the tab's oOoo0o0O and o00OooO0 through the
 * network client, shows Messenger info, then dispatches an event carrying o00OooO0 as a string.
 */
package app.background.ui.main.pager.tabs

import app.storage8.Messenger
import app.media.storage.NetworkHolder
import app.binding.EventDispatcher
import support.text.TextDecoder
import com.google.android.material.tabs.TabLayout
import app.crypto.base64.StringDecoder

internal class TabSelectionListener : TabLayout.oOoo0o0O {
    override fun o000ooO0(tab: TabLayout.Tab?) {
        val networkClient = NetworkHolder.networkClient
        val message = "${TextDecoder.decode(byteArrayOf(), 3)}${tab?.oOoo0o0O}" +
                "${StringDecoder.decode(byteArrayOf(), 210)}${tab?.o00OooO0}"
        networkClient.record(message)
        Messenger.showInfo()
        // For a null tab the message embeds the text null for both parts and no event is sent.
        tab?.let {
            EventDispatcher.dispatchEvent(
                StringDecoder.decode(byteArrayOf(), 137),
                mapOf(StringDecoder.decode(byteArrayOf(), 188) to it.o00OooO0.toString())
            )
        }
    }

    override fun o00OooO0(tab: TabLayout.Tab?) {
    }

    override fun oO0OOoOo(tab: TabLayout.Tab?) {
    }
}
