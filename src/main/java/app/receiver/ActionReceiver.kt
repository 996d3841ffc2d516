/*
 * Receives broadcasts, turns three recognised actions into updates of one shared Event, and
 * forwards that Event to a lazily built Dispatcher. onReceive matches the intent action against
 * StringTable values. A status broadcast copies level and type, while validate and encrypt
 * broadcasts set action and type and then run handleAction, which checks two AdBase flags and may
 * report an error through EventDispatcher. Every match reuses the companion's state object, so
 * each dispatch passes the same mutable instance.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.binding.EventDispatcher
import app.dispatch.Dispatcher
import app.history.AdBase
import app.StringTable

/**
 * 行为接收器
 */
class ActionReceiver : BroadcastReceiver() {

    /**
     * Each action code is paired with the key that handleAction passes to decodeText for that
     * action's message.
     */
    companion object {
        /**
         * 验证动作广播
         */
        const val ACTION_VALIDATE = 2

        /**
         * 验证动作广播密钥
         */
        const val ACTION_VALIDATE_KEY = 62

        /**
         * 加密动作广播
         */
        const val ACTION_ENCRYPT = 4

        /**
         * 加密动作广播密钥
         */
        const val ACTION_ENCRYPT_KEY = 160

        /**
         * Built on first access with an Event of action 1 and level 0, and shared by all receiver
         * instances.
         */
        @JvmField
        val dispatcher: Lazy<Dispatcher<Event>> = lazy { Dispatcher(Event(action = 1, level = 0)) }

        /**
         * One Event that every matched broadcast mutates in place instead of allocating a new one.
         */
        @JvmField
        val state = Event()
    }

    fun dispatch(event: Event) {
        dispatcher.value.accept(event)
    }

    fun handleAction(action: Int) {
        // For validate, an error is reported unless flagA and flagB are both true; for encrypt,
        // unless flagA is true and flagB is false; any other code does nothing.
        when (action) {
            ACTION_VALIDATE -> {
                if (AdBase.create().flagA.get()) {
                    if (!AdBase.create().flagB.get()) {
                        EventDispatcher.reportError(decodeText(byteArrayOf(), 17, ACTION_VALIDATE_KEY))
                    }
                } else {
                    EventDispatcher.reportError(decodeText(byteArrayOf(), 17, ACTION_VALIDATE_KEY))
                }
            }
            ACTION_ENCRYPT -> {
                if (AdBase.create().flagA.get()) {
                    if (AdBase.create().flagB.get()) {
                        EventDispatcher.reportError(decodeText(byteArrayOf(), 20, ACTION_ENCRYPT_KEY))
                    }
                } else {
                    EventDispatcher.reportError(decodeText(byteArrayOf(), 20, ACTION_ENCRYPT_KEY))
                }
            }
        }
    }

    /**
     * 还原编码文本：自后向前逐字节与前一字节异或，首字节与密钥异或
     */
    private fun decodeText(bytes: ByteArray, lastIndex: Int, key: Int): String {
        // Walks from lastIndex down to 1 so each byte is combined with the still-unchanged byte
        // before it; the array must be longer than lastIndex and is overwritten in place.
        var i = lastIndex
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        var value: Event? = null
        // Returns without dispatching when the context, intent or action is missing.
        if (context == null || intent == null || intent.action == null) return
        when (intent.action!!) {
            StringTable.statusAction() -> {
                value = state
                // Missing extras give level 0 and type -1, while action keeps whatever an earlier
                // broadcast stored.
                value.level = intent.getIntExtra(StringTable.levelExtra(), 0)
                value.type = intent.getIntExtra(StringTable.typeExtra(), -1)
            }
            StringTable.validateAction() -> {
                value = state
                value.action = ACTION_VALIDATE
                value.type = intent.getIntExtra(StringTable.typeExtra(), -1)
                handleAction(value.action)
            }
            StringTable.encryptAction() -> {
                value = state
                value.action = ACTION_ENCRYPT
                value.type = intent.getIntExtra(StringTable.typeExtra(), -1)
                handleAction(value.action)
            }
        }
        // Only a matched action dispatches; an unrecognised action leaves value null.
        value?.let { dispatch(it) }
    }

    /**
     * 本地事件
     *
     * @property type 类型
     * @property action 行为
     * @property level 级别
     */
    class Event(var type: Int = -1, var action: Int = 0, var level: Int = 0)

}
