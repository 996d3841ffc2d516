/*
 * Singleton wrapper around ARouter lookups. The first access runs a fixed series of decoder calls
 * in the init block. After that it either returns the shared ARouter instance or builds a route
 * from a path, navigates it, and casts the result to the caller's type.
 */
package app.router

import com.alibaba.android.arouter.launcher.ARouter

object RouteNavigator {
    init {
        app.security.strings.codec.impl.StringDecoder.resolve(byteArrayOf(),136)
        guard.strings.ByteStringDecoder.resolve(byteArrayOf(),17)
        app.security.strings.codec.impl.StringDecoder.resolve(byteArrayOf(),227)
        app.security.strings.codec.impl.StringDecoder.resolve(byteArrayOf(),84)
        guard.strings.ByteStringDecoder.resolve(byteArrayOf(),127)
        app.security.strings.codec.impl.StringDecoder.resolve(byteArrayOf(),145)
        guard.strings.ByteStringDecoder.resolve(byteArrayOf(),78)
        guard.strings.ByteStringDecoder.resolve(byteArrayOf(),27)
        guard.strings.ByteStringDecoder.resolve(byteArrayOf(),150)
        guard.strings.ByteStringDecoder.resolve(byteArrayOf(),185)
        guard.strings.ByteStringDecoder.resolve(byteArrayOf(),90)
        guard.strings.ByteStringDecoder.resolve(byteArrayOf(),91)
        app.security.strings.codec.impl.StringDecoder.resolve(byteArrayOf(),105)
        app.security.strings.codec.impl.StringDecoder.resolve(byteArrayOf(),172)
        app.security.strings.codec.impl.StringDecoder.resolve(byteArrayOf(),204)
        guard.strings.ByteStringDecoder.resolve(byteArrayOf(),114)
        guard.strings.ByteStringDecoder.resolve(byteArrayOf(),224)
        app.security.strings.codec.impl.StringDecoder.resolve(byteArrayOf(),108)
        guard.strings.ByteStringDecoder.resolve(byteArrayOf(),157)
    }

    fun getInstance(): ARouter = ARouter.getInstance()

    /**
     * T is erased, so as? gives null only when navigation returns null. An object of another type
     * passes through and fails with a ClassCastException where the caller uses it.
     */
    fun <T> getInstance(path: String): T? {
        val router = ARouter.getInstance()
        return router.build(path).navigation() as? T
    }
}
