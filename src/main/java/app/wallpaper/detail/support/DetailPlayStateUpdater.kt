/*
 * Resets the preview after playback: reports a decoded message, puts decoded text on the progress
 * button, hides its play image and enables the current record.
 */
package app.wallpaper.detail.support

import app.binding.EventDispatcher
import strings.codec.StringCodec
import app.camera.source.model.Record
import app.feature.wallpaper.core.databinding.PreviewLayoutBinding
import app.util.text.codec.crypt.TextCodec

class DetailPlayStateUpdater(
    val holder: DetailActionLambda
) : () -> Unit {
    override fun invoke() {
        EventDispatcher.reportError(TextCodec.decode(byteArrayOf(), 202))
        val binding = holder.fragment.binding as PreviewLayoutBinding
        binding.progressButton.setText(StringCodec.decode(byteArrayOf(), 65))
        binding.progressButton.setPlayImgVisible(false)
        // Throws if the item at the current position is not a Record.
        val record = holder.fragment.items[holder.fragment.currentPosition] as Record
        record.enabled = true
    }
}
