package app.network.check

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.media.files.ApplicationHolder

/** The device's network state, as the system's ConnectivityManager reports it. */
object NetworkStatus {
    /** Whether there is an active network that can reach the internet. */
    @JvmStatic
    fun hasActiveInterface(): Boolean {
        val manager = ApplicationHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
