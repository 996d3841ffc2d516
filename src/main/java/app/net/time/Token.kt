/*
 * Holds the one string Gson reads from the JSON key t, readable but privately set, with equality
 * and hashing based only on that string, so two tokens both null are equal and hash to 0.
 */
package app.net.time

import com.google.gson.annotations.SerializedName
import app.util.ByteDecoderUtil
import app.util.text.codec.crypt.TextCodec

class Token
{
    @SerializedName("t")
    var token: String? = null
        private set
    override fun toString(): String 
    {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 152))
            .append(token)
        return ByteDecoderUtil.appendAndBuild(byteArrayOf(), 198, builder)
    }

    override fun equals(other: Any?): Boolean 
    {
        if (this === other) return true
        if (other is Token)
        {
            if (token == other.token) return true
        }
        return false
    }

    override fun hashCode(): Int 
    {
        return token?.hashCode() ?: 0
    }

}
