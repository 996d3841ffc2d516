package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands the broadcasts of one action to its callback while the activity it is bound to lives: registered by
 * [bindLifecycle], unregistered when that activity is destroyed.
 */
class KHReceiver(private val action: String, private val callback: OnMessageCallback2) : BroadcastReceiver() {
    private var registeredIn: Context? = null

    interface OnMessageCallback2 {
        fun onKotsMessageReceived(msg: String)
    }

    override fun onReceive(context: Context, intent: Intent) {
        callback.onKotsMessageReceived(intent.action ?: "")
    }

    fun bindLifecycle(activity: ComponentActivity) {
        if (registeredIn != null) return
        registeredIn = activity
        ContextCompat.registerReceiver(activity, this, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED)
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                registeredIn?.unregisterReceiver(this@KHReceiver)
                registeredIn = null
            }
        })
    }
}
