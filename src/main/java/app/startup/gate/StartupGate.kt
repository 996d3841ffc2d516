/*
 * Decides when startup may go on. tryStart opens the gate only when the page cache has a next item
 * and the config state is present, or at once when byTimeout is true. Opening stores the current
 * time, calls onResult once and clears it, then cancels and clears pendingJob. A later opening
 * therefore finds nothing to notify. computeTimeoutMillis picks a wait length from network
 * connectivity and a stored long.
 */
package app.startup.gate

import app.api.service.AppConfigManager
import app.base.lib.core.common.holder.baseAppComponent
import app.data.Consumer2
import app.ad.view.event.PageCache
import app.crash.LogUtil
import app.storage2.KvStore
import app.util.bytes2.concat.BuilderStringDecoder
import app.crypto.base64.StringDecoder
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import kotlinx.coroutines.Job
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

/**
 * Startup gate that opens once the page cache and the config are ready, or on timeout.
 */
class StartupGate {
    /**
     * Set by the caller before tryStart and cleared after it is invoked with true, so each
     * installed callback runs at most once.
     */
    var onResult: Consumer2<Boolean>? = null
    /**
     * Work still waiting for the gate; it is cancelled and cleared when the gate opens.
     */
    var pendingJob: Job? = null

    /**
     * Returns false after logging when a readiness check fails, leaving both fields untouched.
     * Passing byTimeout as true skips both checks, so the gate always opens.
     */
    fun tryStart(stage: String, byTimeout: Boolean = false): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 180)
        val message = StringBuilder()
        BuilderStringDecoder.appendDecoded(byteArrayOf(), 149, message, stage)
        LogUtil.logDebug(tag, message.append(StringDecoder.decode(byteArrayOf(), 214)).append(byTimeout).toString())
        if (!byTimeout) {
            // The page-cache check runs first, so a missing config state is only logged once the
            // cache is ready.
            if (PageCache.instance().preissuer.nextOrNull() == null) {
                LogUtil.logDebug(oO0OOOO0.oOo00OO(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 135))
                return false
            }
            if (AppConfigManager.getAutoConfigState().getConfigState() == null) {
                LogUtil.logDebug(oO0OOOO0.oOo00OO(byteArrayOf(), 30), StringDecoder.decode(byteArrayOf(), 56))
                return false
            }
        }
        LogUtil.logDebug(oO0OOOO0.oOo00OO(byteArrayOf(), 253), StringDecoder.decode(byteArrayOf(), 155))
        // Stores the opening time in epoch milliseconds.
        KvStore.instance().kv.encode(StringDecoder.decode(byteArrayOf(), 55), System.currentTimeMillis())
        onResult?.accept(true)
        onResult = null
        // Runs after onResult, so the callback fires before the pending job is stopped.
        pendingJob?.cancel()
        pendingJob = null
        return true
    }

    /**
     * Returns 0 when no usable network is found, and otherwise 10000 or 3000.
     */
    fun computeTimeoutMillis(): Long {
        val component = baseAppComponent
        val context = component.getApplication()
        val isConnected = try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Q and above, a missing active network returns 0 directly.
                val network = connectivityManager.getActiveNetwork() ?: return 0L
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // Counts as connected only with a cellular, Wi-Fi or ethernet transport.
                capabilities != null && (
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    )
            } else {
                @Suppress("DEPRECATION")
                connectivityManager.getActiveNetworkInfo()?.isConnected == true
            }
        } catch (e: Exception) {
            // Any exception while checking connectivity counts as offline, so the result is 0.
            e.printStackTrace()
            false
        }
        if (!isConnected) {
            return 0L
        }
        // A small stored value gets the longer timeout.
        val decodeLong = KvStore.instance().kv.decodeLong(oO0OOOO0.oOo00OO(byteArrayOf(), 110), 0L)
        // Example: a stored 0 (the default when the key is absent) or 999 gives 10000; 1000 or
        // more gives 3000.
        return if (decodeLong < 1000L) 10000L else 3000L
    }

    companion object {
        /**
         * Created on first access, then shared by StartupJob and the observers that retry the
         * gate.
         */
        val gateFactory: Lazy<StartupGate> = lazy { StartupGate() }

        init {
            oO0OOOO0.oOo00OO(byteArrayOf(), 38)
        }
    }
}
