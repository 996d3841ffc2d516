/*
 * Reports whether the device has a usable network. It reads the active network's capabilities on
 * Android 10 and later and NetworkInfo on earlier versions. Any exception is printed and counts as
 * no network.
 */
package app.files

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import text.codec.cipher.impl.StringCipher

fun isNetworkAvailable(): Boolean {
    return try {
        val connectivityManager =
            ApplicationHolder.application.getSystemService(StringCipher.decode(byteArrayOf(), 106)) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                // Only cellular, Wi-Fi or Ethernet transport counts. Null capabilities or any
                // other transport fall through to false.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true
                }
            }
        } else {
            @Suppress("DEPRECATION")
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            // Before API 29, any connected active network counts, whatever its type.
            if (networkInfo != null && networkInfo.isConnected) {
                return true
            }
        }
        false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
