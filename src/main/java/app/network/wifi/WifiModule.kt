package app.network.wifi

import app.security.text.cipher.StringCipher

class WifiModule {

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 149)
        }
        val lazyImpl = lazy(WifiModuleFactory)
    }
}
