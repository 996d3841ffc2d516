/*
 * Builds an EntryList from ad position records, dropping any record whose name, type or strategy
 * is null, and logs the kept count through AdDefaults.error before returning.
 */
package app.config

import adconfig.AdConfig
import app.ad.view.event.AdDefaults
import app.ui.host.model.entry.EntryList
import app.ui.host.model.entry.TypedEntry
import app.crypto.base64.Base64KeyDecoder

class ConfigCollector(private val entries: AdConfig.AdPositionList) {

    fun collect(): EntryList {
        val typedEntries = ArrayList<TypedEntry>()
        // Skipped records leave no trace, so the result may be empty.
        for (entry in entries) {
            val base64 = entry.name ?: continue
            val type = entry.getType() ?: continue
            val uuid = entry.strategy ?: continue
            typedEntries.add(TypedEntry(base64, type, uuid))
        }
        AdDefaults.error(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 70),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 74) + typedEntries.size + "]"
        )
        return EntryList(typedEntries)
    }
}
