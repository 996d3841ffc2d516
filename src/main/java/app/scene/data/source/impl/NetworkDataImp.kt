/*
 * Supplies network data for the scene layer. getConnectInfo logs a line and returns a ConnectInfo
 * built from its local values on the IO dispatcher. getWifiInfoList reads the system Wi-Fi scan
 * results off the calling thread and orders them strongest first. It then keeps one entry per
 * non-empty SSID and maps each kept result to an EnvelopeParams carrying its SSID, BSSID, level
 * and capabilities. No state is kept between calls.
 */
package app.scene.data.source.impl

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import app.base.holder.AppComponentHolder
import app.network.receiver.state.event.EnvelopeParams
import app.scene.data.source.NetworkDataSource
import app.feature.permission.LogUtil
import com.vellafen.sceneslib.manager.network.ConnectInfo
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkDataImp : NetworkDataSource {
    override suspend fun getConnectInfo(): ConnectInfo {
        LogUtil.error(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 81),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 31)
        )
        var name = ""
        var level = 0
        var mac = ""
        var ip = ""
        var mask = ""
        return withContext(Dispatchers.IO) {
            ConnectInfo(name, level, mac, ip, mask)
        }

    }

    override suspend fun getWifiInfoList(): MutableList<EnvelopeParams>? {
        LogUtil.error(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 73),
            oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 123)
        )
        // The read runs on Dispatchers.IO; the safe cast and safe call yield null when the service
        // is missing or is not a WifiManager.
        val scanResults: List<ScanResult>? = withContext(Dispatchers.IO) {
            val wifiManager = AppComponentHolder.baseAppComponent.context().applicationContext
                .getSystemService(Context.WIFI_SERVICE) as? WifiManager
            wifiManager?.scanResults
        }
        if (scanResults != null) {
            val wifiInfoList = ArrayList<EnvelopeParams>()
            val ssidSet = LinkedHashSet<String>()
            // Strongest signal first; only the first result of each non-empty SSID is kept
            scanResults.sortedWith(WifiLevelComparator()).filter { result ->
                val ssid: String? = result.SSID
                // Because the list is already sorted, the first result seen for an SSID is its
                // strongest: A at -40, A at -60 and B at -70 keep A at -40 and B at -70. Null and
                // empty SSIDs are dropped.
                val keep = ssid != null && ssid.length > 0 && !ssidSet.contains(result.SSID)
                // Recorded whether or not the result is kept; adding a name already in the set
                // leaves it unchanged.
                ssidSet.add(result.SSID)
                keep
            }.forEach { result ->
                wifiInfoList.add(
                    EnvelopeParams(result.SSID, result.BSSID, result.level, false, false, result.capabilities)
                )
            }
            // The two false flags are fixed for every entry built here.
            return wifiInfoList
        }
        // Null rather than an empty list signals that scan results could not be read at all.
        return null
    }
}
