/*
 * Lifecycle listener that, on each ON_RESUME, derives a boolean from stored timestamps and
 * registry switches and publishes it in resumed. A stored value of 1000 or less counts as unset:
 * if the first timestamp is unset, registry item 1 decides; otherwise, if a second timestamp is
 * unset, item 3 decides; otherwise the result is false. A true decision stores the current time
 * under a key, and the single instance comes from a lazy in the companion.
 */
package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.feed.api.callback.AdLogger
import app.crypto.base64.Base64KeyDecoder
import lifecycle.observer.LifecycleStateListener
import app.crash.LogUtil
import app.route.store.CacheStore
import app.store.registry.ItemRegistry
import java.util.concurrent.atomic.AtomicBoolean
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ResumeTimeObserver private constructor() : LifecycleStateListener {

    val resumed = AtomicBoolean(false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        val lastFg = CacheStore.instance.kv.decodeLong(oO0OOOO0.oOo00OO(byteArrayOf(), 130), 0L)
        // For example, a missing key decodes to the 0L default, which is at most 1000, so this
        // path is taken.
        val isFirstFgResumeNow = lastFg <= 1000L
        val r = if (isFirstFgResumeNow) {
            // A missing item or value counts as false because of the safe calls and the comparison
            // with true.
            val sw = ItemRegistry.instance.getItem(1)?.value?.invoke() == true
            if (sw) CacheStore.instance.kv.encode(oO0OOOO0.oOo00OO(byteArrayOf(), 87), System.currentTimeMillis())
            sw
        } else {
            val isColdResumeNow = CacheStore.instance.kv
                .decodeLong(Base64KeyDecoder.decryptBase64(byteArrayOf(), 77), 0L) <= 1000L
            if (isColdResumeNow) {
                val sw = ItemRegistry.instance.getItem(3)?.value?.invoke() == true
                if (sw) CacheStore.instance.kv.encode(oO0OOOO0.oOo00OO(byteArrayOf(), 149), System.currentTimeMillis())
                sw
            } else false
        }
        // The decision is logged through the error channel together with a decoded tag and message
        // prefix.
        LogUtil.logError(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 106),
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 44) + r
        )
        // Each resume overwrites the flag, including with false, and the AtomicBoolean lets
        // readers on other threads see the latest decision.
        resumed.set(r)
    }

    companion object {
        @JvmField
        val observerLazy: Lazy<ResumeTimeObserver> = AdLogger.createLazy { ResumeTimeObserver() }

        init {
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 159)
        }
    }
}
