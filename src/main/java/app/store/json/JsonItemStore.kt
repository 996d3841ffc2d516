/*
 * Stores a Timeline as Gson JSON in MMKV under decoded keys and reads it back, logging the JSON
 * both ways. save serializes, logs, then writes only non-empty output, while load reads with an
 * empty default before parsing, so a missing entry or unparsable JSON yields null.
 */
package app.store.json

import app.crypto.base64.Base64KeyDecoder
import app.data.parcel.Timeline
import app.logging.Logger
import app.storage3.KeyValueStore
import app.store.ItemStore
import com.google.gson.Gson
import Strings.KeyStrings.StringDecoder

class JsonItemStore : ItemStore {

    companion object {

        init {
            StringDecoder.decode(byteArrayOf(),103)
        }

    }

    override fun save(timeline: Timeline): Boolean {
        // A serialization failure becomes null, which is still logged and then makes save return
        // false.
        val message = try {
            Gson().toJson(timeline)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        Logger.log(
            Base64KeyDecoder.decryptBase64(byteArrayOf(),9),
            StringDecoder.decode(byteArrayOf(),100) + message
        )

        // Covers both the failed (null) and the empty-output case, and nothing is written in
        // either.
        if (!message.isNullOrEmpty()) {
            KeyValueStore.storeProvider.mmkv.encode(StringDecoder.decode(byteArrayOf(),164), message)
            return true
        }
        return false
    }

    override fun load(): Timeline? {
        val json =
            KeyValueStore.storeProvider.mmkv.decodeString(
                Base64KeyDecoder.decryptBase64(byteArrayOf(),251),
                ""
            )
        Logger.log(
            Base64KeyDecoder.decryptBase64(byteArrayOf(),254),
            StringDecoder.decode(byteArrayOf(),37) + json
        )

        // The empty string is the decode default, so a missing entry skips parsing and returns
        // null.
        return if (json.isNotEmpty()) {
            try {
                Gson().fromJson(json, Timeline::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }
}
