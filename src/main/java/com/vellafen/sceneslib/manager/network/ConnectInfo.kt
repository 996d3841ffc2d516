package com.vellafen.sceneslib.manager.network

/** The current connection: network name, signal level, addresses. */
data class ConnectInfo(
    val name: String,
    val level: Int,
    val mac: String,
    val ip: String,
    val mask: String
) {
    var networkType: NetworkType = NetworkType.NOT_CONNECTED

    enum class NetworkType {
        NOT_CONNECTED
    }
}
