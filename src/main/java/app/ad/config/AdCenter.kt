/*
 * Reads a stored list of enabled names through `ParamHolder` under a key rebuilt from bytes, then
 * fills the inherited `paramMap` with one of two decoded values for each inherited key. The list
 * is lowercased before matching, and membership is exact, so only keys written in lowercase can
 * match an entry. `toString` reports each key with a translated label if there is one, and a state
 * chosen by `isAllowed`.
 */
package app.ad.config

import app.crypto.ParamHolder
import app.crypto.base64.Base64KeyDecoder
import app.text.Strings
import util.json.parser.Json
import java.util.Locale

class AdCenter : AdPoolManager() {

    init {
        // 还原查询键
        val keyBytes = byteArrayOf()
        // Runs from the top index down so each byte is XORed with its neighbour at `index - 1`
        // before that neighbour changes; running upward would chain bytes that were already
        // altered.
        for (index in 16 downTo 1) {
            keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
        }
        // Byte 0 has no left neighbour, so it is XORed with a fixed mask instead.
        keyBytes[0] = (156 xor keyBytes[0].toInt()).toByte()
        val encryptedAdSetting = ParamHolder.lookup(String(keyBytes, Charsets.UTF_8))
        // An empty lookup result and a null parse both yield an empty list, so every key then
        // takes the second value.
        val adSettingList = if (encryptedAdSetting.isNotEmpty()) {
            Json.fromJson(encryptedAdSetting, String::class.java)?.map {
                it.lowercase(Locale.getDefault())
            } ?: emptyList()
        } else {
            emptyList()
        }
        for (key in keys) {
            paramMap[key] = if (key in adSettingList) {
                Strings.decode(byteArrayOf(), 113)
            } else {
                Strings.decode(byteArrayOf(), 185)
            }
        }
    }

    override fun toString(): String {
        return keys.joinToString {
            "${translations[it] ?: it}:${if (isAllowed(it) == Base64KeyDecoder.decode(byteArrayOf(), 166)) Base64KeyDecoder.decode(byteArrayOf(), 157) else Base64KeyDecoder.decode(byteArrayOf(), 215)}"
        }
    }
}
