package com.vellafen.sceneslib.manager.network

/** The state of the network connection. */
enum class NetworkState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    ERROR_AUTHENTICATING,
    UNKNOWN
}
