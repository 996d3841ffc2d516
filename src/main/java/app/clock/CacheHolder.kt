/*
 * Process-wide singleton, created lazily under synchronization on the first getInstance call, that
 * builds a FileStore and a ProcessorBase around it when initialize runs. Callers must run
 * initialize before reading fileStore, since the lateinit property throws until then.
 */
package app.clock

import app.clock.storage.FileStore
import app.crypto.base64.Base64KeyDecoder
import app.tags.view.binding.ProcessorBase
import app.tags.view.response.ResultRequestBinding
import app.crypto.base64.StringDecoder

class CacheHolder private constructor() {


    companion object {
        @JvmStatic
        private val instance: Lazy<CacheHolder> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CacheHolder()
        }

        /**
         * Runs once when the companion is first loaded; the decoded results are discarded.
         */
        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 0xe3)
            StringDecoder.decode(byteArrayOf(), 0x12)
        }

        @JvmStatic
        fun getInstance(): CacheHolder {
            return instance.value
        }
    }

    lateinit var fileStore: FileStore
    var pathsHolder: ResultRequestBinding? = null
    var cacheFile: ProcessorBase? = null
    fun initialize() {
        // Repeated calls keep the existing store and processor instead of rebuilding them.
        if (cacheFile == null) {
            val root = StringDecoder.decode(byteArrayOf(), 0x26)
            val name = Base64KeyDecoder.decryptBase64(byteArrayOf(), 0x2e)
            this.fileStore = FileStore(root, name)
            cacheFile = ProcessorBase(
                fileStore,
                StringDecoder.decode(byteArrayOf(), 0x31)
            )
        }
    }

}
