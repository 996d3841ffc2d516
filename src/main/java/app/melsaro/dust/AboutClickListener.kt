/*
 * Handles the state that ShowDialogAction's launch passes back: it logs a warning with that state
 * and the stored flag, then reports by the state's ordinal.
 */
package app.melsaro.dust

import app.cache.EventReporter
import app.common.state.CallbackState
import app.crypto.base64.Base64KeyDecoder
import app.data.Consumer2
import app.shell.traffic.LogWriter
import app.text.Strings
import java.util.Objects

/**
 * 接收回调状态：记录日志，并按状态的序号分别上报。
 */
class AboutClickListener<T>(
    val action: ShowDialogAction,
    val flag: Boolean,
) : Consumer2 {

    override fun accept(p0: Any?) {
        // A null value passes this cast and only appears in the log; a non-null value of another
        // type throws ClassCastException.
        val state = p0 as CallbackState?
        val tag = Strings.decode(byteArrayOf(), 60)
        // 内联字节数组的链式异或解码
        val bytes = byteArrayOf()
        // Going from the top index down combines each byte with its neighbour before that
        // neighbour is changed.
        for (index in 5 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (159.toByte().toInt() xor bytes[0].toInt()).toByte()
        LogWriter.logWarn(
            tag,
            String(bytes, Charsets.UTF_8) + Base64KeyDecoder.decode(byteArrayOf(), 42) + state +
                Strings.decode(byteArrayOf(), 243) + flag,
        )
        if (state != null) {
            // Ordinals 3 and 4 each report one event, 6 and 7 only read the owner and shared flag,
            // and any other ordinal does nothing.
            when (state.ordinal) {
                3 -> EventReporter.logUserAction(Base64KeyDecoder.decode(byteArrayOf(), 75))
                4 -> EventReporter.logMessage(Strings.decode(byteArrayOf(), 55))
                6, 7 -> {
                    val fragment = action.owner
                    val flagValue = DustFragment.stateFlag
                    Objects.requireNonNull(fragment)
                }
            }
        }
    }
}
