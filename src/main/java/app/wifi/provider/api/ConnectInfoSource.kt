package app.wifi.provider.api

import app.autostart.model.ComponentInfo
import app.autostart.model.ConnectInfo

interface ConnectInfoSource {
    suspend fun getWifiInfoList(): List<ComponentInfo>?
    suspend fun getScanResult(): ConnectInfo
}
