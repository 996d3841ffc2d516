/*
 * Plays one looping background track from a started service that is driven by intent actions. The
 * companion's startBgm and stopBgm send play and stop intents, and onStartCommand acts on the
 * action to create, start, pause or release the single MediaPlayer held in player. That field is
 * the only shared state: the first play creates it, later plays reuse it, and stop or low memory
 * sets it back to null so the next play builds a new one.
 */
package app.bgm

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import app.common.media.audio.bgm.ConfigSource
import app.common.media.audio.bgm.player.AdsWorker
import app.common.base.kit.util.log.Logger

class BgmService : Service() {

    @JvmField
    var player: MediaPlayer? = null

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Logger.debug("-BgmService-onCreate--")
    }

    /**
     * Under memory pressure the player is stopped and dropped; a later play intent creates it
     * again from ConfigSource.weather_bgm.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        player?.run {
            stop()
            player = null
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        Logger.debug("-BgmService-onStartCommand--")

        // An intent with no action, or with an action outside the three constants, leaves the
        // player untouched.
        intent?.action?.let {

            when (it) {
                ACTION_PLAY -> {
                    try {
                        // When a player already exists it is reused, so a paused track resumes
                        // from where it stopped instead of restarting.
                        when (player) { // 空则实例化
                            null -> {
                                player = MediaPlayer.create(this, ConfigSource.weather_bgm)
                                player!!.isLooping = true// 设置循环播放

                            }
                            else -> {
                            }
                        }

                        // The listener is attached on every play request, including for a reused
                        // player, and replaces any earlier one.
                        player!!.setOnPreparedListener(AdsWorker(this))

                        player!!.start()// 播放（create 返回的播放器已就绪，不能再 prepare）
                    } catch (e: Exception) {

                        val err = e.message
                        print(err)
                    }

                }
                ACTION_PAUSE -> {

                    // Pausing keeps the player, so the next ACTION_PLAY resumes it.
                    player?.pause()

                }
                ACTION_STOP -> {
                    player?.run {
                        stop()
                        player = null
                    }
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        /**
         * Bellow is the actions can be used
         */
        private const val ACTION_STOP = "action_stop"
        /**
         * These strings are private, so code outside this class sends them only through startBgm
         * and stopBgm.
         */
        private const val ACTION_PLAY = "action_play"
        private const val ACTION_PAUSE = "action_pause"

        /**
         * Starts the looping background music
         * @param act launches the service from this context
         */
        @JvmStatic
        fun startBgm(act: Context) {

            Logger.debug("--start--BgmService")

            val intent = Intent(act, BgmService::class.java)
            intent.action = ACTION_PLAY
            act.startService(intent)
        }

        /**
         * Sends this service the action to stop music
         * @param act launches the service from this context
         */
        @JvmStatic
        fun stopBgm(act: Context) {
            // Stop also goes through startService, so a service that is not running is created
            // just to handle it, finds player null and does nothing.
            val intent = Intent(act, BgmService::class.java)
            intent.action = ACTION_STOP
            act.startService(intent)
        }
    }
}
