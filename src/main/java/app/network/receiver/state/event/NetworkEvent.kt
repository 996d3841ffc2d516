/*
 * Holds one reported network change as a state, a connected flag, a numeric code and a message.
 * Its toString labels each field with a decoded prefix and leaves the final build to
 * BuilderDecoder.
 */
package app.network.receiver.state.event

import app.strings.builder.codec.impl.BuilderDecoder
import app.util.ByteDecoderUtil
import com.vellafen.sceneslib.manager.network.NetworkState
import support.text.TextDecoder

data class NetworkEvent(
    val state: NetworkState,
    val connected: Boolean,
    val code: Int,
    val message: String
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoderUtil.decode(byteArrayOf(), 28)).append(state)
            .append(ByteDecoderUtil.decode(byteArrayOf(), 70)).append(connected)
            .append(TextDecoder.decode(byteArrayOf(), 104)).append(code)
            .append(ByteDecoderUtil.decode(byteArrayOf(), 155)).append(message)
        // The builder holding all four labelled fields goes to BuilderDecoder, which appends one
        // more decoded piece and returns the finished string.
        return BuilderDecoder.appendAndBuild(byteArrayOf(10), 35, builder)
    }
}
