/*
 * Holds app-wide network state as observable values, filled by coroutines on a main-thread scope
 * that query a lazily created NetworkDataImp repository. Creating the single instance immediately
 * starts loading connection info and the Wi-Fi list. Later network state callbacks reload
 * connection info and publish a NetworkEvent.
 */
package app.network.receiver.state.event

import app.base.arch.lifecycle.live.observable.ObservableValue
import app.scene.data.source.NetworkDataSource
import app.scene.data.source.impl.NetworkDataImp
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.crypto.base64.StringDecoder

public final class NetworkData {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to get() still build
         * one instance and run its init loads once.
         */
        private val instanceLazy = lazy { NetworkData() }
        fun get(): NetworkData = instanceLazy.value

        init {
            // The decoded string is not used.
            StringDecoder.decode(byteArrayOf(), 62)
        }
    }
    val repositoryLazy: Lazy<NetworkDataSource> = lazy { NetworkDataImp() }
    public val scopeLazy = lazy { MainScope() }
    val connectInfoData: ObservableValue<ConnectInfo> = ObservableValue()
    val wifiStateData: ObservableValue<WifiState> = ObservableValue()
    val wifiInfoListData: ObservableValue<List<EnvelopeParams>> = ObservableValue()
    val networkStateEvents: ObservableValue<NetworkEvent> = ObservableValue()

    init {
        loadConnectInfo()
        loadWifiInfoList()
    }

    fun loadConnectInfo() {
        scopeLazy.value.launch {
            val loadConnectInfo = repositoryLazy.value.getConnectInfo()
            connectInfoData.update(loadConnectInfo)
        }
    }

    fun onNetworkStateChanged(state: NetworkState, mState: Boolean, mAvailable: Int, mCause: String) {
        when(state) {
            NetworkState.CONNECTED -> {
                loadConnectInfo()
            }
            NetworkState.DISCONNECTED -> {
                loadConnectInfo()
            }
            else -> {
            }
        }
        // Published for every state right after the reload is only launched, so observers may see
        // the event before connectInfoData changes.
        networkStateEvents.update(NetworkEvent(state, mState, mAvailable, mCause))
    }

    fun loadWifiInfoList() {
        scopeLazy.value.launch {
            val loadWifiInfoList = repositoryLazy.value.getWifiInfoList()
            // A null list skips the update, so observers keep the last list they saw.
            loadWifiInfoList?.let { listData ->
                wifiInfoListData.update(listData)
            }
        }
    }
}
