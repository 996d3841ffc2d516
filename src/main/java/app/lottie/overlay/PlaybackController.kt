/*
 * Holds a global status and mode and reports them as dispatcher events. logCurrentState picks its
 * events by the ordinal of the status, then by the ordinal of the mode. runWithState logs the
 * mode's label and then hands the mode to a callback. Both values are plain mutable fields on a
 * singleton, so each call reads whatever values were last assigned.
 */
package app.lottie.overlay

import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.log3.LogManager
import kotlin.experimental.xor
import app.text.Strings

object PlaybackController {
    /**
     * As a JvmField on an object this is a plain static field for Java callers, so it can also be
     * assigned directly without going through setCurrentStatus.
     */
    @JvmField
    var currentStatus: AboutClickListener = AboutClickListener.DEFAULT
    /**
     * Unit here is this package's own type, not kotlin.Unit, which is why runWithState writes
     * kotlin.Unit out in full.
     */
    @JvmField
    var currentMode: Unit = Unit.DEFAULT

    fun logCurrentState() {
        // Branches are chosen by the declaration position of the status and mode values
        when (currentStatus.ordinal) {
            // Status ordinal 1 sends a status event, then at most one mode event; mode ordinals
            // not listed, such as 0, add nothing.
            1 -> {
                EventDispatcher.onEvent(Base64KeyDecoder.decode(byteArrayOf(), 131))
                when (currentMode.ordinal) {
                    1 -> EventDispatcher.onEvent(Base64KeyDecoder.decode(byteArrayOf(), 129))
                    6 -> EventDispatcher.onEvent(Strings.decode(byteArrayOf(), 86))
                    7 -> EventDispatcher.onEvent(Base64KeyDecoder.decode(byteArrayOf(), 235))
                    8 -> EventDispatcher.onEvent(Base64KeyDecoder.decode(byteArrayOf(), 197))
                    // The bytes are XORed in place from the last one down, each with the byte
                    // before it, then the first byte with a fixed value, and the result is read as
                    // UTF-8.
                    9 -> {
                        val data = byteArrayOf()
                        for (i in data.size - 1 downTo 1) {
                            data[i] = (data[i] xor data[i - 1])
                        }
                        data[0] = (data[0] xor 0.toByte())
                        EventDispatcher.onEvent(String(data, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
            // Same pattern as status ordinal 1, except that mode ordinal 7 sends no event here.
            2 -> {
                EventDispatcher.onEvent(Strings.decode(byteArrayOf(), 125))
                when (currentMode.ordinal) {
                    1 -> EventDispatcher.onEvent(Strings.decode(byteArrayOf(), 41))
                    6 -> EventDispatcher.onEvent(Base64KeyDecoder.decode(byteArrayOf(), 175))
                    8 -> EventDispatcher.onEvent(Base64KeyDecoder.decode(byteArrayOf(), 204))
                    9 -> {
                        val data = byteArrayOf()
                        for (i in data.size - 1 downTo 1) {
                            data[i] = (data[i] xor data[i - 1])
                        }
                        data[0] = (data[0] xor 158.toByte())
                        EventDispatcher.onEvent(String(data, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }
            // Status ordinal 3 sends no status event and reacts only to mode ordinal 9; status
            // ordinals not listed, including 0, send nothing at all.
            3 -> {
                if (currentMode.ordinal == 9) {
                    val data = byteArrayOf()
                    for (i in data.size - 1 downTo 1) {
                        data[i] = (data[i] xor data[i - 1])
                    }
                    data[0] = (data[0] xor 231.toByte())
                    EventDispatcher.onEvent(String(data, Charsets.UTF_8))
                }
            }
        }
    }

    fun setCurrentStatus(status: AboutClickListener) {
        this.currentStatus = status
    }

    /**
     * The block receives the mode current at call time, after the debug line has been written.
     */
    fun runWithState(block: (Unit) -> kotlin.Unit) {
        val logger = LogManager.getLogger(this::class.java.simpleName)
        logger.debug(Strings.decode(byteArrayOf(), 83) + currentMode.label)
        block(currentMode)
    }
}
