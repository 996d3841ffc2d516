/*
 * Answers connectivity questions using the system connectivity and Wi-Fi services: whether any
 * network is connected, whether Wi-Fi is connected, and the SSID of the current Wi-Fi network.
 * getWifiSsid first calls isWifiConnected, then matches the current connection's network id
 * against the saved network configurations. Failures give an empty string or false instead of
 * throwing. NetworkUtils forwards to the top-level functions so callers can reach them as static
 * methods.
 */
package app.util2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.content.ContextCompat

fun getWifiSsid(context: Context): String {
    if (!isWifiConnected(context)) return ""
    val appContext = context.applicationContext
    val wifi = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
    if (wifi == null) return ""
    try {
        val info = wifi.connectionInfo
        if (info == null) return ""
        val nets = wifi.configuredNetworks
        if (nets == null) return ""
        val N = nets.size
        for (i in 0 until N) {
            val conf = nets[i]
            if (conf == null) continue
            // The SSID comes from the saved configuration with the same networkId, so a connection
            // with no saved entry yields an empty string.
            if (conf.networkId == info.networkId) {
                if (conf.SSID != null) {
                    // Saved SSIDs are wrapped in double quotes. For example, "Home" in quotes
                    // comes back as Home.
                    return conf.SSID.replace("\"", "")
                }
            }
        }
        return ""
    } catch (t: Throwable) {
        return ""
    }
}

fun isWifiConnected(context: Context): Boolean {
    try {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 29 the active network's capabilities are checked for a Wi-Fi transport. Older
        // releases use the NetworkInfo type instead.
        if (Build.VERSION.SDK_INT >= 29) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return true
            }
            return false
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            return activeNetwork!=null && activeNetwork.isConnected && activeNetwork.type == ConnectivityManager.TYPE_WIFI
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }

}

fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager =
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)
    val activeNetwork = if (connectivityManager != null) connectivityManager.activeNetworkInfo else null
    return activeNetwork?.isConnected ?: false
}

/** The network helpers, for callers that reach them through an object. */
object NetworkUtils {
    @JvmStatic
    fun getWifiSsid(context: Context): String = app.util2.getWifiSsid(context)

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = app.util2.isNetworkConnected(context)
}
