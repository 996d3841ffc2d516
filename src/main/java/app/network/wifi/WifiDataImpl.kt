/*
 * Serves Wi-Fi data through ConnectInfoSource. Each call first reads WifiModule.lazyImpl, which
 * creates the module once, and then logs a warning. getWifiInfoList reads the Wi-Fi manager's scan
 * results on the IO dispatcher, sorts and deduplicates them, and maps them to ComponentInfo.
 * getScanResult builds a ConnectInfo without querying the system.
 */
package app.network.wifi

import android.net.wifi.ScanResult
import app.autostart.model.ComponentInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo
import app.base.ext.util.WifiUtil
import text.codec.cipher.impl.StringCipher
import app.shell.traffic.LogWriter
import app.wifi.provider.api.ConnectInfoSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WifiDataImpl:ConnectInfoSource {

    //得到当前的wifi连接状态信息
    override suspend fun getScanResult(): ConnectInfo {
        WifiModule.lazyImpl.value
        LogWriter.logWarn(StringCipher.decode(byteArrayOf(), 153), StringCipher.decode(byteArrayOf(), 72))
        // The result is built from fixed values: empty strings and a link speed of 0.
        return withContext(Dispatchers.IO) {
            val ssid  = ""
            val linkSpeed = 0
            val networkId  = ""
            val rssi  = ""
            ConnectInfo(ssid, linkSpeed, networkId, rssi,"")
        }
    }

    override suspend fun getWifiInfoList(): List<ComponentInfo>? {
        WifiModule.lazyImpl.value
        LogWriter.logWarn(StringCipher.decode(byteArrayOf(), 154), StringCipher.decode(byteArrayOf(), 155))
        val wifiList: List<ScanResult>? = withContext(Dispatchers.IO) {
            try {
                WifiUtil.getWifiManager().scanResults
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return if(wifiList!=null){
            val resultList = ArrayList<ComponentInfo>()
            val repeatSet = mutableSetOf<String>()
            //按信号从强到弱排序，去掉空名称和重复的SSID
            wifiList.sortedWith(ScanLevelComparator()).filter {
                val result = (it.SSID != null && it.SSID.isNotEmpty() && !repeatSet.contains(it.SSID))
                repeatSet.add(it.SSID)
                result
            }.forEach {
                resultList += ComponentInfo(it.SSID, it.BSSID, it.level, false, false,it.capabilities)
            }
            resultList
        }else{
            null
        }
    }
}
