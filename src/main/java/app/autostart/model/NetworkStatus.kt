/*
 * Carries one network event: its state, retry flag, code and message.
 */
package app.autostart.model

import com.vellafen.sceneslib.manager.network.NetworkState

data class NetworkStatus(
    val type: NetworkState,
    val retry: Boolean,
    val code: Int,
    val message: String
)
