/*
 * Wraps a SimpleExoPlayer and a PlayerView so a caller can play one URL on repeat inside a
 * FrameLayout it supplies and follow the playback phase through the shared playState holder. The
 * init block builds the player and the view, hides the controller, and registers the size and
 * state listeners and a lifecycle observer. loadMedia must run before any state callback, because
 * it sets the container that the ready branch adds the view to. It then detaches the view from any
 * earlier parent, installs the new media source, applies audio attributes, enables repeat,
 * prepares, and hands playState back. pause calls oO0O000O(false) and posts PAUSE.
 */
package app.playstate

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.exoplayer2.IllegalSeekPositionException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.mc.cpyr.module_player.`AmazingVideoPlayer$bindLifecycle$1`
import com.mc.cpyr.module_player.PlayState

import java.util.ArrayList
import java.util.Collections
import java.util.Objects

import oOoOOOo.ooOOOoO.o00OoOOo_2
import androidx.lifecycle.LifecycleOwner

import feed.response.oOoOOOo_2
import oooOOO0O.oo0Oo.o000ooO0.o000ooO0.O00000
import oooOOO0O.oo0Oo.o000ooO0.o000ooO0.O00O0oO
import oooOOO0O.oo0Oo.o000ooO0.o000ooO0.Ooooo
import oooOOO0O.oo0Oo.o000ooO0.o000ooO0.o00oo0
import oooOOO0O.oo0Oo.o000ooO0.o000ooO0.oO0Ooo.o0o00OoO_2
import oooOOO0O.oo0Oo.o000ooO0.o000ooO0.oOOOo000
import oooOOO0O.oo0Oo.o000ooO0.o000ooO0.oOo00oO.oooOoo
import oooOOO0O.oo0Oo.o000ooO0.o000ooO0.oOooOo0.oOo0oo0o_2
import oooOOO0O.oo0Oo.o000ooO0.o000ooO0.oo0Oo0oO.o00Ooo_2
import oooOOO0O.oo0Oo.o000ooO0.o000ooO0.ooO0O0OO
import app.media.storage.NetworkHolder

/**
 * lifecycleOwner is only read in init, where an observer built from this instance is added to its
 * lifecycle.
 */
class VideoPlayer(private val context: Context, private var lifecycleOwner: LifecycleOwner) {

    private lateinit var playerView: PlayerView

    private lateinit var player: SimpleExoPlayer

    private lateinit var container: FrameLayout

    /**
     * Tracks whether playerView has been added to the current container; loadMedia clears it when
     * it removes the view and the ready branch sets it, so the view is added once per container.
     */
    private var attached = false

    /**
     * The single holder that every state change and pause posts a new PlayStateHolder to;
     * loadMedia passes this same object to its onReady callback.
     */
    private val playState = o00OoOOo_2<PlayStateHolder>()

