/*
 * Links tab types to the session config's tab entries and to TabLayout tabs, and reports tab
 * selection results in-process. getTabForType assumes the TabItem list is in the same order as the
 * layout's tabs, and broadcastTabSelection logs before it broadcasts.
 */
package app.tabs

import ads.config.model.SdkConfig
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.online.SessionManager
import app.log4.Logs
import app.tab.model.TabItem
import app.util.ByteDecoderUtil
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder
import com.google.android.material.tabs.TabLayout

object TabUtils {

    init {
        // Decoded on class load; the result is not kept.
        EncodedStringResolver.resolve(byteArrayOf(), 175)
    }

    fun findTabByType(type: String): SdkConfig.SdkEntry? {
        val allEntries = listOf(
            SessionManager.instance.config?.cConfig?.tab1Entry,
            SessionManager.instance.config?.cConfig?.tab2Entry,
            SessionManager.instance.config?.cConfig?.tab3Entry,
            SessionManager.instance.config?.cConfig?.tab4Entry
        )
        // Entries are checked in tab1 to tab4 order and the first match wins; null entries,
        // including all four when the config is missing, never match.
        return allEntries.find { it?.type == type }
    }

    fun getTabForType(
        tabLayout: TabLayout,
        tabs: List<TabItem>,
        type: Int
    ): TabLayout.Tab? {
        val index = tabs.indexOfFirst { it.getType() == type }
        // indexOfFirst gives -1 when no tab has the type, so that case is logged and returns null
        // instead of reaching getTabAt.
        if (index < 0) {
            Logs.logInfo(
                StringDecoder.decode(byteArrayOf(), 193),
                EncodedStringResolver.resolve(byteArrayOf(), 28) + type
            )
            return null
        }
        // Index 2 in tabs selects the layout's third tab, which holds only while both keep the
        // same order.
        return tabLayout.getTabAt(index)
    }

    fun broadcastTabSelection(context: android.content.Context, tabType: Int, success: Boolean) {
        val tag = EncodedStringResolver.resolve(byteArrayOf(), 233)
        val builder = StringBuilder()
        ByteDecoderUtil.appendDecoded(byteArrayOf(), 181, builder, tabType)
        Logs.logInfo(
            tag,
            builder.append(EncodedStringResolver.resolve(byteArrayOf(), 118)).append(success).toString()
        )

        // The intent carries the tab type and success flag under two separate extra keys.
        val intent = Intent(EncodedStringResolver.resolve(byteArrayOf(), 208)).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 32), tabType)
            putExtra(EncodedStringResolver.resolve(byteArrayOf(), 179), success)
        }

        // LocalBroadcastManager delivers only to receivers registered within this app's process.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
