/*
 * Tracks Android activity lifecycle events and shares them: an inner lifecycle-callbacks class
 * keeps lists of created and resumed activities, derives an observable flag for whether any
 * activity is resumed, and forwards each event to the registered callbacks. A single tracker is
 * reached lazily through FACTORY, built from InstanceFactory. Each handler logs first, updates the
 * tracker's state, then forwards, so listeners see lists that already include the event.
 */
package app.ad.view

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ad.view.logging.Loggers
import app.feed.api.callback.AdLogger
import app.crypto.base64.StringDecoder
import lib.observable.LiveValue
import support.text.TextDecoder

/**
 * Keeps lists of created and resumed activities and forwards every lifecycle
 * event to the registered callbacks.
 */
class ActivityTracker private constructor() {

    /**
     * The private constructor is only called here, so FACTORY is the way other code gets an
     * instance.
     */
    private object InstanceFactory : () -> ActivityTracker {
        override fun invoke(): ActivityTracker {
            return ActivityTracker()
        }
    }

    companion object {

        @JvmField
        val FACTORY: Lazy<ActivityTracker> = AdLogger.createFactory(InstanceFactory)

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 4)
        }
    }

    /**
     * Listeners are called in list order; adding or removing one from inside a forwarded call
     * would break the ongoing forEach iteration.
     */
    @JvmField
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()
    @JvmField
    val createdActivities = ArrayList<Activity>()
    /**
     * Duplicates are allowed and -= removes one occurrence, so two resumes of the same activity
     * need two pauses to clear it.
     */
    @JvmField
    val resumedActivities = ArrayList<Activity>()
    /**
     * Mirrors whether resumedActivities is non-empty after each resume or pause.
     */
    @JvmField
    val hasResumedActivity = LiveValue(false)

    inner class TrackingCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            Loggers.LIFECYCLE.log(
                StringDecoder.decode(byteArrayOf(), 208),
                StringDecoder.decode(byteArrayOf(), 210) + activity
            )
            resumedActivities += activity
            // The list just gained an element, so true needs no check.
            hasResumedActivity.setValue(true)
            callbacks.forEach { callback -> callback.onActivityResumed(activity) }
        }

        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            Loggers.LIFECYCLE.log(
                StringDecoder.decode(byteArrayOf(), 60),
                TextDecoder.decode(byteArrayOf(), 138) + activity
            )
            createdActivities += activity
            callbacks.forEach { callback -> callback.onActivityCreated(activity, bundle) }
        }

        override fun onActivityPaused(activity: Activity) {
            Loggers.LIFECYCLE.log(
                StringDecoder.decode(byteArrayOf(), 241),
                TextDecoder.decode(byteArrayOf(), 224) + activity
            )
            resumedActivities -= activity
            // Recomputed rather than set to false: if A and B are resumed and A pauses, the list
            // is [B] and the flag stays true.
            hasResumedActivity.setValue(resumedActivities.isNotEmpty())
            callbacks.forEach { callback -> callback.onActivityPaused(activity) }
        }

        // Saving state changes no tracked list; the event is only forwarded.
        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            Loggers.LIFECYCLE.log(
                StringDecoder.decode(byteArrayOf(), 128),
                StringDecoder.decode(byteArrayOf(), 46) + activity
            )
            callbacks.forEach { callback ->
                callback.onActivitySaveInstanceState(activity, bundle)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            Loggers.LIFECYCLE.log(
                StringDecoder.decode(byteArrayOf(), 122),
                TextDecoder.decode(byteArrayOf(), 229) + activity
            )
            // Removing the entry lets the list stop holding a destroyed activity.
            createdActivities -= activity
            callbacks.forEach { callback -> callback.onActivityDestroyed(activity) }
        }

        override fun onActivityStarted(activity: Activity) {
            Loggers.LIFECYCLE.log(
                StringDecoder.decode(byteArrayOf(), 156),
                TextDecoder.decode(byteArrayOf(), 95) + activity
            )
            // Started and stopped events change no tracked state; they are only forwarded.
            callbacks.forEach { callback -> callback.onActivityStarted(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            Loggers.LIFECYCLE.log(
                StringDecoder.decode(byteArrayOf(), 202),
                TextDecoder.decode(byteArrayOf(), 27) + activity
            )
            callbacks.forEach { callback -> callback.onActivityStopped(activity) }
        }
    }
}
