// Stand-in for the video player library (ExoPlayer 2) under the shrunk names that the app's build gives it: the player,
// its playlist, timeline and playback state, as the wallpaper detail page's VideoPlayerView drives them (it reaches into
// the player's inner fields, so these are named as it names them). It decodes and shows nothing: it keeps the playlist,
// the playback state (idle, buffering, ready, ended), play-when-ready, the repeat mode and the listeners consistent, and a
// prepared non-empty playlist becomes ready on the main looper, as a player that has loaded its source does.
package OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0

import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.o0O00o0o.oooooOOO_2
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oO0o0o0.ooo0000O
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oOO000OO.ooooo000_2
import OooOOO0.ooO0o00o.oO0OOOO0.oO0OOOO0.oOO0oO0O.AnalyticsCollector
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.concurrent.CopyOnWriteArraySet

/** C: the unset time and the ms to us conversion. */
object oo0oo00 {
    const val TIME_UNSET = -9223372036854775807L

    @JvmStatic
    fun oO0OOOO0(timeMs: Long): Long = if (timeMs == TIME_UNSET) timeMs else timeMs * 1000
}

/** MediaItem; its playback properties (the address and the tag). */
class O00OOO0 {
    class ooOO0(
        @JvmField val oO0OOOO0: Uri,
        val mimeType: String?,
        val drmConfiguration: Any?,
        val adTagUri: Any?,
        val streamKeys: List<*>,
        val customCacheKey: String?,
        val subtitles: List<*>,
        @JvmField val oO0Oo0Oo: Any?,
        val extra: Any?
    )
}

/** Player and its event listener (state changes). */
interface o0000OOo {
    interface oO0OOOO0 {
        fun oO0O000(playWhenReady: Boolean, playbackState: Int) {}
        fun oOOoooo0(playbackState: Int) {}
    }
}

/** A source's timeline: how many windows it holds (a progressive source before loading holds one placeholder window). */
class MediaTimeline(val windowCount: Int)

/** The shuffle order of the playlist (the default one: in order). */
class ShuffleOrder(val length: Int) {
    fun ooOO0(insertionIndex: Int, insertionCount: Int): ShuffleOrder = ShuffleOrder(length + insertionCount)
    fun cloneAndRemove(count: Int): ShuffleOrder = ShuffleOrder(length - count)
}

/** The playlist timeline over the media source holders. */
class oo0Oo(snapshots: List<o0OOOOO0.oO0OOOO0>, val shuffleOrder: ShuffleOrder) {
    @JvmField val OooOOO0: Int = snapshots.sumOf { it.timeline.windowCount }

    fun oooooOOO(): Boolean = OooOOO0 == 0

    fun oO0OOOO0(shuffleModeEnabled: Boolean): Int = if (oooooOOO()) -1 else 0
}

/** IllegalSeekPositionException. */
class ooO0O000(val timeline: oo0Oo, val windowIndex: Int, val positionMs: Long) : IllegalStateException()

/** The playback information: timeline, window, position, state and play-when-ready. */
class PlaybackInfo(
    val timeline: oo0Oo?,
    val windowIndex: Int,
    val positionMs: Long,
    @JvmField val oOoOo0: Int,
    val playWhenReady: Boolean
) {
    fun OooooOo(playbackState: Int) = PlaybackInfo(timeline, windowIndex, positionMs, playbackState, playWhenReady)
    fun withPlayWhenReady(value: Boolean) = PlaybackInfo(timeline, windowIndex, positionMs, oOoOo0, value)
}

/** MediaSourceList; its holder of one media source. */
class oO00oOOo {
    class oO0oo0O(val source: oooooOOO_2, val useLazyPreparation: Boolean) {
        @JvmField val oOOOO: Any = Any()
        @JvmField val oO0OOOO0: MaskingMediaSource = MaskingMediaSource(source)
    }

    class MaskingMediaSource(val source: oooooOOO_2) {
        @JvmField val ooooo000: MediaTimeline = MediaTimeline(1)
    }
}

/** ExoPlayerImplInternal: the playback thread's side, here run on the main looper. */
class o000Ooo0(private val onUpdate: (acks: Int, playbackState: Int?) -> Unit) {
    private val playlist = ArrayList<oO00oOOo.oO0oo0O>()
    private var released = false

    /** The update of the playlist (message 17). */
    class oO0OOOO0(
        val holders: List<oO00oOOo.oO0oo0O>,
        val shuffleOrder: ShuffleOrder,
        val windowIndex: Int,
        val positionUs: Long,
        val extra: Any?
    )

