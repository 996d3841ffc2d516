/*
 * When playback ends, suspends the dialog's VideoView to release its player, then dismisses the
 * dialog.
 */
package app.album.guide

import android.media.MediaPlayer

class PlaybackCompletionListener(val dialog: VideoFragment) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer) {
        VideoFragment.requireBinding(dialog).videoView.suspend()
        dialog.dismiss()
    }
}
