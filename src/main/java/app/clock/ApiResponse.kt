/*
 * Holds a Gson-mapped response made of an api name, a version, a result list and a nested
 * TextValue payload; every field is nullable and mutable, so JSON keys that are absent stay null.
 */
package app.clock

import com.google.gson.annotations.SerializedName
import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

data class ApiResponse(
    @SerializedName("api") var api: String?,
    @SerializedName("v") var version: String?,
    @SerializedName("ret") var results: List<String>?,
    @SerializedName("data") var data: TextValue?
) {
    /**
     * Appends a decoded label before each field in the order api, version, results, data; null
     * fields append as "null", and data uses TextValue's own toString.
     */
    override fun toString(): String {
        return StringHelper.buildString(
            byteArrayOf(),
            0xb2, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 0xb4)).append(api)
                .append(StringDecoder.decode(byteArrayOf(), 0xa0)).append(
                version
            ).append(Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xd5)).append(results)
                .append(StringDecoder.decode(byteArrayOf(), 0x6f)).append(data)
        )
    }
}
