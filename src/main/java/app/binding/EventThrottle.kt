package app.binding

import android.content.Context

/**
 * The checks that hold the app's ads and panels back (the ad filter of the start module and the status panel ask
 * them in turn), and the record of which check held them back last. Each check is off until its source sets it; none
 * of the sources (online config, permission state, process check) is in the build yet.
 */
object EventThrottle {
    @JvmStatic var featureEnabled: Boolean = false
    @JvmStatic var dbaPermission: Boolean = false
    @JvmStatic var targetProcess: Boolean = false

    /** The check (1 permission, 3 feature) and the place that reported last, or 0. */
    @JvmStatic var lastKey: Int = 0
    @JvmStatic var lastPlace: Int = 0

    @JvmStatic
    fun isFeatureEnabled(): Boolean = featureEnabled

    @JvmStatic
    fun checkDbaPermission(context: Context): Boolean = dbaPermission

    @JvmStatic
    fun isTargetProcess(): Boolean = targetProcess

    @JvmStatic
    fun reportThirdKey(place: Int) {
        lastKey = 3
        lastPlace = place
    }
}