    private val handler = Handler(Looper.getMainLooper()) { message ->
        if (released) return@Handler true
        when (message.what) {
            17 -> {
                val update = message.obj as oO0OOOO0
                playlist.clear()
                playlist.addAll(update.holders)
                onUpdate(1, null)
            }
            PREPARE -> onUpdate(0, if (playlist.isEmpty()) 4 else 3)
        }
        true
    }

    @JvmField val o0Ooo0O = HandlerWrapper(handler)

    class HandlerWrapper(private val handler: Handler) {
        fun oO0oo0O(what: Int, obj: Any?): Message = handler.obtainMessage(what, obj)
    }

    fun prepare() {
        handler.obtainMessage(PREPARE).sendToTarget()
    }

    fun release() {
        released = true
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val PREPARE = 0
    }
}

/** ExoPlayerImpl: the playlist, the playback info and the listeners. */
class o0OOOOO0 {
    /** A media source holder's snapshot: its uid and timeline. */
    class oO0OOOO0(val uid: Any, val timeline: MediaTimeline)

    private val listeners = CopyOnWriteArraySet<o0000OOo.oO0OOOO0>()
    @JvmField var oOOoOO0O = 0
    @JvmField val o00Oo000: MutableList<oO0OOOO0> = ArrayList()
    @JvmField val o00oOo00 = true
    @JvmField var oo0OooOO = ShuffleOrder(0)
    @JvmField var oo00OOO = false
    @JvmField var oo0OOo0o = PlaybackInfo(null, 0, 0, 1, false)
    @JvmField val OooooOo = o000Ooo0 { acks, state -> onInternalUpdate(acks, state) }
    var repeatMode = 0
        private set

    val currentPosition: Long get() = oo0OOo0o.positionMs

    fun addListener(listener: o0000OOo.oO0OOOO0) {
        listeners.add(listener)
    }

    /** The current window index. */
    fun OooO0O0(): Int = oo0OOo0o.windowIndex

    /** Removes the holders from fromIndex to toIndex. */
    fun o00oOooO(fromIndex: Int, toIndex: Int) {
        for (i in toIndex - 1 downTo fromIndex) o00Oo000.removeAt(i)
        oo0OooOO = oo0OooOO.cloneAndRemove(toIndex - fromIndex)
    }

    /** The window and position to start at in the timeline. */
    fun o0OOO0oO(timeline: oo0Oo, windowIndex: Int, windowPositionMs: Long): Pair<Int, Long>? {
        if (timeline.oooooOOO()) return null
        return Pair(windowIndex, if (windowPositionMs == oo0oo00.TIME_UNSET) 0L else windowPositionMs)
    }

    /** The playback info masked with the new timeline and start position. */
    fun oO0O000(info: PlaybackInfo, timeline: oo0Oo, position: Pair<Int, Long>?): PlaybackInfo =
        PlaybackInfo(timeline, position?.first ?: 0, position?.second ?: 0L, info.oOoOo0, info.playWhenReady)

    /** updatePlaybackInfo: tells the listeners what changed. */
    fun o0OOO0oo(
        info: PlaybackInfo, positionDiscontinuity: Boolean, discontinuityReason: Int,
        timelineChangeReason: Int, playWhenReadyChangeReason: Int, seekProcessed: Boolean
    ) {
        val old = oo0OOo0o
        oo0OOo0o = info
        if (old.playWhenReady != info.playWhenReady || old.oOoOo0 != info.oOoOo0) {
            listeners.forEach { it.oO0O000(info.playWhenReady, info.oOoOo0) }
        }
        if (old.oOoOo0 != info.oOoOo0) {
            listeners.forEach { it.oOOoooo0(info.oOoOo0) }
        }
    }

    fun setRepeatMode(mode: Int) {
        repeatMode = mode
    }

    fun setPlayWhenReady(playWhenReady: Boolean, reason: Int) {
        if (oo0OOo0o.playWhenReady == playWhenReady) return
        o0OOO0oo(oo0OOo0o.withPlayWhenReady(playWhenReady), false, 4, 1, reason, false)
    }

    fun prepare() {
        if (oo0OOo0o.oOoOo0 != 1) return
        val timeline = oo0OOo0o.timeline
        o0OOO0oo(oo0OOo0o.OooooOo(if (timeline == null || timeline.oooooOOO()) 4 else 2), false, 4, 1, 1, false)
        OooooOo.prepare()
    }

