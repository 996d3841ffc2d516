/*
 * Turns incoming broadcasts into updates on the object returned by NetworkData.get(). onReceive
 * picks a branch by the intent action, reads an int or NetworkInfo extra, and hands it on.
 * handleResultCode stores a WifiState in NetworkData's stateHolder without sending an event.
 * handleNetworkInfo dispatches a NetworkState event with a Wi-Fi flag. The other branches either
 * dispatch ERROR_AUTHENTICATING with the extra's code or ask NetworkData to reload its Wi-Fi list.
 */
package app.autostart.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.crash.LogUtil
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import app.crypto.base64.StringDecoder
import support.text.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Broadcast receiver that forwards connectivity related broadcasts to [NetworkData].
 */
class NetworkChangeReceiver : BroadcastReceiver() {

    /**
     * Dispatches the received intent by its action.
     *
     * @param context The context in which the receiver is running
     * @param intent The Intent being received
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or action ends the call before anything is logged or dispatched.
        if (intent == null) return
        val action = intent.action ?: return

        LogUtil.log(
            StringDecoder.decode(byteArrayOf(), 23),
            TextDecoder.decode(byteArrayOf(), 134) + action
        )

        // Actions are compared by hash first, then by their decoded value
        when (action.hashCode()) {
            -1875733435 -> {
                // Different strings can share a hashCode, so a matching hash only selects the
                // branch and this exact comparison confirms the action.
                if (action == StringDecoder.decode(byteArrayOf(), 228)) {
                    // When the extra is absent, the default 4 reaches the else branch of
                    // handleResultCode, so the stored state becomes TYPE_WIFI_UNKNOWN.
                    val state = intent.getIntExtra(TextDecoder.decode(byteArrayOf(), 210), 4)
                    LogUtil.log(
                        StringDecoder.decode(byteArrayOf(), 78),
                        StringDecoder.decode(byteArrayOf(), 64) + state
                    )
                    handleResultCode(state)
                }
            }

            -1172645946 -> {
                if (action == StringDecoder.decode(byteArrayOf(), 88)) {
                    // If the NetworkInfo extra is missing, the method returns and no event is
                    // dispatched.
                    val info = intent.getParcelableExtra<NetworkInfo>(StringDecoder.decode(byteArrayOf(), 129))
                        ?: return
                    LogUtil.log(
                        TextDecoder.decode(byteArrayOf(), 88),
                        TextDecoder.decode(byteArrayOf(), 156) + info.state +
                            TextDecoder.decode(byteArrayOf(), 36) + info.type
                    )
                    handleNetworkInfo(info)
                }
            }

            233521600 -> {
                if (action == StringDecoder.decode(byteArrayOf(), 64)) {
                    // Here -1 only marks a missing extra, and the next line returns on it, so no
                    // event is sent for that broadcast.
                    val state = intent.getIntExtra(TextDecoder.decode(byteArrayOf(), 170), -1)
                    if (state == -1) return

                    // Both paths dispatch ERROR_AUTHENTICATING with isWifi true and the raw state
                    // code. Only the logged text and the message passed with the event differ
                    // between code 1 and any other code.
                    if (state != 1) {
                        LogUtil.log(
                            StringDecoder.decode(byteArrayOf(), 141),
                            StringDecoder.decode(byteArrayOf(), 89) + state
                        )
                        NetworkData.get()
                            .dispatchEvent(
                                NetworkState.ERROR_AUTHENTICATING, true, state,
                                StringDecoder.decode(byteArrayOf(), 168)
                            )
                    } else {
                        LogUtil.log(
                            TextDecoder.decode(byteArrayOf(), 78),
                            StringDecoder.decode(byteArrayOf(), 25)
                        )
                        NetworkData.get()
                            .dispatchEvent(
                                NetworkState.ERROR_AUTHENTICATING, true, state,
                                StringDecoder.decode(byteArrayOf(), 135)
                            )
                    }
                }
            }

            1878357501 -> {
                if (action == StringDecoder.decode(byteArrayOf(), 40)) {
                    LogUtil.log(
                        TextDecoder.decode(byteArrayOf(), 47),
                        TextDecoder.decode(byteArrayOf(), 148)
                    )
                    // This branch reads no extras and only asks NetworkData to refresh its list.
                    NetworkData.get().loadWifiInfoList()
                }
            }

            else -> {}
        }
    }

    /**
     * Maps the network state to a [NetworkState] and dispatches it.
     *
     * @param info NetworkInfo object containing current network state
     */
    fun handleNetworkInfo(info: NetworkInfo) {
        // Each NetworkInfo state maps to one NetworkState. Any state not listed, such as
        // SUSPENDED, becomes UNKNOWN.
        val type = when (info.state) {
            NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            NetworkInfo.State.CONNECTED -> {
                // This runs as a side effect while the event type is being chosen, so it happens
                // before the CONNECTED event is dispatched below.
                NetworkData.get().loadConnectInfo()
                NetworkState.CONNECTED
            }

            NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            else -> NetworkState.UNKNOWN
        }
        // The flag is true only for TYPE_WIFI. A mobile connection, for example, is dispatched
        // with isWifi false.
        val isWifi = info.type == ConnectivityManager.TYPE_WIFI
        // Events from this path always carry code 0 and an empty message, unlike the
        // authentication branch.
        NetworkData.get().dispatchEvent(type, isWifi, 0, "")
    }

    /**
     * Maps a state code to a [WifiState] value and stores it in [NetworkData].
     *
     * @param resultCode State code taken from the broadcast
     */
    fun handleResultCode(resultCode: Int) {
        // The codes are mapped in order 0 to 3. For example, 3 gives TYPE_WIFI_ENABLED, and 5 or a
        // negative code gives TYPE_WIFI_UNKNOWN.
        val state = when (resultCode) {
            0 -> {
                LogUtil.log(
                    StringDecoder.decode(byteArrayOf(), 139),
                    StringDecoder.decode(byteArrayOf(), 75)
                )
                WifiState.TYPE_WIFI_DISABLING
            }

            1 -> {
                LogUtil.log(
                    StringDecoder.decode(byteArrayOf(), 75),
                    TextDecoder.decode(byteArrayOf(), 31)
                )
                WifiState.TYPE_WIFI_DISABLED
            }

            2 -> {
                LogUtil.log(
                    StringDecoder.decode(byteArrayOf(), 4),
                    TextDecoder.decode(byteArrayOf(), 60)
                )
                WifiState.TYPE_WIFI_ENABLING
            }

            3 -> {
                LogUtil.log(
                    StringDecoder.decode(byteArrayOf(), 29),
                    TextDecoder.decode(byteArrayOf(), 49)
                )
                WifiState.TYPE_WIFI_ENABLED
            }

            else -> {
                LogUtil.log(
                    TextDecoder.decode(byteArrayOf(), 50),
                    StringDecoder.decode(byteArrayOf(), 175)
                )
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }
        val networkData = NetworkData.get()
        // The state is written directly to stateHolder, and no dispatchEvent call follows, so
        // listeners see it only through that holder.
        networkData.stateHolder.value = state
    }

    companion object {
        @JvmField
        val registered = AtomicBoolean(false)

        /**
         * This block runs once, when the companion object is first initialized, and the decoded
         * result is not stored.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 121)
        }
    }
}
