package app.common.media.audio.bgm.player

import android.media.MediaPlayer
import app.bgm.BgmService

/** Starts the background music once its player is prepared. */
class AdsWorker(private val service: BgmService) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        if (service.player === mp) {
            mp.start()
        }
    }
}
