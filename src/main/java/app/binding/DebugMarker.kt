/*
 * Decides whether debug mode is on by checking for a marker file in the external cache directory
 * and caching the result in markerExists. isDebugMarkerPresent does the disk check only while
 * initialCheckPending is set, then answers from the cache ORed with overrideEnabled. setMarkerFile
 * creates or deletes the file on a background IO coroutine and then sets the pending flag again,
 * so the next query rereads the disk. Both paths get their Context through the replaceable
 * contextProvider.
 */
package app.binding

import android.content.Context
import app.base.AppComponentHolder
import app.log3.LogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import lib.strings.codec.keyed.KeyedStringDecoder
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Debug mode switch backed by a marker file in the app's external cache directory.
 */
object DebugMarker {

    private val markerFileName: String = byteArrayOf().also {
        // Resolve obfuscated file name.
        for (i in (it.size - 1) downTo 1) {
            it[i] = (it[i].toInt() xor it[i - 1].toInt()).toByte()
        }
        if (it.isNotEmpty()) it[0] = (49 xor it[0].toInt()).toByte()
    }.let { String(it, Charsets.UTF_8) }
    /**
     * SupervisorJob keeps one failed file operation from cancelling later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * True means the next query reads the file system, and it is cleared by that query.
     */
    private val initialCheckPending = AtomicBoolean(true)

    /**
     * Read on every access of context, so replacing it affects all later checks and writes.
     */
    var contextProvider: Callable<Context> = DefaultContextProvider()
    private val context: Context get() = contextProvider.call()

    var markerExists: Boolean = false
        private set

    var overrideEnabled = false

    fun isDebugMarkerPresent(): Boolean {
        // Only check when a check is pending.
        if (initialCheckPending.get() && initialCheckPending.compareAndSet(initialCheckPending.get(), false)) {
            val cacheDir = context.externalCacheDir
            markerExists = if (cacheDir == null) {
                // Treat as non-debug if cache dir can't be retrieved.
                LogManager.warn(KeyedStringDecoder.decode(byteArrayOf(), 226))
                false
            } else if (cacheDir.exists()) {
                File(cacheDir, markerFileName).exists()
            } else {
                false
            }
        }
        return markerExists || overrideEnabled
    }

    fun setMarkerFile(enable: Boolean) {
        // With no external cache directory it logs and returns without launching, leaving the
        // cached state unchanged.
        val cacheDir = context.externalCacheDir ?: LogManager.warn(KeyedStringDecoder.decode(byteArrayOf(), 80))
            .run { return }
        scope.launch {
            if (!cacheDir.exists()) cacheDir.mkdirs()
            val file = File(cacheDir, markerFileName)
            when {
                // Each branch acts only when needed, so repeating a call with the same argument
                // changes nothing.
                enable -> if (!file.exists()) file.createNewFile()
                else -> if (file.exists()) file.delete()
            }
            // A query made before this coroutine finishes still returns the old cached value.
            initialCheckPending.compareAndSet(false, true)
        }
    }

    /**
     * Supplies the application context from the base app component.
     */
    private class DefaultContextProvider: Callable<Context> {
        override fun call(): Context = AppComponentHolder.baseAppComponent.application
    }
}
