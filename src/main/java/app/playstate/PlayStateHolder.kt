/*
 * Wraps a PlayState so that holders compare and hash by the wrapped state alone, which lets them
 * serve as set or map keys.
 */
package app.playstate

import app.strings.suffix.core.EncodedSuffixAppender
import app.crypto.base64.StringDecoder
import com.mc.cpyr.module_player.PlayState

class PlayStateHolder(
    val state: PlayState,
){
    override fun equals(other: Any?): Boolean {
        return this === other || (other is PlayStateHolder && state == other.state)
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        // The text is a decoded prefix, then the state, then an appended encoded suffix.
        return EncodedSuffixAppender.appendAndBuild(byteArrayOf(-94), 139, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 175)).append(state))
    }
}
