package app.crash

import app.config.xml.XmlConfigLoader
import app.crypto.base64.Base64KeyDecoder
import java.io.InputStream
import text.codec.cipher.impl.StringCipher

class AssetDataSource: XmlConfigLoader() {

    override val rootTag: String
        get() = Base64KeyDecoder.decryptBase64(byteArrayOf(),194)

    override fun openStream(): InputStream = context.assets.open(StringCipher.decrypt(byteArrayOf(), 251))

    companion object Factory {
        // Loaded through the loader's items getter, which logs a failed load and leaves the config empty (its
        // readers then take their defaults), as XmlConfigLoader handles a load failure.
        val loadedSource: Lazy<AssetDataSource> = lazy { AssetDataSource().also { it.items } }

        // Decoded once at class load; the result is not kept.
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 233)
        }
    }
}
