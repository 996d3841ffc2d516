package com.popup.sdk.scenes.page.cache

import android.os.SystemClock
import scenes.popup.manager.PopupScene

/**
 * Keeps track of the popup scenes whose page texts (PopupScene.scene) are made and cached. When a popup page goes
 * (PopupScenesFragment.onDestroyView), [refreshIfExpired] drops the texts that are older than [EXPIRY_MS], so that
 * each such scene makes them anew the next time it shows.
 */
class SceneCacheManager private constructor() {

    private val cachedAt = LinkedHashMap<PopupScene, Long>()

    /** Called by a scene when it has made and cached its texts. */
    @Synchronized
    fun keep(scene: PopupScene) {
        cachedAt[scene] = SystemClock.elapsedRealtime()
    }

    @Synchronized
    fun refreshIfExpired() {
        val now = SystemClock.elapsedRealtime()
        val expired = cachedAt.filterValues { now - it >= EXPIRY_MS }.keys
        expired.forEach {
            cachedAt.remove(it)
            it.dropScene()
        }
    }

    companion object {
        const val EXPIRY_MS = 30 * 60 * 1000L

        @JvmField
        val instance = SceneCacheManager()
    }
}
