/*
 * Records each SDK result: it logs the state and params, persists the state, posts it to
 * startLrOverride and keeps the params for shouldStartLR.
 */
package sdk.safe.bridge

import app.cache.kvlite.dao.KvStore
import app.crypto.base64.StringDecoder
import com.dn.dg.SafeCallback
import com.dn.dg.data.SafeCtrParams
import strings.codec.StringCodec

class SafeCtrCallback : SafeCallback {

    override fun result(state: Boolean, ctrParams: SafeCtrParams) {
        SafeConfig.logMessage(
            StringDecoder.decode(byteArrayOf(), 210) + "$state${
                StringDecoder.decode(byteArrayOf(), 200)
            }$ctrParams"
        )
        KvStore.instance.putBoolean(StringCodec.decode(byteArrayOf(), 175), state)
        SafeConfig.startLrOverride.postValue(state)
        // Replaces any earlier params, so only the latest result is kept.
        SafeConfig.lastCtrParams = ctrParams
    }
}
