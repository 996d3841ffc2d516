/*
 * Gives its base holder an asset name and an input stream for that asset, and keeps one shared
 * instance that is created and loaded lazily.
 */
package app.device.support

import app.crypto.base64.ByteDecoder
import device.props.ConsoleEntryHolder
import java.io.InputStream
import strings.codec.StringCodec

class AssetLoader : ConsoleEntryHolder() {
    override val assetName: String
        get() = StringCodec.decode(byteArrayOf(), 122)

    override fun openAsset(): InputStream {
        return context.assets.open(ByteDecoder.decode(byteArrayOf(), 64))
    }

    companion object {
        /**
         * The loader is built and load() runs only when LOADER.value is first read.
         */
        val LOADER: Lazy<ConsoleEntryHolder> = lazy { AssetLoader().apply { load() } }

        init {
            // The decoded value is not used.
            ByteDecoder.decode(byteArrayOf(), 103)
        }
    }
}
