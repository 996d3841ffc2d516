/*
 * A top-level RxJava Consumer of Throwables that writes two entries through the shared
 * LoggerHolder logger. The first is a warning with one decoded message, and the second is an error
 * carrying the throwable with another decoded message.
 */
package app.feed.model

import io.reactivex.rxjava3.functions.Consumer as oooOOO0O_2
import ooOOoOO.o00O0o.oOoo0o0O

val ErrorHandler2: oooOOO0O_2<Throwable> = oooOOO0O_2 { error ->
    val logger = LoggerHolder.logger
    // 逐字节异或还原字符串
    val bytes = byteArrayOf()
    for (i in 24 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (236 xor bytes[0].toInt()).toByte()
    logger.warn(String(bytes, oOoo0o0O.o000ooO0))
    val errorLogger = LoggerHolder.logger
    val errorBytes = byteArrayOf()
    // This is the same backward XOR pass as the first message, here over indices 14 to 0.
    for (i in 14 downTo 1) {
        errorBytes[i] = (errorBytes[i].toInt() xor errorBytes[i - 1].toInt()).toByte()
    }
    errorBytes[0] = (158 xor errorBytes[0].toInt()).toByte()
    errorLogger.error(error, String(errorBytes, oOoo0o0O.o000ooO0))
}
