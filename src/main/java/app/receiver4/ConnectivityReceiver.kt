package app.receiver4

import base.util.common.time.Throttle
import base.util.common.event.source.EventSource
import app.monitor.receiver.ScreenStateReceiver
import app.log3.LogManager
import app.base.AppComponentHolder
import base.runtime.state.flags.AppState
import app.core.strings.StringVault
import app.util.bytes2.StringHelper
import app.StringTable
import base.ui.common.lifecycle.ext.observer.LifecycleHelper
import app.crypto.base64.StringDecoder
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class ConnectivityReceiver : BroadcastReceiver {

    interface Callback2 {
        fun deliver(reason: String)
    }

    companion object {

        @JvmField
        val EXTRA_KEY: String = run {
            val k = byteArrayOf()
            StringTable.decodeBytes(k, 0x17)
            String(k, Charsets.UTF_8)
        }

        @JvmField
        val REASON_CHANGED: String = run {
            val b = byteArrayOf()
            StringHelper.xorDecode(b, 0x18, b, Charsets.UTF_8)
        }

        @JvmField
        val REASON_RESUMED: String = run {
            val b2 = byteArrayOf()
            StringHelper.xorDecode(b2, 0xb8, b2, Charsets.UTF_8)
        }

        @JvmField
        val REASON_SKIPPED: String = run {
            val b3 = byteArrayOf()
            StringHelper.xorDecode(b3, 0x0d, b3, Charsets.UTF_8)
        }

        @JvmField
        val REASON_SUPPRESSED: String = run {
            val b4 = byteArrayOf()
            StringHelper.xorDecode(b4, 0x8d, b4, Charsets.UTF_8)
        }

        @JvmField
        val ACTION_CHECK: String = run {
            val b6 = byteArrayOf()
            StringHelper.xorDecode(b6, 0x4b, b6, Charsets.UTF_8)
        }

        @JvmField
        val EXTRA_STATE: String = run {
            val b5 = byteArrayOf()
            StringHelper.xorDecode(b5, 0xbc, b5, Charsets.UTF_8)
        }

    }

    var listener: Callback2

    var logger: LogManager.TaggedLogger = LogManager.getDefaultLogger()

    var enabled: Boolean = true

    val standalone = true

    val throttle: Throttle = Throttle()

    var tasks: List<EventSource> = emptyList()

    val consumer: Consumer<String> = Consumer { dispatch(it) }

    val running = AtomicBoolean()

    constructor(listener: Callback2) : super() {
        this.listener = listener
        val t = ArrayList<EventSource>()
        t.add(ScreenStateReceiver(consumer))
        if (!t.isEmpty()) tasks = t
    }

    constructor(tag: String, listener: Callback2) : this(listener) {
        if (!tag.isEmpty()) logger = LogManager.getLogger(StringVault.decode(byteArrayOf(), 32) + tag)
    }

    fun observeLifecycle(owner: LifecycleOwner) {
        LifecycleHelper.observe(
            owner.lifecycle,
            LifecycleListener()
        )
    }

    fun start() {
        if (running.compareAndSet(false, true)) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 87))
            try {
                if (!standalone) {
                    val application = AppComponentHolder.baseAppComponent.application
                    val filter = IntentFilter()
                    // decode the action name in place
                    val b = byteArrayOf()
                    for (i in b.size - 1 downTo 1) {
                        b[i] = (b[i].toInt() xor b[i - 1].toInt()).toByte()
                    }
                    b[0] = (b[0].toInt() xor 122).toByte()
                    filter.addAction(String(b, Charsets.UTF_8))
                    filter.addAction(ACTION_CHECK)
                    application.registerReceiver(this, filter)
                }
                for (task in tasks) {
                    task.start()
                }
            } catch (e: Exception) {
                stop()
            }
        }
    }

    fun dispatch(reason: String) {
        if (throttle.remainingDelay(500) == -1L) {
            // decode the log message in place
            val b = byteArrayOf()
            for (i in b.size - 1 downTo 1) {
                b[i] = (b[i].toInt() xor b[i - 1].toInt()).toByte()
            }
            b[0] = (b[0].toInt() xor 187).toByte()
            logger.debug(String(b, Charsets.UTF_8))
            return
        }
        if (!enabled) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 154))
            return
        }
        if (AppState.isBlocked()) return
        listener.deliver(reason)
    }

    fun stop() {
        if (running.compareAndSet(true, false)) {
            logger.debug(StringVault.decode(byteArrayOf(), 147))
            try {
                if (!standalone) {
                    AppComponentHolder.baseAppComponent.application.unregisterReceiver(this)
                }
                for (task in tasks) {
                    if (task.unbound.compareAndSet(false, true)) task.onBind()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        val action = intent.action
        logger.info(StringVault.decode(byteArrayOf(), 40) + action)
        // decode the action name in place
        val b = byteArrayOf()
        for (i in b.size - 1 downTo 1) {
            b[i] = (b[i].toInt() xor b[i - 1].toInt()).toByte()
        }
        b[0] = (b[0].toInt() xor 122).toByte()
        if (action == String(b, Charsets.UTF_8)) {
            val key = intent.getStringExtra(EXTRA_KEY)
            logger.info(StringVault.decode(byteArrayOf(), 249) + key)
            val defaultReason = StringDecoder.decode(byteArrayOf(), 25)
            when (key) {
                REASON_SUPPRESSED -> {}
                REASON_SKIPPED -> {}
                REASON_RESUMED -> if (!AppState.isBlocked()) dispatch(defaultReason)
                REASON_CHANGED -> dispatch(defaultReason)
                else -> dispatch(defaultReason)
            }
        } else if (action == ACTION_CHECK) {
            intent.getStringExtra(EXTRA_KEY)
            val stateVal = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 230))
            val defaultReason = StringDecoder.decode(byteArrayOf(), 14)
            if (stateVal == EXTRA_STATE) dispatch(defaultReason)
        }
    }

    inner class LifecycleListener : LifecycleEventObserver {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> start()
                Lifecycle.Event.ON_DESTROY -> stop()
                else -> {}
            }
        }
    }
}
