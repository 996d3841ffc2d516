/*
 * Adds an int extra with value 2 to an ARouter Postcard, under a key decoded on each call.
 */
package app.caton.scenes

import app.crypto.base64.Base64KeyDecoder.decryptBase64
import com.alibaba.android.arouter.facade.Postcard

object PostcardExtraWriter : (Postcard) -> Unit {
    override fun invoke(p: Postcard) {
        val key = decryptBase64(byteArrayOf(), 186)
        p.withInt(key, 2)
    }
}
