/*
 * Reports whether either of two stored boolean flags is set.
 */
package sdk.safe.bridge

import app.cache.kvlite.dao.KvStore
import com.dn.dg.delegate.BehaviorDelegate
import strings.codec.StringCodec

class BehaviorDelegateImpl : BehaviorDelegate() {
    override fun behavior1(): Boolean {
        // Missing keys read as false, and the second key is read only when the first is false.
        return KvStore.instance.getBoolean(StringCodec.decode(byteArrayOf(), 120), false)
                || KvStore.instance.getBoolean(StringCodec.decode(byteArrayOf(), 191), false)
    }
}
