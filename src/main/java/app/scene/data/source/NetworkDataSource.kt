/*
 * Contract for suspending lookups of the current connection info and of a list of nearby Wi-Fi
 * entries, which may be null.
 */
package app.scene.data.source

import com.vellafen.sceneslib.manager.network.ConnectInfo
import app.network.receiver.state.event.EnvelopeParams

interface NetworkDataSource {
    suspend fun getConnectInfo(): ConnectInfo
    suspend fun getWifiInfoList(): List<EnvelopeParams>?
}
