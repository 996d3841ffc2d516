/*
 * Function object that logs the given position through LoggerHolder.logger, placing it after a
 * message prefix and a decoded string and closing it with a bracket.
 */
package app.feed.model

import app.crypto.base64.StringDecoder

internal object LogPositionAction : (Int) -> Unit {

    override fun invoke(pos: Int) {
        val logger = LoggerHolder.logger
        // Undo the running XOR over the encoded message prefix.
        val bs = byteArrayOf()
        for (i in 18 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (70 xor bs[0].toInt()).toByte()
        logger.log(String(bs, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 110) + pos + "]")
    }
}
