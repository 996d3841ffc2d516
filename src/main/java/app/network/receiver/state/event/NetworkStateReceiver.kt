/*
 * Turns system broadcasts about wifi and connectivity into updates on the NetworkData singleton.
 * onReceive matches the intent's action against decoded keys and logs it. It then either maps a
 * wifi state int to a WifiState for wifiStateData, or maps a NetworkInfo state to a NetworkState
 * and reports it with a wifi flag. Other branches report a supplicant error code or ask
 * NetworkData to reload its wifi list. The companion registers a single instance per process,
 * guarded by an atomic flag.
 */
package app.network.receiver.state.event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import androidx.core.content.ContextCompat
import app.util.ByteDecoderUtil
import app.network.common.log.DebugLog.debug
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import java.util.concurrent.atomic.AtomicBoolean
import support.text.TextDecoder

/**
 * 全局广播监听
 */
class NetworkStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a null action ends handling silently. The first branch whose decoded
        // key equals the action wins, and an action that matches no branch is only logged.
        intent?.action?.let { action ->
            ByteDecoderUtil.decode(byteArrayOf(), 187).debug(TextDecoder.decode(byteArrayOf(), 25) + action)
            when (action) {
                TextDecoder.decode(byteArrayOf(), 236) -> {
                    // With WIFI_STATE_UNKNOWN as the default, a missing extra falls to the else
                    // branch of handleWifiState and becomes TYPE_WIFI_UNKNOWN.
                    val wifiState = intent.getIntExtra(
                        TextDecoder.decode(byteArrayOf(), 116),
                        WifiManager.WIFI_STATE_UNKNOWN
                    )
                    ByteDecoderUtil.decode(byteArrayOf(), 30).debug(TextDecoder.decode(byteArrayOf(), 169) + wifiState)
                    handleWifiState(wifiState)
                }

                ByteDecoderUtil.decode(byteArrayOf(), 219) -> {
                    // When the NetworkInfo extra is absent, onReceive returns at once, so neither
                    // a log line nor a state report is made.
                    val networkInfo =
                        intent.getParcelableExtra<NetworkInfo>(TextDecoder.decode(byteArrayOf(), 223))
                            ?: return
                    ByteDecoderUtil.decode(byteArrayOf(), 59).debug(
                        ByteDecoderUtil.decode(byteArrayOf(), 101) + networkInfo.state +
                                ByteDecoderUtil.decode(byteArrayOf(), 37) + networkInfo.type,
                    )
                    dispatchNetworkInfo(networkInfo)
                }

                TextDecoder.decode(byteArrayOf(), 168) -> {
                    // The default of -1 marks an absent extra, and the check below drops such
                    // broadcasts before any state is reported.
                    val supplicantState = intent.getIntExtra(
                        ByteDecoderUtil.decode(byteArrayOf(), 252),
                        -1
                    )
                    if (supplicantState == -1) return
                    if (supplicantState != WifiManager.ERROR_AUTHENTICATING) {
                        ByteDecoderUtil.decode(byteArrayOf(), 58).debug(
                            TextDecoder.decode(byteArrayOf(), 93) + supplicantState,
                        )
                        NetworkData.get().onNetworkStateChanged(
                            NetworkState.ERROR_AUTHENTICATING,
                            true,
                            supplicantState,
                            TextDecoder.decode(byteArrayOf(), 163)
                        )
                        return
                    }
                    TextDecoder.decode(byteArrayOf(), 60).debug(
                        ByteDecoderUtil.decode(byteArrayOf(), 231),
                    )
                    NetworkData.get().onNetworkStateChanged(
                        NetworkState.ERROR_AUTHENTICATING,
                        true,
                        supplicantState,
                        TextDecoder.decode(byteArrayOf(), 198)
                    )
                }

                // This branch reads no extras from the intent; the broadcast alone triggers the
                // wifi list reload.
                TextDecoder.decode(byteArrayOf(), 219) -> {
                    ByteDecoderUtil.decode(byteArrayOf(), 120).debug(ByteDecoderUtil.decode(byteArrayOf(), 245))
                    NetworkData.get().loadWifiInfoList()
                }
            }
        }
    }

    /**
     * This method is public, so callers can pass a state int directly. Each of the four known
     * WifiManager states maps to its matching WifiState, and any other value maps to
     * TYPE_WIFI_UNKNOWN.
     */
    fun handleWifiState(wifiState: Int) {
        val type = when (wifiState) {
            WifiManager.WIFI_STATE_DISABLED -> {
                TextDecoder.decode(byteArrayOf(), 97).debug(ByteDecoderUtil.decode(byteArrayOf(), 220))
                WifiState.TYPE_WIFI_DISABLED
            }

            WifiManager.WIFI_STATE_DISABLING -> {
                TextDecoder.decode(byteArrayOf(), 28).debug(ByteDecoderUtil.decode(byteArrayOf(), 225))
                WifiState.TYPE_WIFI_DISABLING
            }

            WifiManager.WIFI_STATE_ENABLED -> {
                TextDecoder.decode(byteArrayOf(), 230).debug(TextDecoder.decode(byteArrayOf(), 251))
                WifiState.TYPE_WIFI_ENABLED
            }

            WifiManager.WIFI_STATE_ENABLING -> {
                ByteDecoderUtil.decode(byteArrayOf(), 184).debug(ByteDecoderUtil.decode(byteArrayOf(), 240))
                WifiState.TYPE_WIFI_ENABLING
            }

            else -> {
                TextDecoder.decode(byteArrayOf(), 222).debug(ByteDecoderUtil.decode(byteArrayOf(), 150))
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }
        // The update sits after the when, so every input, unknown values included, causes exactly
        // one wifiStateData update.
        NetworkData.get().wifiStateData.update(type)
    }

    fun dispatchNetworkInfo(networkInfo: NetworkInfo) {
        // Any NetworkInfo state outside the four listed here, such as SUSPENDED, is reported as
        // NetworkState.UNKNOWN.
        val networkState = when (networkInfo.state) {
            NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            NetworkInfo.State.CONNECTED -> {
                // Connection details are requested before the CONNECTED state is reported below.
                NetworkData.get().loadConnectInfo()
                NetworkState.CONNECTED
            }

            NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            else -> NetworkState.UNKNOWN
        }
        // The connected argument is true only for TYPE_WIFI networks. A connected mobile network,
        // for example, is reported as CONNECTED with false. The code is always 0 on this path.
        NetworkData.get().onNetworkStateChanged(
            networkState,
            networkInfo.type == ConnectivityManager.TYPE_WIFI,
            0,
            ""
        )
    }


    companion object{
        @JvmField
        val registered = AtomicBoolean(false)

        /** Registers one receiver (once a process) for the wifi-state and connectivity broadcasts that onReceive handles. */
        @JvmStatic
        fun register(context: Context) {
            // compareAndSet lets only the first caller that flips false to true go on to register,
            // even under concurrent calls. Nothing in this class resets the flag, so every later
            // call does nothing.
            if (registered.compareAndSet(false, true)) {
                val filter = IntentFilter()
                filter.addAction(TextDecoder.decode(byteArrayOf(), 236))
                filter.addAction(ByteDecoderUtil.decode(byteArrayOf(), 219))
                // The new receiver is not stored anywhere, so this class keeps no reference it
                // could use to unregister. Only the two actions added above are in this filter.
                ContextCompat.registerReceiver(context, NetworkStateReceiver(), filter, ContextCompat.RECEIVER_EXPORTED)
            }
        }

        init {
            // decoded value is not used
            ByteDecoderUtil.decode(byteArrayOf(), 11)
        }
    }
}
