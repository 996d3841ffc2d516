/*
 * Closes the video dialog when playback fails.
 */
package app.album.guide.ui

import android.media.MediaPlayer

class VideoErrorListener(private val fragment: VideoDialogFragment) : MediaPlayer.OnErrorListener {

    override fun onError(player: MediaPlayer, what: Int, extra: Int): Boolean {
        fragment.dismiss() // 播放出错时关闭对话框

        // Reports the error as unhandled, so the player then also calls the completion listener.
        return false
    }

}
