/*
 * Listens for download broadcasts: registWatcher registers the receiver once on the application
 * context for three actions. onReceive reads a download id extra for two of them. The first logs
 * the id and removes the matching Downloader task, the second only logs a warning, and the third
 * is ignored. The filter and the when branches use the same decoded action strings, so they must
 * change together.
 */
package com.tz.gg.zz.adsmodule.d

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicBoolean
import app.base.kit.core.util.log.Logger
import app.text.codec.EncodedStringResolver
import app.module.feature.ads.download.task.Downloader
import strings.codec.ByteStringDecoder

class DownloadWatcher(c: Context) : BroadcastReceiver() {

    val appContext: Context = c.applicationContext
    /**
     * Never reset in this class, so registWatcher registers only on the first call per instance.
     */
    val started = AtomicBoolean(false)

    /**
     * Despite its name, returns the tagged Logger printer used for this watcher's messages.
     */
    fun getDownloadManager(): Logger.Printer = Logger.tag(EncodedStringResolver.decode(byteArrayOf(), 145))

    /** Registers the watcher once, for the actions that onReceive handles. */
    fun registWatcher() {
        // compareAndSet lets only the first caller through, even across threads.
        if (!started.compareAndSet(false, true)) return
        val filter = IntentFilter()
        filter.addAction(EncodedStringResolver.decode(byteArrayOf(), 125))
        filter.addAction(EncodedStringResolver.decode(byteArrayOf(), 228))
        filter.addAction(ByteStringDecoder.decode(byteArrayOf(), 54))
        // RECEIVER_EXPORTED lets broadcasts from other apps reach this receiver.
        ContextCompat.registerReceiver(appContext, this, filter, ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || null == intent) return
        when (intent.action) {
            EncodedStringResolver.decode(byteArrayOf(), 125) -> {

                val downloadId = intent.getLongExtra(ByteStringDecoder.decode(byteArrayOf(), 150), -1)
                // The extra defaults to -1 when absent, so only positive ids go on, and zero is
                // skipped too.
                if (downloadId > 0) {
                    getDownloadManager().info(ByteStringDecoder.decode(byteArrayOf(), 70) + downloadId)
                    val task = Downloader.getTask(downloadId)
                    Downloader.remove(task)
                }
            }
            EncodedStringResolver.decode(byteArrayOf(), 228) -> {
                val downloadId = intent.getLongExtra(ByteStringDecoder.decode(byteArrayOf(), 173), -1)
                if (downloadId > 0) {
                    getDownloadManager().warn(EncodedStringResolver.decode(byteArrayOf(), 95) + downloadId)
                }
            }
            ByteStringDecoder.decode(byteArrayOf(), 54) -> {
                // recognised, but nothing is done for this action
            }
        }
    }


}
