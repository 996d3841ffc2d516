/*
 * Closes the video dialog on a playback error; returning false lets MediaPlayer then call its
 * completion listener.
 */
package app.album.guide

import android.media.MediaPlayer

class ErrorDismissListener(val dialog: VideoFragment) : MediaPlayer.OnErrorListener {
    override fun onError(player: MediaPlayer, i: Int, i2: Int): Boolean {
        dialog.dismiss()
        return false
    }
}
