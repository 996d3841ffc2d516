/*
 * A WorkManager worker that tests reachability by opening a TCP connection to one fixed host on
 * port 80 in a background coroutine, stores the outcome in NetworkUpdateScheduler.enabled and
 * schedules the next check. startWork hands the ProbeStarter resolver to CallbackToFutureAdapter,
 * which calls attachCompleter and returns a future that stays pending until the coroutine sets
 * Result.success(). Repeat runs are driven by NetworkUpdateScheduler.schedule rather than by
 * WorkManager retries.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.network.update.NetworkUpdateScheduler
import support.text.TextDecoder
import com.common.lib.util.log.core.Logger
import com.ext.time.util.duration.secondsDelta
import com.google.common.util.concurrent.ListenableFuture
import app.crypto.base64.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket

@Suppress("RedundantSamConstructor")
internal class NetworkUpdate(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    internal companion object {
        init {
            // Decoded once when the class is loaded; the result is discarded.
            TextDecoder.decode(byteArrayOf(), 136)
        }

        /**
         * A getter, so a new tagged printer is requested on every log call.
         */
        private val logger: Logger.Printer
            get() = Logger.withTag(StringDecoder.decode(byteArrayOf(), 34))
    }

    /**
     * Holds no state, so every startWork call reuses this one object while each call launches its
     * own coroutine.
     */
    private object ProbeStarter : CallbackToFutureAdapter.Resolver<Result> {
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val socket = Socket()
                    // soTimeout bounds reads only; connect below is called without a timeout
                    // argument.
                    socket.soTimeout = 5000
                    val inetSocketAddress = InetSocketAddress(
                        TextDecoder.decode(
                            byteArrayOf(103, 118, 87, 67, 114, 77, 54, 118, 120, 113, 76, 88, 43, 90, 114, 49, 109, 65, 61, 61, 10),
                            245
                        ), 80
                    )
                    // A failure to resolve or reach the host throws here and skips straight to the
                    // catch block.
                    socket.connect(inetSocketAddress)
                    val value = socket.isConnected
                    socket.close()
                    logger.info(StringDecoder.decode(byteArrayOf(), 102) + value)
                    NetworkUpdateScheduler.enabled = if (value) true else false
                } catch (ex: Exception) {
                    logger.error(StringDecoder.decode(byteArrayOf(), 7))
                    // A failed probe disables the scheduler's flag and asks for a run after 1500.
                    NetworkUpdateScheduler.enabled = false
                    completer.set(Result.success())
                    NetworkUpdateScheduler.schedule(1500)
                }
                // The work always finishes as success; a failed probe shows only through the
                // enabled flag.
                completer.set(Result.success())
                NetworkUpdateScheduler.schedule(60.secondsDelta)
            }

            // The value returned from attachCompleter serves only as the future's debug label.
            return StringDecoder.decode(byteArrayOf(), 93)
        }
    }

    /**
     * Returns at once with the pending future; the socket work happens on Dispatchers.IO.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(ProbeStarter)
    }
}