    fun release() {
        OooooOo.release()
        o0OOO0oo(oo0OOo0o.OooooOo(1), false, 4, 1, 1, false)
        listeners.clear()
    }

    private fun onInternalUpdate(acks: Int, playbackState: Int?) {
        oOOoOO0O -= acks
        if (oOOoOO0O == 0 && playbackState != null && oo0OOo0o.oOoOo0 != 1) {
            o0OOO0oo(oo0OOo0o.OooooOo(playbackState), false, 4, 1, 1, false)
        }
    }
}

/** SimpleExoPlayer: the player the app builds, with audio attributes and focus, over ExoPlayerImpl. */
class ooO0O0OO(builder: oOOOO) {
    /** Its builder. */
    class oOOOO(val context: Context) {
        @JvmField var oooooOOO = false
    }

    /** AudioFocusManager. */
    class AudioFocusManager {
        var audioAttributes: ooooo000_2? = null
            private set

        fun oO0oo0O(attributes: ooooo000_2?) {
            audioAttributes = attributes
        }

        /** The player command for the state: play when asked to, else don't play. */
        fun OooOOO0(playWhenReady: Boolean, playbackState: Int): Int = if (playWhenReady) 1 else -1
    }

    /** StreamVolumeManager: the stream the player's volume goes to. */
    class StreamVolumeManager {
        var streamType = 3
            private set

        fun oO0oo0O(type: Int) {
            streamType = type
        }
    }

    /** An audio listener (told when the audio attributes change). */
    interface AudioListener {
        fun oOoOo0()
    }

    private val mainLooper = Looper.getMainLooper()
    val context: Context = builder.context
    @JvmField val oOoOo0 = o0OOOOO0()
    @JvmField val o00oOo00 = AnalyticsCollector()
    @JvmField var o00oOooO = false
    @JvmField var oooo0OOo: ooooo000_2 = ooooo000_2.ooOO0
    @JvmField val ooooo000 = StreamVolumeManager()
    @JvmField val OooooOo = CopyOnWriteArraySet<AudioListener>()
    @JvmField val o0Ooo0O = AudioFocusManager()
    private val videoListeners = CopyOnWriteArraySet<ooo0000O>()

    val playbackState: Int get() = oOoOo0.oo0OOo0o.oOoOo0

    /** Adds a video listener. */
    fun OooO0O0(listener: ooo0000O) {
        videoListeners.add(listener)
    }

    /** Adds a player listener. */
    fun oOooo(listener: o0000OOo.oO0OOOO0) {
        oOoOo0.addListener(listener)
    }

    /** Checks that the caller is on the player's looper. */
    fun o0OOOoo() {
        check(Looper.myLooper() == mainLooper) { "Player is accessed on the wrong thread" }
    }

    /** Sends a message to the renderers of a track type; this player has no renderers. */
    fun o0OOO0oo(trackType: Int, messageType: Int, payload: Any?) {}

    fun o00Oo000(): Boolean = oOoOo0.oo0OOo0o.playWhenReady

    /** updatePlayWhenReady: plays only when the audio focus allows it. */
    fun ooOoo00(playWhenReady: Boolean, playerCommand: Int, reason: Int) {
        oOoOo0.setPlayWhenReady(playWhenReady && playerCommand != -1, reason)
    }

    fun oo00OOO(playWhenReady: Boolean) {
        o0OOOoo()
        val command = o0Ooo0O.OooOOO0(playWhenReady, playbackState)
        ooOoo00(playWhenReady, command, oO0o0O0o(playWhenReady, command))
    }

    fun prepare() {
        o0OOOoo()
        val playWhenReady = o00Oo000()
        val command = o0Ooo0O.OooOOO0(playWhenReady, 2)
        ooOoo00(playWhenReady, command, oO0o0O0o(playWhenReady, command))
        oOoOo0.prepare()
    }

    fun release() {
        o0Ooo0O.oO0oo0O(null)
        oOoOo0.release()
        videoListeners.clear()
        o00oOooO = true
    }

    companion object {
        /** The reason of a play-when-ready change: 1 asked by the user, 2 audio focus lost. */
        @JvmStatic
        fun oO0o0O0o(playWhenReady: Boolean, playerCommand: Int): Int = if (playWhenReady && playerCommand != 1) 2 else 1
    }
}
