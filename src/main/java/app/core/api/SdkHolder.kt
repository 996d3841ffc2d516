/*
 * Holds one SdkApi for the process; setIfAbsent stores one only while the slot is null.
 */
package app.core.api

import java.util.concurrent.atomic.AtomicReference

object SdkHolder {
    @JvmField
    val sdkRef = AtomicReference<SdkApi?>()

    @JvmStatic
    fun setIfAbsent(sdk: SdkApi): Boolean {
        return sdkRef.compareAndSet(null, sdk)
    }
}
