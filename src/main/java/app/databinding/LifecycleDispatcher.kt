/*
 * Fans out every Activity lifecycle event to a list of registered callbacks through one shared
 * instance, which getInstance creates lazily. Register it with the Application once and add
 * listeners with addCallback; each override then loops over the list in registration order, and
 * does nothing while the list is empty.
 */
package app.databinding

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 描述: 监听Activity生命周期
 */
class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    companion object {

        init {
            // decoded value is not used
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 147)
        }

        /**
         * The default lazy is synchronized, so concurrent first calls to getInstance still create
         * only one instance.
         */
        private val instanceLazy: Lazy<LifecycleDispatcher> = lazy {
            LifecycleDispatcher()
        }

        fun getInstance(): LifecycleDispatcher = instanceLazy.value
    }

    /**
     * Plain ArrayList with no removal and no duplicate check: a callback added twice gets every
     * event twice, and addCallback must not be called from inside a dispatched event, because the
     * loops below iterate this list.
     */
    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    /**
     * The parameter shadows the field, which is why the body writes this.callbacks.
     */
    fun addCallback(callbacks: Application.ActivityLifecycleCallbacks) {
        this.callbacks.add(callbacks)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        for (callback in callbacks) {
            callback.onActivityCreated(activity, savedInstanceState)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStarted(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityPaused(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityStopped(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        for (callback in callbacks) {
            callback.onActivitySaveInstanceState(activity, outState)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (callback in callbacks) {
            callback.onActivityDestroyed(activity)
        }
    }

}
