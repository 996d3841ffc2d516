/*
 * Each reporting method decodes its event name anew on every call and passes that one string to
 * EventDispatcher.onEvent; the object holds no state between calls, so the methods may run in any
 * order and repeat.
 */
package app.storage6

import android.content.Context
import app.base.AppComponentHolder
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder
import app.crypto.base64.StringDecoder

/**
 * 事件上报器
 * 每个方法向 EventDispatcher 发送一个固定的事件
 */
object EventReporter {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.application

    fun reportLaunch() {
        EventDispatcher.onEvent(
            Base64KeyDecoder.decryptBase64(
                byteArrayOf(),
                181
            )
        )
    }

    fun reportLogin() {
        EventDispatcher.onEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 226))
    }

    fun reportPurchase() {
        EventDispatcher.onEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 35))
    }

    fun reportShare() {
        EventDispatcher.onEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 142))
    }

    /**
     * Unlike the other reports, registration decodes its name with StringDecoder instead of
     * Base64KeyDecoder.
     */
    fun reportRegister() {
        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 89))
    }

    fun reportLogout() {
        EventDispatcher.onEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 47))
    }
}
