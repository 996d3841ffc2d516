/*
 * Keeps a weak record of live activities through lifecycle callbacks and, when the last started
 * activity stops, may finish them. The finish happens only if both a cached feature flag and the
 * autoFinish field are true. Created activities are added to the map, and destroyed ones are
 * removed. A started/stopped counter detects the move to background, and onActivityResumed clears
 * that state again.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.dialog.base.DialogMarker
import app.common.framework.base.util.log.Logger
import app.config.store.flags.FeatureFlags
import support.text.TextDecoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import strings.codec.StringCodec
import java.util.WeakHashMap

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Weak keys let the map drop activities that are collected without a destroy callback; each
     * value is the activity's simple class name.
     */
    private val activities = WeakHashMap<Activity, String>(16)
    private var inBackground = false
    /**
     * Net count of started minus stopped activities; for example, two starts and one stop leave 1,
     * so no background switch happens yet.
     */
    private var startedCount = 0
    @Volatile
    private var autoFinish = true
    /**
     * The flag is read on the first background switch and then cached for the life of this
     * instance.
     */
    private val finishEnabledLazy = lazy { FeatureFlags.isFinishOnBackgroundEnabled() }

    /**
     * When keepDialogs is true, DialogMarker activities are kept. IBase activities that are not
     * IOutApp are always left alone, and every other tracked activity is finished with no
     * transition animation.
     */
    fun finishActivities(keepDialogs: Boolean) {
        val set = activities.keys
        Logger.forTag(StringCodec.decode(byteArrayOf(), 6)).log(TextDecoder.decode(byteArrayOf(), 211) + set.size)
        if (set.isEmpty()) return
        // Iterate over a copy of the tracked activities
        set.toList().forEach { act ->
            if (keepDialogs && act is DialogMarker) {
                Logger.forTag(TextDecoder.decode(byteArrayOf(), 26)).log(StringCodec.decode(byteArrayOf(), 240) + act.toString())
            } else if (act is IBase &&  act !is IOutApp) {
               //不处理
            }else{
                Logger.forTag(StringCodec.decode(byteArrayOf(), 57)).debug(TextDecoder.decode(byteArrayOf(), 199) + act.javaClass.name)
                act.finish()
                act.overridePendingTransition(0, 0)
            }
        }
        // May block the calling thread for 500 ms; when reached from onActivityStopped, that is
        // the thread delivering lifecycle callbacks.
        if (FeatureFlags.shouldWaitAfterFinish()) {
            Logger.forTag(StringCodec.decode(byteArrayOf(), 16)).log(TextDecoder.decode(byteArrayOf(), 232))
            try { Thread.sleep(500) } catch (_: InterruptedException) {}
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activities[activity] = activity.javaClass.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
        ++startedCount
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) inBackground = false
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // The last started activity stopped: the app went to the background
        val stopped = --startedCount == 0
        // The inBackground guard makes finishing run once per background switch, until a resume
        // resets it.
        if (!inBackground && stopped) {
            inBackground = true
            Logger.forTag(TextDecoder.decode(byteArrayOf(), 157)).log(TextDecoder.decode(byteArrayOf(), 254))
            Logger.forTag(TextDecoder.decode(byteArrayOf(), 35)).log(StringCodec.decode(byteArrayOf(), 233) + finishEnabledLazy.value + StringCodec.decode(byteArrayOf(), 112) + autoFinish)
            if (finishEnabledLazy.value && autoFinish) {
                finishActivities(true)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) { activities.remove(activity) }

    companion object {
        /**
         * Callbacks arrive only after this instance is registered through
         * Application.registerActivityLifecycleCallbacks.
         */
        val INSTANCE: ActivityTracker by lazy { ActivityTracker() }

        init {
            StringCodec.decode(byteArrayOf(), 60)
        }
    }
}
