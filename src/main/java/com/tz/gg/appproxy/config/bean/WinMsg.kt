/*
 * Gson-mapped message model whose nullable backing fields are read through non-null getters. Most
 * text getters turn a missing or null value into an empty string. The two cleaning texts and
 * percent fall back to decoded default text instead.
 */
package com.tz.gg.appproxy.config.bean

import app.text.codec.EncodedStringResolver
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.crypto.base64.StringDecoder

class WinMsg : Serializable {
    @SerializedName("msgId") var id: String = ""
    @SerializedName("msgType") var cateType: String = ""
    /**
     * Gson can set these fields to null from JSON. The paired getter maps null to an empty string,
     * so callers never see null.
     */
    @SerializedName("icon1") var _icon1Uri: String? = ""
    val icon1Uri: String get() = _icon1Uri ?: ""
    @SerializedName("text1") var _text1: String? = ""
    val text1: String get() = _text1 ?: ""
    @SerializedName("icon2") var _icon2Uri: String? = ""
    val icon2Uri: String get() = _icon2Uri ?: ""
    @SerializedName("text2") var _text2: String? = ""
    val text2: String get() = _text2 ?: ""
    @SerializedName("btnText") var _btnText1: String? = ""
    val btnText1: String get() = _btnText1 ?: ""
    /**
     * Unlike the other text fields, these two start as null, so their getters return decoded
     * default text rather than an empty string.
     */
    @SerializedName("loadingMsg") var _cleaningText: String? = null
    val cleaningText: String get() = _cleaningText ?: StringDecoder.decode(byteArrayOf(), 125)
    @SerializedName("finshMsg") var _cleanAfterText: String? = null
    val cleanAfterText: String get() = _cleanAfterText ?: StringDecoder.decode(byteArrayOf(), 165)
    @SerializedName("per") var percent: String = EncodedStringResolver.resolve(byteArrayOf(), 155)

    companion object {
        // Decoded at class load from an XOR-chained byte sequence
        private val CATE_UNLOCK: String = byteArrayOf().let { bytes ->
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (173 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }

        // JvmField exposes this as a plain static field to Java callers.
        @JvmField
        val CATE_HOME: String = StringDecoder.decode(byteArrayOf(), 197)
    }
}
