/*
 * Wraps one video player and its view for a lifecycle owner. The constructor builds the player,
 * registers a video-size listener and a playback-state listener, and ties release to the owner's
 * destroy event. attachAndLoad stores the target container, detaches the view from any old parent
 * and loads a single progressive source, then hands eventSubject to the caller. The state listener
 * turns playback states into PlayerEvent values on eventSubject and adds the view to the stored
 * container on the first ready state. That ready handler reads containerLayout, so attachAndLoad
 * must run before the player can reach state 3.
 */
package app.phrase.model.holder

import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.oooOOoo.oo0OOo0o_2
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.O00OOO0
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.o0000OOo
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.o000Ooo0
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.o0O00o0o.oooooOOO_2
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.o0OO00oo.o0OOO0oO
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.o0OOOOO0
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oO00oOOo
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oO0o0o0.ooo0000O
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oOO0oO0O.oOOoOO0O_2
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oOoo00o0.oo00OOO_2
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oOoo00o0.ooO0o00o_2
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oo0Oo
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oo0oo00
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.ooO0O000
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.ooO0O0OO
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.ooOOOO0o.oOO0oOOo_2
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oooOOO0O.oOO0OoO0

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import app.bridge.Logger as AppLogger
import app.phrase.model.holder.ValueHolder as PlayerEvent

import java.util.Collections
import java.util.Objects

import o00oOo00.oOOoOO0O.oO0O000
import androidx.lifecycle.LifecycleOwner

/**
 * One player instance lives as long as this object. Calling attachAndLoad again moves the same
 * view into a new container and replaces the playlist instead of creating a new player.
 */
