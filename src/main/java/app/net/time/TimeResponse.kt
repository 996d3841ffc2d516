/*
 * Models the JSON reply Gson fills through the keys api, v, ret and data, of which only data is
 * readable outside the class. equals and hashCode compare all four fields, and toString labels
 * each with decoded text before ByteDecoderUtil.closeAndBuild produces the result.
 */
package app.net.time

import com.google.gson.annotations.SerializedName
import app.crypto.base64.StringDecoder
import app.util.ByteDecoderUtil
import app.util.text.codec.crypt.TextCodec

class TimeResponse
{
    @SerializedName("api")
    private var api: String? = null

    @SerializedName("v")
    private var version: String? = null

    @SerializedName("ret")
    private var results: List<String?>? = null

    @SerializedName("data")
    var data: Token? = null
        // The private setter leaves data assignable only here and by Gson's reflection.
        private set
    override fun toString(): String 
    {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 99)).append(api)
            .append(TextCodec.decode(byteArrayOf(), 120)).append(version)
            .append(TextCodec.decode(byteArrayOf(), 121)).append(results)
            .append(StringDecoder.decode(byteArrayOf(), 55)).append(data)
        return ByteDecoderUtil.closeAndBuild(byteArrayOf(86), 127, builder)
    }

    override fun equals(other: Any?): Boolean 
    {
        if (this === other) return true
        if (other is TimeResponse)
        {
            return api == other.api
                && version == other.version
                && results == other.results
                && data == other.data
        }
        return false
    }

    override fun hashCode(): Int 
    {
        // Null fields contribute 0 and each step multiplies by 31, so responses that are equal
        // always share a hash.
        var result: Int = api?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
