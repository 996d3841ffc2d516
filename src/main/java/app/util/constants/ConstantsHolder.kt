/*
 * Holds one object whose initializer calls StringDecoder.decode and StringCodec.decode in a fixed
 * order, each time with an empty byte array and an integer. It exposes no values, so its only
 * effect is whatever those calls do when the JVM first initializes the object.
 */
package app.util.constants

import app.crypto.base64.StringDecoder
import strings.codec.StringCodec

object ConstantsHolder {
    // Runs the string decoders once on first access; the results are not kept.
    init {
        // If any of these calls throws, initialization stops there, the later calls never run, and
        // the first access to the object fails with ExceptionInInitializerError.
        StringDecoder.decode(byteArrayOf(), 33)
        StringCodec.decode(byteArrayOf(), 190)
        StringDecoder.decode(byteArrayOf(), 180)
        StringDecoder.decode(byteArrayOf(), 121)
        StringDecoder.decode(byteArrayOf(), 173)
        StringCodec.decode(byteArrayOf(), 42)
        StringCodec.decode(byteArrayOf(), 10)
        StringCodec.decode(byteArrayOf(), 143)
        StringCodec.decode(byteArrayOf(), 178)
        StringDecoder.decode(byteArrayOf(), 110)
        StringCodec.decode(byteArrayOf(), 97)
        StringCodec.decode(byteArrayOf(), 254)
        StringDecoder.decode(byteArrayOf(), 56)
        StringCodec.decode(byteArrayOf(), 34)
        StringCodec.decode(byteArrayOf(), 165)
        StringDecoder.decode(byteArrayOf(), 91)
        StringDecoder.decode(byteArrayOf(), 120)
        StringDecoder.decode(byteArrayOf(), 159)
        StringCodec.decode(byteArrayOf(), 129)
        StringCodec.decode(byteArrayOf(), 151)
        StringCodec.decode(byteArrayOf(), 234)
        StringDecoder.decode(byteArrayOf(), 234)
        StringCodec.decode(byteArrayOf(), 36)
        StringCodec.decode(byteArrayOf(), 43)
        StringDecoder.decode(byteArrayOf(), 63)
        StringCodec.decode(byteArrayOf(), 163)
        StringCodec.decode(byteArrayOf(), 249)
        StringDecoder.decode(byteArrayOf(), 198)
        StringDecoder.decode(byteArrayOf(), 16)
    }
}
