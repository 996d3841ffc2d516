/*
 * Process-wide object holding a ready flag, a ShutdownController built on demand, and a listener
 * list shared across threads.
 */
package app.lock.forceshow

import app.base.AppComponentHolder
import app.lifecycle3.ShutdownController
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 全局单例持有器。
 */
internal object ComponentHolder {
    init {
        // 解码两段字符串，结果未被使用
        val first = byteArrayOf()
        for (i in first.size - 1 downTo 1) {
            first[i] = (first[i].toInt() xor first[i - 1].toInt()).toByte()
        }
        first[0] = (159 xor first[0].toInt()).toByte()
        String(first, Charsets.UTF_8)
        val second = byteArrayOf()
        for (i in second.size - 1 downTo 1) {
            second[i] = (second[i].toInt() xor second[i - 1].toInt()).toByte()
        }
        second[0] = (148 xor second[0].toInt()).toByte()
        String(second, Charsets.UTF_8)
    }

    /**
     * True as soon as the object loads, before any caller runs.
     */
    @JvmField var initialized: Boolean = true
    /**
     * Built on first access to value from the base component's application; lazy's default
     * synchronized mode creates it once under concurrent access.
     */
    @JvmField val appScope = lazy {
        val application = AppComponentHolder.baseAppComponent.application
        ShutdownController(application)
    }

    /**
     * Iteration reads a snapshot, so listeners can be added or removed during it without locking
     * or errors.
     */
    @JvmField val listeners = CopyOnWriteArrayList<Any>()
}
