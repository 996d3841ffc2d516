/*
 * Wi-Fi data contract with two suspending calls: a nullable list of networks and the current
 * connection information.
 */
package app.wifi.provider.api

import app.autostart.model.ComponentInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface ConnectInfoSource {
    suspend fun getWifiInfoList(): List<ComponentInfo>?
    suspend fun getScanResult(): ConnectInfo
}
