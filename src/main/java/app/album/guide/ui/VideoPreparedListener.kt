/*
 * Starts playback through the VideoView as soon as the player finishes preparing.
 */
package app.album.guide.ui

import android.media.MediaPlayer
import android.widget.VideoView

class VideoPreparedListener(private val videoView: VideoView) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer) {
        videoView.start() // 视频准备就绪后开始播放
    }

}
