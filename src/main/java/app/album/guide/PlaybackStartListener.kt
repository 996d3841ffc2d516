/*
 * Starts the VideoView as soon as its media is prepared, so playback begins automatically.
 */
package app.album.guide

import android.media.MediaPlayer
import android.widget.VideoView

class PlaybackStartListener(val videoView: VideoView) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        videoView.start()
    }
}
