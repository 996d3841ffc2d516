package app.common.helper

import android.app.Activity
import java.lang.ref.WeakReference

/** Keeps the start activity that attached last, without holding it alive. */
object ActivityHelper {
    private var current: WeakReference<Activity>? = null

    @JvmStatic
    fun attach(activity: Activity) {
        current = WeakReference(activity)
    }
}
