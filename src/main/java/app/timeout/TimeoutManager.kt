package app.timeout

import android.os.Handler
import android.os.HandlerThread
import app.thread.WorkerThread
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * 키별 객체를 잠시 보관하는 저장소.
 * 마지막 저장 후 8초가 지나면 모든 항목을 비운다.
 */
class TimeoutManager() {
    companion object {
        var instance: TimeoutManager? = null
    }

    /** The form the container activity creates the store with (the web page and its toolbar call the plain one). */
    constructor(@Suppress("UNUSED_PARAMETER") owner: Any?) : this()

    val entries = HashMap<Any, Any>(16)
    val lock = ReentrantReadWriteLock()
    val handler: Handler
    val clearTask: ClearEntries

    init {
        // Clearing runs on the worker thread's looper; the cast throws if handlerThread is not a
        // HandlerThread.
        val thread = WorkerThread.handlerThread as HandlerThread
        handler = Handler(thread.looper)
        clearTask = ClearEntries()
    }

    // 저장된 값을 꺼내고, 있으면 저장소에서 제거한다.
    fun take(target: Any): Any? {
        lock.readLock().lock()
        var removed: Any? = null
        try {
            removed = entries[target]
        } finally {
            lock.readLock().unlock()
        }
        // The write lock is taken only on a hit, so a miss never blocks readers.
        if (removed != null) {
            lock.writeLock().lock()
            try {
                entries.remove(target)
            } finally {
                lock.writeLock().unlock()
            }
        }
        return removed
    }

    fun schedule(key: Any, obj: Any) {
        // Reposting cancels the pending clear, so entries are wiped 8000 ms after the latest
        // schedule call.
        handler.removeCallbacks(clearTask)
        handler.postDelayed(clearTask, 8000L)
        lock.writeLock().lock()
        try {
            entries[key] = obj
        } finally {
            lock.writeLock().unlock()
        }
    }

    inner class ClearEntries : Runnable {
        override fun run() {
            lock.writeLock().lock()
            try {
                entries.clear()
            } finally {
                lock.writeLock().unlock()
            }
        }
    }
}
