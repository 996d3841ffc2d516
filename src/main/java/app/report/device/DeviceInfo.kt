/*
 * Gathers device and app details into a string map of common report parameters. A lazily built map
 * of build and system values is computed once, and buildReportParams copies it on each call,
 * adding a user-agent value and an app name. The user agent is kept in a TimedCache created with
 * 30 * 1000 ms. The app name stays empty until the proxy reports ready, and unless skipFilter is
 * set, it also stays empty when it lacks both markers.
 */
package app.report.device

import android.os.Build
import app.base.core.runtime.AppRuntime
import app.base.tools.util.AppUtils
import app.base.tools.util.TimedCache
import app.cache2.AppProxy
import app.router.env.EnvSwitch
import app.shared.constants.NameMarkers
import app.crypto.base64.StringDecoder
import app.support.info.Helper
import device.props.SystemPropReader
import guard.text.TextGuard
import java.util.Locale

/**
 * Device Info Utils.
 */
object DeviceInfo {

    /**
     * Shared with getUserAgent, which sets value and updatedAt itself after a miss.
     */
    val cache = TimedCache<String>(30 * 1000L)

    /**
     * Built on first access and then reused, so later changes in these sources are not picked up.
     */
    val configLazy: Lazy<Map<String, String>> = lazy {
        val map = LinkedHashMap<String, String>()
        map[StringDecoder.decode(byteArrayOf(), 202)] = Build.BRAND
        map[StringDecoder.decode(byteArrayOf(), 11)] = Build.MODEL
        map[TextGuard.decode(byteArrayOf(), 18)] = Build.VERSION.SDK_INT.toString()
        map[StringDecoder.decode(byteArrayOf(), 3)] = SystemPropReader().read()
        map[StringDecoder.decode(byteArrayOf(), 77)] = Helper.snapshot().value
        map[StringDecoder.decode(byteArrayOf(), 253)] = AppProxy.extraParam()
        map
    }

    fun getAppNameForReport(skipFilter: Boolean): String {

        // Only an explicit true passes, so both null and false give an empty name.
        if (AppProxy.readyState.value != true) {
            return ""
        }

        var appName = ""
        // If the component is not ready, appName remains empty.
        if (AppProxy.componentReady) {
            appName = AppUtils.getAppName(AppRuntime.baseAppComponent.application())
                .lowercase(Locale.getDefault())
        }

        if (skipFilter) return appName

        // Only report names that contain one of the known markers
        if (!appName.contains(NameMarkers.primaryMarker()) &&
            !appName.contains(NameMarkers.secondaryMarker())
        ) {
            return ""
        }
        return appName
    }

    /**
     * 构建上报使用的公参。
     */
    fun buildReportParams(skipFilter: Boolean): HashMap<String, String> {
        val params = HashMap<String, String>()
        try {
            // The lazy map is copied, so the keys added per call never change the shared map.
            params.putAll(configLazy.value)
            params[TextGuard.decode(byteArrayOf(), 206)] = getUserAgent()
            params[TextGuard.decode(byteArrayOf(), 88)] = getAppNameForReport(skipFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return params
    }

    fun getUserAgent(): String {
        var userAgent = cache.get()
        // A null or empty result counts as a miss: a value is chosen by the environment switch,
        // stored, and time-stamped.
        if (userAgent.isNullOrEmpty()) {
            userAgent = if (EnvSwitch.isEnabled()) {
                StringDecoder.decode(byteArrayOf(), 104)
            } else {
                StringDecoder.decode(byteArrayOf(), 201)
            }
            cache.value = userAgent
            cache.updatedAt = System.currentTimeMillis()
        }
        return userAgent
    }
}
