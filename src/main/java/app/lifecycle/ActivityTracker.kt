/*
 * Records activity lifecycle events. The inner callback class logs each event and updates the
 * created and resumed lists and the foreground value, then relays the event to every listener in
 * callbacks. Being inner, it writes the fields of the tracker that created it, so that tracker's
 * lists and flag are the shared state. Started, stopped and save-state events only log and
 * forward.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import app.core.lifecycle.ext.logging.info
import app.core.lifecycle.logger.LifecycleLogger
import oOoOOOo.ooOOOoO.o00OoOOo_2
import oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0

class ActivityTracker {
    /**
     * Listeners run in list order, after the tracker's own lists and flag are updated, so they
     * already see the new state.
     */
    val callbacks: MutableList<ActivityLifecycleCallbacks> = ArrayList()
    /**
     * Holds activities between create and destroy. add keeps duplicates, and remove drops only one
     * matching entry.
     */
    val createdActivities = ArrayList<Activity>()
    val foreground = o00OoOOo_2(false)
    /**
     * Holds activities resumed and not yet paused. Its size decides what foreground gets on each
     * pause.
     */
    val resumedActivities = ArrayList<Activity>()

    // Logs each lifecycle event, keeps the activity lists and forwards the event to the registered callbacks.
    inner class LifecycleCallbacks : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            LifecycleLogger.info(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 166), oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 169) + activity)
            createdActivities.add(activity)
            for (callback in callbacks) {
                callback.onActivityCreated(activity, bundle)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            LifecycleLogger.info(o000ooO0.o000ooO0(byteArrayOf(), 0), o000ooO0.o000ooO0(byteArrayOf(), 167) + activity)
            createdActivities.remove(activity)
            for (callback in callbacks) {
                callback.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            LifecycleLogger.info(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 8), oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 3) + activity)
            resumedActivities.remove(activity)
            // Example: with A and B resumed, pausing A leaves size 1, so true is passed. Pausing B
            // leaves 0, so false is passed. Android pauses the old activity before resuming the
            // next one, so a switch briefly passes false and then true.
            foreground.oooo00o(resumedActivities.size > 0)
            for (callback in callbacks) {
                callback.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            LifecycleLogger.info(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 172), o000ooO0.o000ooO0(byteArrayOf(), 178) + activity)
            resumedActivities.add(activity)
            // Passes true without checking the list, since the list holds at least this activity
            // at this point.
            foreground.oooo00o(true)
            for (callback in callbacks) {
                callback.onActivityResumed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            LifecycleLogger.info(o000ooO0.o000ooO0(byteArrayOf(), 147), o000ooO0.o000ooO0(byteArrayOf(), 246) + activity)
            for (callback in callbacks) {
                callback.onActivitySaveInstanceState(activity, bundle)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            LifecycleLogger.info(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 149), oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 164) + activity)
            for (callback in callbacks) {
                callback.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            LifecycleLogger.info(o000ooO0.o000ooO0(byteArrayOf(), 191), o000ooO0.o000ooO0(byteArrayOf(), 126) + activity)
            for (callback in callbacks) {
                callback.onActivityStopped(activity)
            }
        }
    }

    companion object {
        /**
         * The tracker is built on the first read of value. Kotlin's default lazy mode is
         * synchronized, so only one tracker is created.
         */
        val instanceHolder = lazy { ActivityTracker() }
    }
}
