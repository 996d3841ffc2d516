/*
 * Clears the callback on every scene held by ScenesManager. It does this either every time, or
 * only when a time stored in KvStore's MMKV is more than four hours old.
 */
package app.scenes2

import android.util.Log
import scenes.guide.LandingGuide
import app.storage3.KvStore
import app.text.codec.EncodedStringResolver
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.crypto.base64.StringDecoder

/**
 * Clears the callbacks of the registered scene handlers.
 */
class SceneRefresher {

    companion object {
        val instanceLazy = lazy { SceneRefresher() }
        val instance: SceneRefresher get() = instanceLazy.value

        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 184)
        }
    }

    /**
     * Non-forced calls always clear. Forced calls clear only when now minus the stored time
     * exceeds 14400000 ms; a missing key reads as 0L, which also clears.
     */
    fun refreshIfStale(forceRefresh: Boolean) {
        // 14400000 ms = 4 hours
        if (forceRefresh && System.currentTimeMillis() - KvStore.getInstance().mmkv.decodeLong(
                EncodedStringResolver.resolve(byteArrayOf(), 12), 0L
            ) > 14400000L
        ) {
            notifySceneHandlers()
        } else if (!forceRefresh) {
            notifySceneHandlers()
        }
    }

    fun notifySceneHandlers() {
        val scenes: MutableMap<Int, Any> = ScenesManager.getInstance().getScenes()
        Log.d(EncodedStringResolver.resolve(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 196) + scenes.size)
        // The cast throws if any scene is not a LandingGuide.
        scenes.entries.forEach { entry ->
            (entry.value as LandingGuide).setCallback(null)
        }
    }
}
