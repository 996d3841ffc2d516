/*
 * Lazily holds one shared ChannelType, whose textureLoader is the AdError2 object.
 */
package app.badge

import app.crypto.base64.Base64KeyDecoder

internal class ChannelType {

    val textureLoader by lazy {
        AdError2
    }

    companion object {
        val creator by lazy {
            ChannelType()
        }

        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 120)
        }
    }
}
