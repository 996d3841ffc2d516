/*
 * Keeps one shared set of observable network values, loaded by main-scope coroutines from a
 * WifiDataImpl. Construction starts loading the connection info and Wi-Fi list. Each dispatched
 * event is then published, and connect or disconnect events also reload the connection info.
 */
package app.autostart.model

import app.livedata.DistinctLiveData
import app.network.wifi.WifiDataImpl
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkData {

    private val connectInfoSource by lazy { WifiDataImpl() }
    private val scope by lazy { MainScope() }

    val connectInfo = DistinctLiveData<ConnectInfo?>()
    val stateHolder = DistinctLiveData<WifiState>()
    val wifiInfoList = DistinctLiveData<List<ComponentInfo>>()
    val eventQueue = DistinctLiveData<NetworkStatus>()

    init {
        loadConnectInfo()
        loadWifiInfoList()
    }


    fun loadConnectInfo() {

        scope.launch {
            // A null result is still stored, which clears the previous info.
            val info = connectInfoSource.getScanResult()
            connectInfo.value = info
        }
    }

    fun loadWifiInfoList() {
        scope.launch {
            val wifiList = connectInfoSource.getWifiInfoList()
            // A null list is skipped, keeping the last list.
            if (wifiList != null) {
                wifiInfoList.value = wifiList
            }
        }
    }

    fun dispatchEvent(type: NetworkState, retry: Boolean, code: Int, message: String) {

        // These change types invalidate the current connection info
        when (type) {
            NetworkState.CONNECTED, NetworkState.DISCONNECTED -> {
                loadConnectInfo()
            }
            else -> {
            }
        }
        // The reload above runs asynchronously, so this event can reach observers before the new
        // info.
        eventQueue.value = NetworkStatus(type, retry, code, message)
    }


    companion object {
        /**
         * Built on the first get() call and shared by every later caller.
         */
        private val instance by lazy { NetworkData() }
        fun get() = instance

    }
}