    /**
     * ExoPlayer监听回调
     */
    private val playerListener: Ooooo.o000ooO0 = object : Ooooo.o000ooO0 {
        // Only logs the playWhenReady flag; no state is posted from here.
        override fun o0O0Oo(playWhenReady: Boolean, playbackState: Int) {
            Log.i(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 174),
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 130) + playWhenReady
            )
        }

        override fun o00O0o(playbackState: Int) {
            Log.i(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 180),
                oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 113) + playbackState
            )
            // Raw state codes are mapped as 3 to READY, 2 to BUFFERING, 4 to COMPLETE and 1 to
            // ERROR; any other value is ignored.
            when (playbackState) {
                3 -> {
                    //监听视频开始播放
                    if (!attached) {
                        // The report and the addView run only on the first READY after the view
                        // was detached, so repeated READY callbacks post state without re-adding
                        // the view.
                        NetworkHolder.getClient().report(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 8))
                        // container is lateinit and set in loadMedia; a READY arriving before
                        // loadMedia would throw UninitializedPropertyAccessException.
                        container.addView(playerView)
                        attached = true
                    }
                    playState
                        .oooo00o(PlayStateHolder(PlayState.READY))
                }
                2 -> {
                    //监听视频加载中
                    playState
                        .oooo00o(PlayStateHolder(PlayState.BUFFERING))
                }
                4 -> {
                    //监听视频播放完成
                    playState
                        .oooo00o(PlayStateHolder(PlayState.COMPLETE))
                }
                1 -> {
                    //监听视频加载错误
                    playState
                        .oooo00o(PlayStateHolder(PlayState.ERROR))
                }
                else -> {
                    //Nothing to do
                }
            }
        }
    }

    /**
     * 设置VideoView的宽高缩放模式
     */
    private val videoSizeListener: oOo0oo0o_2 = object : oOo0oo0o_2 {
        override fun o000ooO0(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            // Integer division, so a 1920x1080 frame gives 1 and a 1080x1920 frame gives 0; the
            // ratio is only logged.
            val ratio = width / height
            val sizeTag = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 21)
            val sizeMessage = StringBuilder()
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooO0O0OO(byteArrayOf(), 233, sizeMessage, width)
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.oo0000OO(byteArrayOf(), 5, sizeMessage, height)
            Log.i(
                sizeTag,
                sizeMessage.append(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 192))
                    .append(ratio).toString()
            )
            val screenTag = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 177)
            val screenMessage = StringBuilder()
                .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 58))
                .append(oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.o0O0OOo(byteArrayOf(), 45, context.resources).widthPixels)
                .append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 60))
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.OooO0o0(
                screenMessage, context.resources
                    .displayMetrics.heightPixels, screenTag
            )
            // Landscape frames fix the width and portrait ones fix the height; a square frame,
            // where width equals height, falls into the fixed-height branch.
            if (width > height) {
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
            } else {
                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            }
        }
    }

    init {
        playerView = PlayerView(context)
        //构建播放器
        val builder = SimpleExoPlayer.Builder(context)
        oOoOOOo_2.oo000Oo(!builder.o0o00OoO)
        // The builder flag is checked by oo000Oo before being set to true, and only then is the
        // player constructed from the builder.
        builder.o0o00OoO = true
        player = SimpleExoPlayer(builder)

        playerView.useController = false
        playerView.player = player

        // Both listeners are registered once here for the life of this object, not in each
        // loadMedia call.
        player.oooOoo(videoSizeListener)
        player.oOo0oo0o(playerListener)

        lifecycleOwner.getLifecycle()
            .o000ooO0(`AmazingVideoPlayer$bindLifecycle$1`(this))
    }

    /**
     * 加载视频
     */
    fun loadMedia(
        container: FrameLayout,
        url: String,
        onReady: (o00OoOOo_2<PlayStateHolder>) -> Unit
    ) {
        // Stored before anything else so the ready branch of playerListener has a target when
        // prepare leads to state 3.
        this.container = container

        NetworkHolder.getClient().report(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 127))
        //保证只有一个播放View
        if (playerView.parent != null) {
            (playerView.parent as ViewGroup).let {
                // Looks the view up in its current parent and removes it only if found, resetting
                // attached so the next READY adds it to the new container.
                val index = it.indexOfChild(playerView)
                if (index >= 0) {
                    it.removeViewAt(index)
                    attached = false
                }
            }
        }

        // Reassigned on every load so the view is bound to this player even after being moved
        // between containers.
        playerView.player = player

        //创建媒体源
        val dataSourceFactory = DefaultDataSourceFactory(context)
        val extractorsFactory = oooOOO0O.oo0Oo.o000ooO0.o000ooO0.oOooO0O0.oooo0o00()
        val loadErrorPolicy = oooOOO0O.oo0Oo.o000ooO0.o000ooO0.o0OOO00o.oOoOOOo_2()
        val uri = Uri.parse(url)
        Collections.emptyList<Any>()
        Collections.emptyMap<Any, Any>()
        val streamKeys: List<Nothing> = Collections.emptyList()
        val subtitles: List<Nothing> = Collections.emptyList()
        oOoOOOo_2.oo000Oo(true)
        val mediaId: String?
        val playbackProperties: oOOOo000.oooo0o00?
        if (uri != null) {
            playbackProperties = oOOOo000.oooo0o00(uri, null, null, null, streamKeys, null, subtitles, null, null)
            mediaId = uri.toString()
        } else {
            mediaId = null
            playbackProperties = null
        }
        // A null media id or null properties throws NullPointerException here, before any player
        // state is touched.
        Objects.requireNonNull(mediaId)
        Objects.requireNonNull(playbackProperties)
        val mediaSource = o0o00OoO_2(
            playbackProperties!!.o000ooO0, dataSourceFactory, extractorsFactory, loadErrorPolicy, null, 1048576,
            playbackProperties.oOoOoO0o, null
        )

        //设置媒体源
        player.O00OOOO()
        Objects.requireNonNull(player.oOooooOO)
        val exoPlayer = player.oOoo0o0O
        Objects.requireNonNull(exoPlayer)
        val mediaSources = Collections.singletonList(mediaSource)
        exoPlayer.oooOoo()
        exoPlayer.currentPosition
        // The counter is bumped and the existing playlist entries are passed to oOoOO0oo as the
        // range 0 until size, only when the list is not empty, before the new entries are inserted
        // from index 0.
        exoPlayer.o0oOoOo++
        if (!exoPlayer.oOooOooo.isEmpty()) {
            exoPlayer.oOoOO0oo(0, exoPlayer.oOooOooo.size)
        }
        val holders = ArrayList<ooO0O0OO.oO0OOoOo>()
        // mediaSources is a singleton list, so this loop runs exactly once and builds one holder.
        for (i in 0 until mediaSources.size) {
            val holder = ooO0O0OO.oO0OOoOo(mediaSources[i], exoPlayer.oOooooOO)
            holders.add(holder)
            exoPlayer.oOooOooo.add(i, O00000.o000ooO0(holder.o00OooO0, holder.o000ooO0.o0oOooo))
        }
        val shuffleOrder = exoPlayer.ooOOoOO.o00(0, holders.size)
        exoPlayer.ooOOoOO = shuffleOrder
        val timeline = O00O0oO(exoPlayer.oOooOooo, shuffleOrder)
        if (!timeline.o0o00OoO() && -1 >= timeline.oooOOO0O) {
            throw IllegalSeekPositionException(timeline, -1, -9223372036854775807L)
        }
        val startWindowIndex = timeline.o000ooO0(exoPlayer.o00O0o)
        val playbackInfo = exoPlayer.oo0O0OO(
            exoPlayer.o0O0OOo, timeline,
            exoPlayer.oo0O0OoO(timeline, startWindowIndex, -9223372036854775807L)
        )
        var playbackState = playbackInfo.oOoo0o0O
        // Example: a valid start index with a state other than 1 becomes 2 when the index lies
        // inside a non-empty timeline, and 4 otherwise; with index -1 or state 1 the value is
        // kept.
        if (startWindowIndex != -1 && playbackState != 1) {
            if (!timeline.o0o00OoO() && startWindowIndex < timeline.oooOOO0O) {
                playbackState = 2
            } else {
                playbackState = 4
            }
        }
        val newPlaybackInfo = playbackInfo.o00(playbackState)
        val internalPlayer = exoPlayer.o00
        val startPositionUs = oooOOO0O.oo0Oo.o000ooO0.o000ooO0.o0o0OOo0.o000ooO0(-9223372036854775807L)
        val currentShuffleOrder = exoPlayer.ooOOoOO
        // Message 17 carries the holders, shuffle order, start index and position to the internal
        // player, and the playback info is updated on this thread right after.
        internalPlayer.oooo00o.oO0OOoOo(
            17, o00oo0.o000ooO0(holders, currentShuffleOrder, startWindowIndex, startPositionUs, null)
        ).sendToTarget()
        exoPlayer.O0oOOO(newPlaybackInfo, false, 4, 0, 1, false)

        //设置音频属性
        val audioAttributes = oooOOO0O.oo0Oo.o000ooO0.o000ooO0.O0OO00.oOoOOOo_2.oooo0o00
        player.O00OOOO()
        // Listener notification runs only when oooOoo.o000ooO0 reports the stored and new
        // attributes as different; the key 1016 is used both to store the event time and to
        // dispatch the event.
        if (!player.oo0O0OO) {
            if (!oooOoo.o000ooO0(player.oOo0oo0o, audioAttributes)) {
                player.oOo0oo0o = audioAttributes
                player.O0oOOO(1, 3, audioAttributes)
                player.o0oOooo.oO0OOoOo(oooOoo.o0oOoOo(1))
                val analyticsCollector = player.oOooooOO
                val eventTime = analyticsCollector.oO0oOOOo()
                val event = o00Ooo_2(eventTime, audioAttributes)
                analyticsCollector.oOooooOO.put(1016, eventTime)
                val listeners = analyticsCollector.o00O0o0
                listeners.o00OooO0(1016, event)
                listeners.o000ooO0()
                for (audioListener in player.o00) {
                    audioListener.oOoo0o0O()
                }
            }
            player.oooo00o.oO0OOoOo(audioAttributes)
            val playWhenReady = player.o0O0OOo()
            val playerCommand = player.oooo00o.oooOOO0O(playWhenReady, player.playbackState)
            player.O00000(playWhenReady, playerCommand, SimpleExoPlayer.o0O0Oo(playWhenReady, playerCommand))
        }

        //循环播放并准备
        player.oO0O000O(true)
        player.O00OOOO()
        player.oOoo0o0O.setRepeatMode(1)
        player.prepare()

        // Runs right after prepare, so the caller gets playState before the asynchronous READY or
        // BUFFERING callbacks post to it.
        onReady
            .invoke(playState)
    }

    /**
     * Posts PAUSE without checking the current state, so it also posts when nothing has been
     * loaded.
     */
    fun pause() {
        player.oO0O000O(false)
        playState.oooo00o(PlayStateHolder(PlayState.PAUSE))
    }
}
