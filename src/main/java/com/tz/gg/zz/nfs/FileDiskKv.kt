/*
 * Stores string values as one file per key, in a directory under the app's files dir, using okio
 * for reads and writes. getEntry maps a key to a DiskEntry and keeps up to 16 recent ones in an
 * LruCache, guarded by a lock on the cache. get reads the file's text and turns any failure into
 * NoSuchElementException. put creates the file if needed and overwrites it. put locks the entry,
 * and readText is @Synchronized on the same entry, so a cached key's reads and writes share one
 * monitor.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import android.util.LruCache
import app.feed.model.KeyValueStore
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import okio.buffer
import okio.sink
import okio.source

class FileDiskKv(context: Context) : KeyValueStore {

    private val appContext = context.applicationContext

    @Suppress("HasPlatformType")
    private val cache = LruCache<String, DiskEntry>(16)

    private class DiskEntry(private val dir: File, private val key: String) {
        @Suppress("HasPlatformType")
        private val fileLazy = lazy {
            File(dir, key)
        }
        @Suppress("PropertyName")
        val file get() = fileLazy.value

        @Synchronized
        @Throws(IOException::class)
        fun readText(): String {
            // A missing file is an error, which get turns into NoSuchElementException; an existing
            // empty file returns an empty string instead.
            if (!file.exists()) {
                throw IOException(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 89) + key + "]")
            }
            if (file.length() > 0) {
                return file.source().buffer().use {
                    val txt = it.readUtf8()
                    if (txt.isNotEmpty()) {
                        return@use txt
                    }
                    return@use ""
                }
            }
            return ""
        }
    }

    private fun getEntry(key: String): DiskEntry {
        synchronized(cache) {
            // On a miss the directory is created if absent and the new entry is cached, so later
            // lookups of the same key return this object.
            return cache[key] ?: DiskEntry(File(appContext.filesDir, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 190))
                .also {
                    if (!it.exists()) {
                        it.mkdirs()
                    }
                }, key).apply {
                cache.put(key, this)
            }
        }
    }

    override fun get(key: String): String {
        return try {
            getEntry(key).readText()
        } catch (e: Exception) {
            throw NoSuchElementException(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 39))
        }
    }

    @Throws(IOException::class)
    override fun put(key: String, value: String) {
        val entry = getEntry(key)
        synchronized(entry) {
            if (!entry.file.exists()) {
                entry.file.createNewFile() // Make sure it exists
            }
            // sink() truncates the file, so a shorter value leaves no old trailing bytes; use
            // closes the buffer, which flushes it.
            entry.file.sink().buffer().use {
                it.writeUtf8(value)
            }
        }
    }


}
