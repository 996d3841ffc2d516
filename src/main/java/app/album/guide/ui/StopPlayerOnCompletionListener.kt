/*
 * When video playback ends, suspends the dialog's video view through its binding and closes the
 * dialog.
 */
package app.album.guide.ui

import android.media.MediaPlayer

class StopPlayerOnCompletionListener(val dialog: VideoDialogFragment) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(player: MediaPlayer?) {
        VideoDialogFragment.Companion.getBinding(dialog).videoView.suspend()
        dialog.dismiss()
    }
}
