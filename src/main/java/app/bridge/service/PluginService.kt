package app.bridge.service

import android.content.Context
import android.content.Intent

/**
 * The plug-in's service, which [ForwardingBridge] finds by its route and hands each call on to: its version,
 * listeners, state and the activities that it opens. Nothing in the app implements it; the plug-in does.
 */
interface PluginService {
    fun getVersion(): String?
    fun addListener(listener: PluginListener)
    fun removeListener(listener: PluginListener)
    fun reset()
    fun stop()
    fun getStatus(): String?
    fun isActive(): Boolean
    fun initialize(context: Context)
    fun openActivity(context: Context, intent: Intent)
    fun getKeys(): Keys?
    fun launchActivity(context: Context, intent: Intent)
}
