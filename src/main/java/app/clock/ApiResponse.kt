package app.clock

import OooOOO0.ooO0o00o.oOoOo0.oO0OOOO0.oO0oo0O
import app.crypto.base64.Base64KeyDecoder
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

data class ApiResponse(
    @oO0oo0O("api") var api: String?,
    @oO0oo0O("v") var version: String?,
    @oO0oo0O("ret") var results: List<String>?,
    @oO0oo0O("data") var data: TextValue?
) {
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
