package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.crypto.base64.StringDecoder

class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    companion object {
        private val instanceLazy: Lazy<ActivityLifecycleDispatcher> = lazy { ActivityLifecycleDispatcher() }
        val instance: ActivityLifecycleDispatcher
            get() = instanceLazy.value

        init {
            // Result is not used
            StringDecoder.decode(byteArrayOf(), 12)
        }
    }

    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    fun registerCallback(callback: Application.ActivityLifecycleCallbacks) {
        callbacks.add(callback)
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityStarted(activity: Activity) {
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        callbacks.forEach { it.onActivityStopped(activity) }
    }

}