class VideoPlayerView(
    private val context: Context,
    private var lifecycleOwner: LifecycleOwner
) {
    private lateinit var player: ooO0O0OO
    private lateinit var playerView: oOO0OoO0
    private lateinit var containerLayout: FrameLayout
    /**
     * Shared by attachAndLoad, which clears it after removing the view from its parent, and the
     * ready handler, which sets it after adding the view. This keeps the view from being added
     * twice while buffering and ready alternate.
     */
    private var viewAttached = false

    /**
     * The same subject is passed to every load callback, so subscribers keep receiving events
     * across reloads.
     */
    val eventSubject = oO0O000<PlayerEvent>()

    private val videoListener = object : ooo0000O {
        // Only logs sizes and picks a resize mode; it emits nothing on eventSubject.
        override fun oO0OOOO0(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            // Integer division: 1920 by 1080 gives 1, and 720 by 1280 gives 0.
            val aspectRatio = width / height
            val sizeTag = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 7)
            val sizeLine = StringBuilder()
            OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o000Ooo0(byteArrayOf(), 187, sizeLine, width)
            OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.o000Ooo0(byteArrayOf(), 73, sizeLine, height)
            Log.i(sizeTag, sizeLine.append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 118))
                .append(aspectRatio).toString())
            val screenTag = OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 115)
            val screenLine = StringBuilder()
                .append(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 180))
                .append(context.resources.displayMetrics.widthPixels)
                .append(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 191))
            OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oO0oo0oo(screenLine,
                OooOOO0.oO0Oo0Oo.oOoOo0.oO0OOOO0.oO0OOOO0.oo0O0oOO(byteArrayOf(), 232,
                    context.resources).heightPixels, screenTag)

            // Resize mode 1 fixes the width, 2 fixes the height
            if (width > height) {
                playerView.setResizeMode(1)
            } else {
                playerView.setResizeMode(2)
            }
        }
    }

    private val playerListener = object : o0000OOo.oO0OOOO0 {
        // Only logs the flag; pause and resume reach subscribers through pausePlayback, not here.
        override fun oO0O000(playWhenReady: Boolean, playbackState: Int) {
            Log.i(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 71),
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 46) + playWhenReady)
        }

        // States outside 1 to 4 are logged but emit no event.
        override fun oOOoooo0(playbackState: Int) {
            Log.i(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 54),
                OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 113) + playbackState)
            // 1 idle, 2 buffering, 3 ready, 4 ended
            when (playbackState) {
                1 -> eventSubject.oOoOo00O(PlayerEvent(PlayerState.IDLE))
                2 -> eventSubject.oOoOo00O(PlayerEvent(PlayerState.BUFFERING))
                3 -> {
                    // Android rejects adding a view that already has a parent, so the flag stops a
                    // second addView on later ready states after buffering.
                    if (!viewAttached) {
                        AppLogger.instance()
                            .log(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 97))
                        // containerLayout is lateinit and is set only by attachAndLoad, so a ready
                        // state before any load would throw here.
                        containerLayout.addView(playerView)
                        viewAttached = true
                    }
                    eventSubject.oOoOo00O(PlayerEvent(PlayerState.READY))
                }
                4 -> eventSubject.oOoOo00O(PlayerEvent(PlayerState.ENDED))
            }
        }
    }

    init {
        playerView = oOO0OoO0(context)
        val builder = ooO0O0OO.oOOOO(context)
        // The builder flag is handed to oo0OOo0o_2.oOoOoo0O in negated form and only then set
        // true, before the player is built from this builder.
        oo0OOo0o_2.oOoOoo0O(!builder.oooooOOO)
        builder.oooooOOO = true
        player = ooO0O0OO(builder)

        // With the controller off there are no on-screen controls; playback is driven from code
        // such as pausePlayback.
        playerView.setUseController(false)
        playerView.setPlayer(player)

        // Both listeners are registered before any media is set, so the first size and state
        // callbacks of a load are not missed.
        player.OooO0O0(videoListener)
        player.oOooo(playerListener)
        // releasePlayer is private and runs only from this destroy hook, so the owner's lifecycle
        // alone frees the player.
        oo0OOo0o_2.oooooOOO(lifecycleOwner.lifecycle) {
            onDestroy { releasePlayer() }
        }
    }

    /**
     * Steps run in this order: detach the view, rebind the player, build the source, replace the
     * playlist, apply audio attributes, set playback to start, prepare, then invoke the callback
     * with eventSubject.
     */
    fun attachAndLoad(container: FrameLayout, uri: String, callback: (oO0O000<PlayerEvent>) -> Unit) {
        containerLayout = container

        AppLogger.instance().log(OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0(byteArrayOf(), 141))
        // If the view sits in an earlier container it is removed and the flag cleared, so the next
        // ready state adds it to the new container. The cast throws if the parent is not a
        // ViewGroup.
        playerView.parent?.let { parent ->
            val viewIndex = (parent as ViewGroup).indexOfChild(playerView)
            if (viewIndex >= 0) {
                parent.removeViewAt(viewIndex)
                viewAttached = false
            }
        }

        playerView.setPlayer(player)

        // Progressive media source for the given address
        val dataSourceFactory = oo00OOO_2(context)
        val extractorsFactory = oOO0oOOo_2()
        val loadErrorPolicy = ooO0o00o_2()
        val parsedUri = Uri.parse(uri)
        Collections.emptyList<Nothing>()
        Collections.emptyMap<Nothing, Nothing>()
        val streamKeys = Collections.emptyList<Nothing>()
        val subtitles = Collections.emptyList<Nothing>()
        oo0OOo0o_2.oOoOoo0O(true)
        val mediaProperties: O00OOO0.ooOO0?
        val uriString: String?
        if (parsedUri != null) {
            mediaProperties = O00OOO0.ooOO0(parsedUri, null, null, null, streamKeys, null, subtitles, null, null)
            uriString = parsedUri.toString()
        } else {
            uriString = null
            mediaProperties = null
        }
        // Throws NullPointerException when no properties were built from the URI, before the
        // properties are used.
        Objects.requireNonNull(uriString)
        val properties = mediaProperties!!
        val mediaSource = oooooOOO_2(properties.oO0OOOO0, dataSourceFactory, extractorsFactory, loadErrorPolicy,
            null, 1048576, properties.oO0Oo0Oo, null)

        // Replace the playlist with the new source
        player.o0OOOoo()
        Objects.requireNonNull(player.o00oOo00)
        val internalPlayer = player.oOoOo0
        Objects.requireNonNull(internalPlayer)
        val sources = Collections.singletonList(mediaSource)
        internalPlayer.OooO0O0()
        internalPlayer.currentPosition
        internalPlayer.oOOoOO0O++
        if (!internalPlayer.o00Oo000.isEmpty()) {
            internalPlayer.o00oOooO(0, internalPlayer.o00Oo000.size)
        }
        val holders = ArrayList<oO00oOOo.oO0oo0O>()
        // With the single source, the loop runs once, creating one holder and inserting its entry
        // at index 0.
        for (index in 0 until sources.size) {
            val holder = oO00oOOo.oO0oo0O(sources[index], internalPlayer.o00oOo00)
            holders.add(holder)
            internalPlayer.o00Oo000.add(index + 0, o0OOOOO0.oO0OOOO0(holder.oOOOO, holder.oO0OOOO0.ooooo000))
        }
        // The shuffle order gains the inserted range 0 to holders.size, which is 0 to 1 here.
        internalPlayer.oo0OooOO = internalPlayer.oo0OooOO.ooOO0(0, holders.size)
        val timeline = oo0Oo(internalPlayer.o00Oo000, internalPlayer.oo0OooOO)
        // A non-empty timeline whose OooOOO0 is -1 or less raises ooO0O000 with index -1.
        if (!timeline.oooooOOO() && -1 >= timeline.OooOOO0) {
            throw ooO0O000(timeline, -1, -9223372036854775807L)
        }
        val firstWindowIndex = timeline.oO0OOOO0(internalPlayer.oo00OOO)
        val playbackInfo = internalPlayer.oO0O000(internalPlayer.oo0OOo0o, timeline,
            internalPlayer.o0OOO0oO(timeline, firstWindowIndex, -9223372036854775807L))
        var state = playbackInfo.oOoOo0
        // Example: first window index 0, OooOOO0 of 1 and a state other than 1 give state 2. An
        // index at or beyond OooOOO0, or an empty timeline, gives 4. Index -1 or state 1 keeps the
        // old state.
        if (firstWindowIndex != -1 && state != 1) {
            state = if (!timeline.oooooOOO() && firstWindowIndex < timeline.OooOOO0) 2 else 4
        }
        val newPlaybackInfo = playbackInfo.OooooOo(state)
        val playerInternal = internalPlayer.OooooOo
        val startPositionUs = oo0oo00.oO0OOOO0(-9223372036854775807L)
        val shuffleOrder = internalPlayer.oo0OooOO
        // The playlist change is posted as message 17 with the holders, the shuffle order and the
        // start window. o0OOO0oo then publishes the recomputed playback info.
        playerInternal.o0Ooo0O.oO0oo0O(17,
            o000Ooo0.oO0OOOO0(holders, shuffleOrder, firstWindowIndex, startPositionUs, null)).sendToTarget()
        internalPlayer.o0OOO0oo(newPlaybackInfo, false, 4, 0, 1, false)

        // Default audio attributes with audio focus handling
        val audioAttributes = OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oOO000OO.ooooo000_2.ooOO0
        player.o0OOOoo()
        if (!player.o00oOooO) {
            // The attributes are stored, passed on, and reported as analytics event 1016 to
            // listeners only when they differ from the current ones. The focus and play-state
            // update below runs either way.
            if (!o0OOO0oO.oO0OOOO0(player.oooo0OOo, audioAttributes)) {
                player.oooo0OOo = audioAttributes
                player.o0OOO0oo(1, 3, audioAttributes)
                player.ooooo000.oO0oo0O(o0OOO0oO.oOOoOO0O(1))
                val analytics = player.o00oOo00
                val eventTime = analytics.o000Ooo0()
                val audioEvent = oOOoOO0O_2(eventTime, audioAttributes)
                analytics.o00oOo00.put(1016, eventTime)
                val analyticsListeners = analytics.oOoOo00O
                analyticsListeners.oOOOO(1016, audioEvent)
                analyticsListeners.oO0OOOO0()
                for (audioListener in player.OooooOo) {
                    audioListener.oOoOo0()
                }
            }
            player.o0Ooo0O.oO0oo0O(audioAttributes)
            val playWhenReady = player.o00Oo000()
            val focusState = player.o0Ooo0O.OooOOO0(playWhenReady, player.playbackState)
            player.ooOoo00(playWhenReady, focusState, ooO0O0OO.oO0o0O0o(playWhenReady, focusState))
        }

        // pausePlayback passes false to the same call, so true here makes playback start once
        // prepared.
        player.oo00OOO(true)
        player.o0OOOoo()
        player.oOoOo0.setRepeatMode(1)
        player.prepare()

        // The callback runs after prepare has been called and always receives the same
        // eventSubject.
        callback(eventSubject)
    }

    /**
     * PAUSED is emitted directly because the state listener maps only states 1 to 4 and has no
     * pause case.
     */
    fun pausePlayback() {
        player.oo00OOO(false)
        eventSubject.oOoOo00O(PlayerEvent(PlayerState.PAUSED))
    }

    private fun releasePlayer() {
        player.release()
    }
}
