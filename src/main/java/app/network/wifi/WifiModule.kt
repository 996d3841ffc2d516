/*
 * Holds one lazily created WifiModule, shared through the companion and built by
 * WifiModuleFactory.
 */
package app.network.wifi

import text.codec.cipher.impl.StringCipher

class WifiModule {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 149)
        }
        val lazyImpl = lazy(WifiModuleFactory)
    }
}
