/*
 * Handles a tap on a ContentItem from a TxCleanFragment. It records the item's entry on a shared
 * WelcomeDialogBinding, then navigates through Router with the item type and the fragment's
 * pageType as int extras. After that, it inserts a DataStore record, but only for item types 2, 3
 * and 4. The item type picks the record key, and pageType picks the value: one value for 2,
 * another for 4 and a third for any other page.
 */
package app.clean.report

import app.device.os.WelcomeDialogBinding
import app.model.records.ContentItem
import app.route.core.api.launcher.Router
import app.storage6.DataStore
import app.util.strings.codec.impl.EncodedStringResolver
import com.vellafen.module.tx.TxCleanFragment
import app.crypto.base64.StringDecoder

class CleanItemClickAction(@JvmField val fragment: TxCleanFragment) : (ContentItem) -> Unit {
    override fun invoke(item: ContentItem) {
        // The recorder is a lazily created singleton
        if (WelcomeDialogBinding.instance == null) {
            WelcomeDialogBinding.instance = WelcomeDialogBinding()
        }
        val recorder = WelcomeDialogBinding.instance!!
        // item.entry must be non-null, or the !! throws before any navigation or reporting
        // happens.
        recorder.record(EncodedStringResolver.decode(byteArrayOf(), 55), item.entry!!)
        // navigation() is called last, so both extras are already on the route when it runs.
        Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 240)).withInt(EncodedStringResolver.decode(byteArrayOf(), 169), item.type).withInt(EncodedStringResolver.decode(byteArrayOf(), 131), fragment.pageType).navigation()
        // Report the click together with the page it came from
        if (item.type == 2) DataStore.insertRecord(StringDecoder.decode(byteArrayOf(), 78), if (fragment.pageType == 2) EncodedStringResolver.decode(byteArrayOf(), 60) else if (fragment.pageType == 4) StringDecoder.decode(byteArrayOf(), 86) else StringDecoder.decode(byteArrayOf(), 30)) else if (item.type == 3) DataStore.insertRecord(StringDecoder.decode(byteArrayOf(), 2), if (fragment.pageType == 2) EncodedStringResolver.decode(byteArrayOf(), 60) else if (fragment.pageType == 4) StringDecoder.decode(byteArrayOf(), 86) else StringDecoder.decode(byteArrayOf(), 30)) else if (item.type == 4) DataStore.insertRecord(StringDecoder.decode(byteArrayOf(), 62), if (fragment.pageType == 2) EncodedStringResolver.decode(byteArrayOf(), 60) else if (fragment.pageType == 4) StringDecoder.decode(byteArrayOf(), 86) else StringDecoder.decode(byteArrayOf(), 30))
    }
}
