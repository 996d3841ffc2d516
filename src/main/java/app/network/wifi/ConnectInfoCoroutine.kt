/*
 * Classifies the device's current connection and builds a ConnectInfo describing it. The public
 * suspend function first checks through ConnectivityManager whether a cellular, Wi-Fi or ethernet
 * network is active, then whether it is Wi-Fi, and otherwise turns the TelephonyManager radio type
 * into a small integer code. The private overload maps that code to a NetworkType. Only the Wi-Fi
 * code reads the SSID, signal level, IPv4 address, link speed and MAC address; the other codes set
 * a decoded label as the SSID and leave the remaining fields empty or zero. Exceptions from the
 * connectivity lookups are printed and treated as not connected or not Wi-Fi.
 */
package app.network.wifi

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import app.autostart.model.ConnectInfo
import app.autostart.model.ConnectInfo.NetworkType
import app.base.ext.context.getAppContext
import app.base.ext.util.WifiUtil
import app.crypto.base64.Base64KeyDecoder
import app.shell.traffic.MacAddressReader
import app.util.bytes2.StringHelper
import app.crypto.base64.StringDecoder

/**
 * Produces code 1 for no network and 6 for Wi-Fi. Cellular connections get 2 to 5 by generation,
 * and anything else gets 7. The chosen code is passed to the private overload.
 */
suspend fun getConnectInfo(): ConnectInfo {
    val isNetworkConnected = try {
        val connectivityManager =
            (getAppContext().getSystemService(Base64KeyDecoder.decryptBase64(byteArrayOf(), 13))
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 80))) as ConnectivityManager
        // On Q and later, the check uses the active network's transports, so a network that lists
        // none of the three transports counts as not connected. Older releases use the NetworkInfo
        // connected flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            when {
                networkCapabilities == null -> false
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            connectivityManager.activeNetworkInfo?.isConnected ?: false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    val finalConnectInformation: ConnectInfo = if (!isNetworkConnected) {
        getConnectInfo(1)
    } else {
        val isWifiConnected: Boolean = try {
            val connectivityManager =
                (getAppContext().getSystemService(Base64KeyDecoder.decryptBase64(byteArrayOf(), 13))
                    ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 80))) as ConnectivityManager
            // This check repeats the active-network lookup rather than reusing the earlier
            // capabilities.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            } else {
                (@Suppress("DEPRECATION") connectivityManager.activeNetworkInfo)?.let {
                    it.isConnected && it.type == ConnectivityManager.TYPE_WIFI
                } ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        if (isWifiConnected) {
            getConnectInfo(6)
        } else {
            val telephonyManager =
                (getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 92))
                    ?: throw NullPointerException(Base64KeyDecoder.decryptBase64(byteArrayOf(), 69))) as TelephonyManager

            // If reading the radio type throws SecurityException, it is treated as unknown. For
            // example, LTE maps to 4, HSPA to 3 and EDGE to 2, while unknown or unlisted types map
            // to 7.
            val networkType = when (try { telephonyManager.networkType } catch (e: SecurityException) { TelephonyManager.NETWORK_TYPE_UNKNOWN }) {
                TelephonyManager.NETWORK_TYPE_NR -> 5
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> 3
                TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> 2
                TelephonyManager.NETWORK_TYPE_LTE -> 4
                TelephonyManager.NETWORK_TYPE_UNKNOWN -> 7
                else -> 7
            }
            getConnectInfo(networkType)
        }
    }
    return finalConnectInformation
}

/**
 * Codes outside 1 to 6 fall to the else branch as OTHER, so 7 and any unexpected value behave the
 * same.
 */
private fun getConnectInfo(simpleNetworkType: Int): ConnectInfo {
    var ssid = ""
    var signalLevel = 0
    var ipAddress = ""
    var linkSpeed = ""
    var macAddress = ""
    val networkType: NetworkType = when (simpleNetworkType) {
        1 -> {
            ssid = Base64KeyDecoder.decryptBase64(byteArrayOf(), 202)
            NetworkType.DISCONNECTED
        }

        2 -> {
            ssid = Base64KeyDecoder.decryptBase64(byteArrayOf(), 255)
            NetworkType.MOBILE_2G
        }

        3 -> {
            ssid = StringDecoder.decode(byteArrayOf(), 136)
            NetworkType.MOBILE_3G
        }

        4 -> {
            ssid = StringDecoder.decode(byteArrayOf(), 45)
            NetworkType.MOBILE_4G
        }

        5 -> {
            ssid = Base64KeyDecoder.decryptBase64(byteArrayOf(), 92)
            NetworkType.MOBILE_5G
        }

        6 -> {
            // A failure to get the Wi-Fi manager or its connection info leaves wifiInfo null.
            val wifiInfo: WifiInfo? = try {
                WifiUtil.getWifiManager().connectionInfo
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (wifiInfo != null) {
                ssid = wifiInfo.ssid ?: ""
                ssid =
                    if (ssid.startsWith('"'.toString()) && ssid.endsWith('"'.toString())) {
                        ssid.substring(1, ssid.length - 1)
                    } else ssid
                // An SSID equal to one decoded constant is replaced by a different decoded
                // constant.
                if (ssid == StringDecoder.decode(byteArrayOf(), 135))
                    ssid = StringDecoder.decode(byteArrayOf(), 193)
                // With 5 levels, the result ranges from 0 to 4.
                signalLevel = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)
                // The IPv4 address is packed with its first octet in the lowest byte
                val ip = wifiInfo.ipAddress
                // For example, an ip of 0x0100A8C0 gives the octets 192, 168, 0 and 1 in that
                // order, joined by decoded separators.
                ipAddress = ("" + (ip and 0xFF)
                        + StringDecoder.decode(byteArrayOf(), 204) + (ip shr 8 and 0xFF)
                        + Base64KeyDecoder.decryptBase64(byteArrayOf(), 82) + (ip shr 16 and 0xFF)
                        + Base64KeyDecoder.decryptBase64(byteArrayOf(), 193) + (ip shr 24 and 0xFF))
                // The link speed number is followed by a decoded suffix.
                linkSpeed = StringHelper.appendDecoded(byteArrayOf(), 85, StringBuilder().append(wifiInfo.linkSpeed))
                // The address from MacAddressReader is preferred, and WifiInfo's own value is used
                // only when that reader returns null.
                macAddress = MacAddressReader.getMacAddress() ?: wifiInfo.macAddress
            }
            // When wifiInfo is null, the type is still WIFI, and the SSID, address, speed and MAC
            // stay empty with a signal level of 0.
            NetworkType.WIFI
        }

        else -> {
            ssid = Base64KeyDecoder.decryptBase64(byteArrayOf(), 90)
            NetworkType.OTHER
        }
    }
    return ConnectInfo(
        networkType,
        ssid,
        ipAddress,
        linkSpeed,
        macAddress,
        signalLevel
    )
}
