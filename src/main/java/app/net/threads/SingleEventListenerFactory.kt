/*
 * Returns one shared event listener for every OkHttp call, ignoring the call itself.
 */
package app.net.threads

import okhttp3.Call
import okhttp3.EventListener

/**
 * 封装一下只构造单例的网络数据监听器
 */
class SingleEventListenerFactory(@JvmField val eventListener: EventListener) : EventListener.Factory {
    override fun create(call: Call): EventListener = eventListener
}
