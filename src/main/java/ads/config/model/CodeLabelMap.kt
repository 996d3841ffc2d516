/*
 * Builds a two-state value for each inherited key, based on whether that key appears in a JSON
 * list of codes read from ParamHolder. The init block sets paramValues once, when the object is
 * built. toString then reports each key's display label and a status chosen from the value stored
 * for it.
 */
package ads.config.model

import app.crypto.ParamHolder
import support.text.TextDecoder
import requestParams.util.gson.GsonHelper
import app.crypto.base64.StringDecoder
import java.util.Locale

class CodeLabelMap : BaseParams() {

    init {
        // Reverses the chained XOR on the config key bytes.
        val configKeyBytes = byteArrayOf()
        for (index in 16 downTo 1) {
            configKeyBytes[index] = (configKeyBytes[index].toInt() xor configKeyBytes[index - 1].toInt()).toByte()
        }
        configKeyBytes[0] = (configKeyBytes[0].toInt() xor 23).toByte()
        val allCodesConfig = ParamHolder.lookup(String(configKeyBytes, Charsets.UTF_8))
        // An empty lookup result is treated as a list with no codes, so every key gets the second
        // value.
        val normalizedConfig = if (allCodesConfig.isNotEmpty()) {
            // A null parse result also becomes an empty list. Only the list entries are
            // lowercased, so a key containing capital letters never matches.
            GsonHelper.fromJsonList(allCodesConfig, String::class.java)
                ?.map { raw -> raw.lowercase(Locale.getDefault()) }
                ?: listOf<String>()
        } else {
            listOf<String>()
        }
        // Every key receives an entry, whether or not it is listed.
        keys.forEach { key ->
            val value = if (normalizedConfig.contains(key)) {
                StringDecoder.decode(byteArrayOf(), 54)
            } else {
                TextDecoder.decode(byteArrayOf(), 118)
            }
            paramValues[key] = value
        }
    }

    override fun toString(): String {
        // Entries are joined with the default ", " separator. The label comes from orderedParams,
        // or is the key itself when no label is defined.
        return keys.joinToString { key ->
            val label = orderedParams[key] ?: key
            // Only a stored value equal to this constant gets the first status, and any other
            // value gets the second.
            val status = if (lookupValue(key) == StringDecoder.decode(byteArrayOf(), 153)) {
                StringDecoder.decode(byteArrayOf(), 86)
            } else {
                TextDecoder.decode(byteArrayOf(), 254)
            }
            "$label:$status"
        }
    }
}
