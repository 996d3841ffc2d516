/*
 * The companion makes one decoder call, then sets begin through begin(), which makes another call
 * and returns true.
 */
package app.router

interface Bootstrap {
    companion object {
        init {
            app.security.strings.codec.impl.StringDecoder.resolve(byteArrayOf(),90)
        }

        val begin: Boolean = begin()
        fun begin(): Boolean {
            guard.strings.ByteStringDecoder.resolve(byteArrayOf(),229)
            return true
        }
    }
}
