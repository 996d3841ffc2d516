/*
 * Reloads the manager's tabs on every change notification, after logging the new value.
 */
package app.tabs

import app.log4.Logs
import com.tz.gg.kits.newtab.TabsManager
import app.util.ChangeListener
import app.text.codec.EncodedStringResolver
import app.crypto.base64.StringDecoder

/**
 * Observer for tabs change events
 */
class TabsChangeObserver(private val tabsManager: TabsManager) : ChangeListener {
    override fun onChanged(o: Any?) {
        // A null value casts fine, but any non-Boolean value throws ClassCastException here.
        val isEnable = o as Boolean?
        Logs.logInfo(
            EncodedStringResolver.resolve(byteArrayOf(), 234),
            StringDecoder.decode(byteArrayOf(), 52) + isEnable
        )
        // The reload runs for true, false and null alike.
        tabsManager.reloadTabs()
    }
}
