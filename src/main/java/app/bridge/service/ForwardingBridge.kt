package app.bridge.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.router.RouteNavigator
import app.strings.KeyDecoder

/**
 * An object that implements the `PluginService` interface.
 * Acts as a bridge to forward plugin service operations to a delegate service.
 */
object ForwardingBridge : PluginService {

    /**
     * Retrieves the version of the plugin.
     * If the delegate is not available or the version is null, an empty string is returned.
     *
     * @return The version of the plugin as a string.
     */
    override fun getVersion(): String {
        return getDelegate()?.getVersion() ?: ""
    }

    /**
     * Forwards the listener to the delegate service, if any.
     *
     * @param listener The listener to be added.
     */
    override fun addListener(listener: PluginListener) {
        getDelegate()?.addListener(listener)
    }

    /**
     * Forwards the listener to the delegate service, if any.
     *
     * @param listener The listener to be removed.
     */
    override fun removeListener(listener: PluginListener) {
        getDelegate()?.removeListener(listener)
    }

    /**
     * Forwards the call to the delegate service, if any.
     */
    override fun reset() {
        getDelegate()?.reset()
    }

    /**
     * Retrieves the delegate `PluginService` instance.
     * The delegate is resolved via a routing mechanism.
     *
     * @return The delegate service, or null if not found.
     */
    fun getDelegate(): PluginService? {
        return RouteNavigator
            .getInstance<PluginService>(KeyDecoder.decode(byteArrayOf(), 250))
    }

    /**
     * Forwards the call to the delegate service, if any.
     */
    override fun stop() {
        getDelegate()?.stop()
    }

    /**
     * Retrieves the status of the plugin.
     * If the delegate is not available or the status is null, an empty string is returned.
     *
     * @return The status of the plugin as a string.
     */
    override fun getStatus(): String {
        return getDelegate()?.getStatus() ?: ""
    }

    /**
     * Checks if the delegate service is active.
     *
     * @return True if the delegate service is active, otherwise false.
     */
    override fun isActive(): Boolean {
        return getDelegate()?.isActive() ?: false
    }

    /**
     * Forwards the context to the delegate service, if any.
     *
     * @param context The context passed to the delegate.
     */
    override fun initialize(context: Context) {
        getDelegate()?.initialize(context)
    }

    /**
     * Starts an activity with the provided context and intent.
     * If the delegate is not available, the activity is started directly with a default configuration.
     *
     * @param context The context from which the activity is started.
     * @param intent The intent used to start the activity.
     */
    override fun openActivity(context: Context, intent: Intent) {
        val delegate = getDelegate()
        if (delegate != null) {
            delegate.openActivity(context, intent)
        } else {
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    /**
     * Retrieves the keys associated with the delegate service.
     * If the delegate is not available or the keys are null, a default instance of `Keys` is returned.
     *
     * @return The keys as an instance of `Keys`.
     */
    override fun getKeys(): Keys {
        return getDelegate()?.getKeys() ?: Keys.KeyHolder.DEFAULT
    }

    /**
     * Starts an activity with the provided context and intent.
     * If the delegate is not available, the activity is started directly with a default configuration.
     *
     * @param context The context from which the activity is started.
     * @param intent The intent used to start the activity.
     */
    override fun launchActivity(context: Context, intent: Intent) {
        val delegate = getDelegate()
        if (delegate != null) {
            delegate.launchActivity(context, intent)
        } else {
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
