/*
 * Holds the bridge's shared state: a live override flag seeded from storage, and the last
 * SafeCtrParams received. SafeCtrCallback writes both, and shouldStartLR reads both.
 */
package sdk.safe.bridge

import app.cache.kvlite.dao.KvStore
import app.log3.LogManager
import app.crypto.base64.StringDecoder
import com.dn.dg.data.SafeCtrParams
import lib.observable.LiveValue
import strings.codec.StringCodec

object SafeConfig {

    /**
     * Evaluated when SafeConfig is initialized, because startLrOverride reads it.
     */
    private val appConfig by lazy {
        KvStore.instance.getBoolean(StringCodec.decode(byteArrayOf(), 85), false)
    }

    val startLrOverride = LiveValue(appConfig)

    var lastCtrParams: SafeCtrParams? = null

    init {
        // Results are not used
        StringDecoder.decode(byteArrayOf(), 156)
        StringCodec.decode(byteArrayOf(), 162)
        StringCodec.decode(byteArrayOf(), 166)
    }

    fun shouldStartLR(): Boolean {
        // A null live value or null params counts as false.
        return startLrOverride.value == true || lastCtrParams?.startLR == true
    }

    fun logMessage(message: String) {
        // Looks up the logger by its decoded name on each call.
        LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 142)).info(message)
    }
}
