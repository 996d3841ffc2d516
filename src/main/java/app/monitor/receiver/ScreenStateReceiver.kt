package app.monitor.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.util.Consumer
import app.base.AppComponentHolder
import base.util.common.event.source.EventSource

/** Hands each screen on, off and unlock broadcast's action to the consumer while started. */
class ScreenStateReceiver(private val consumer: Consumer<String>) : EventSource() {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let { consumer.accept(it) }
        }
    }

    override fun start() {
        unbound.set(false)
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        AppComponentHolder.application.registerReceiver(receiver, filter)
    }

    override fun onBind() {
        AppComponentHolder.application.unregisterReceiver(receiver)
    }
}
