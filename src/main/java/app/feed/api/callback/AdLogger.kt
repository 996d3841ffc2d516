package app.feed.api.callback

import ad.kuaishou.agent.AdView
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import lifecycle.observer.LifecycleCallbacks
import lifecycle.observer.LifecycleEventObserverWrapper
import lifecycle.observer.LifecycleObserverWrapper
import lifecycle.observer.LifecycleStateListener

/** The ad layer's shared holder, set by the application's initializer at create. */
object AdLogger {
    /** The ad layer's logger. */
    @JvmStatic
    fun logger(): app.log3.LogManager.TaggedLogger = app.log3.LogManager.getLogger("AdLogger")

    /** Event parameters from key-value pairs. */
    @JvmStatic
    fun paramsOf(vararg pairs: Pair<String, String>): Map<String, String> = mapOf(*pairs)

    @JvmStatic
    var adView: AdView? = null

    /** Has [listener] follow [lifecycle]'s events (its wrapper is equal for one listener, so it can be removed again). */
    @JvmStatic
    fun bindObserver(lifecycle: Lifecycle, listener: LifecycleStateListener) {
        lifecycle.addObserver(LifecycleEventObserverWrapper(listener))
    }

    /** Has [callbacks] follow [lifecycle]'s create, start, resume, pause, stop and destroy. */
    @JvmStatic
    fun addLifecycleObserver(lifecycle: Lifecycle, callbacks: LifecycleCallbacks) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) = callbacks.onCreate(owner)
            override fun onStart(owner: LifecycleOwner) = callbacks.onStart(owner)
            override fun onResume(owner: LifecycleOwner) = callbacks.onResume(owner)
            override fun onPause(owner: LifecycleOwner) = callbacks.onPause(owner)
            override fun onStop(owner: LifecycleOwner) = callbacks.onStop(owner)
            override fun onDestroy(owner: LifecycleOwner) = callbacks.onDestroy(owner)
        })
    }

    /** Has [callbacks] follow [lifecycle] (its wrapper is equal for one callbacks object, so it can be removed again). */
    @JvmStatic
    fun addObserver(lifecycle: Lifecycle, callbacks: LifecycleCallbacks) {
        lifecycle.addObserver(LifecycleObserverWrapper(callbacks))
    }

    /** A lazy value made by [initializer] on first use. */
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** Removes [view] from its parent, if it has one, so that it can be added again. */
    fun detachFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /** Shows [view] when [visible], else takes it out of the layout (GONE): the visibility adapter the bindings call. */
    @JvmStatic
    fun applyVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Sets the fake-bold flag of [view]'s text paint: the text-flag adapter the bindings call. */
    @JvmStatic
    fun applyFlag(view: TextView, flag: Boolean) {
        view.paint.isFakeBoldText = flag
        view.invalidate()
    }

    /** Releases the ad views shown in [container] (a web ad's WebView is destroyed) before the container is cleared. */
    @JvmStatic
    fun releaseViews(container: ViewGroup) {
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is android.webkit.WebView) child.destroy() else if (child is ViewGroup) releaseViews(child)
        }
    }

    /** [value] rounded to the nearest whole number (halves up). */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)

    /** [dp] in whole pixels on the screen of [context] (rounded). */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = dpToPx(context, dp.toFloat())

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** [dpToPx] under the name that the ad views use. */
    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    /** [px] in dp on the screen of [context] (rounded). */
    @JvmStatic
    fun pxToDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

    /** [sp] (text size) in pixels on the screen of [context]. */
    @JvmStatic
    fun spToPx(context: Context, sp: Float): Float = sp * context.resources.displayMetrics.scaledDensity

    /** [px] in scaled pixels (text size) on the screen of [context]. */
    @JvmStatic
    fun pxToSp(context: Context, px: Int): Float = px / context.resources.displayMetrics.scaledDensity

    /** The activity that [context] is or wraps, or null. */
    @JvmStatic
    fun findActivity(context: Context): android.app.Activity? {
        var current: Context? = context
        while (current is android.content.ContextWrapper) {
            if (current is android.app.Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** Logs [value] under the ad manager's tag. */
    @JvmStatic
    fun logDebug(value: Any?) {
        Log.d("ad-manager", value.toString())
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun logWarn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun logVerbose(tag: String, message: String) {
        Log.v(tag, message)
    }

    /** Logs each entry of [map] under the ad manager's tag. */
    @JvmStatic
    fun logMap(map: Map<String, String>?) {
        map?.forEach { (key, value) -> Log.d("ad-manager", "$key = $value") }
    }

    /** The ad views' names for [detachFromParent]. */
    @JvmStatic
    fun removeFromParent(view: View?) {
        view?.let { detachFromParent(it) }
    }

    @JvmStatic
    fun removeView(view: View?) = removeFromParent(view)

    /** [value] as a Float, or null where it is no number. */
    @JvmStatic
    fun parseFloatOrNull(value: String): Float? = value.toFloatOrNull()

    /** [a] against [b] in their natural order, a null first. */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    /** [a] against [b]: negative, zero or positive. */
    @JvmStatic
    fun compare(a: Long, b: Long): Int = a.compareTo(b)

    @JvmStatic
    fun removeFloatView(view: View?) = removeFromParent(view)

    /** Whether [context]'s screen is in portrait orientation: the splash renderers show the picture in their vertical layout then. */
    @JvmStatic
    fun isScreenPortrait(context: Context): Boolean =
        context.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT

    /** The value under [key] in [map] (a request's parameters), or null. */
    @JvmStatic
    fun mapValue(map: Map<String, String>?, key: String): String? = map?.get(key)

    /** Writes [text] to the file at [path], replacing what it held. */
    @JvmStatic
    fun writeFile(path: String, text: String) = java.io.File(path).writeText(text)

    /** Stores [value] under [key] in the app's preferences file [file]. */
    @JvmStatic
    fun saveInt(file: String, key: String, value: Int) {
        app.base.AppComponentHolder.application.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).apply()
    }

    /** The value under [key] in the app's preferences file [file], or [defValue]. */
    @JvmStatic
    fun loadInt(file: String, key: String, defValue: Int): Int =
        app.base.AppComponentHolder.application.getSharedPreferences(file, Context.MODE_PRIVATE).getInt(key, defValue)

    /** Whether this is the app's main process (its name has no ':' part). */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean = !app.util2.isSubProcess(android.app.Application.getProcessName() ?: "")

    /** The text of the asset at [path], or null when it can't be read. */
    @JvmStatic
    fun readAsset(path: String, context: Context): String? =
        try {
            context.assets.open(path).bufferedReader().use { it.readText() }
        } catch (e: java.io.IOException) {
            null
        }

    /** [value] encoded for a URL's query (UTF-8). */
    @JvmStatic
    fun encode(value: String): String = java.net.URLEncoder.encode(value, "UTF-8")

    /** [getString] and [getInt] under the names the trackers use. */
    @JvmStatic
    fun optString(json: org.json.JSONObject, key: String, defValue: String): String = getString(json, key, defValue)

    @JvmStatic
    fun optInt(json: org.json.JSONObject, key: String, defValue: Int): Int = getInt(json, key, defValue)

    /** The string under [key] in [json], or [defValue] when it is missing. */
    @JvmStatic
    fun getString(json: org.json.JSONObject, key: String, defValue: String): String =
        if (json.has(key)) json.optString(key, defValue) else defValue

    /** The int under [key] in [json], or [defValue] when it is missing or not a number. */
    @JvmStatic
    fun getInt(json: org.json.JSONObject, key: String, defValue: Int): Int =
        if (json.has(key)) json.optInt(key, defValue) else defValue

    /** The lazy single instance that [factory] makes on first use. */
    @JvmStatic
    fun <T> createFactory(factory: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, factory)

    /** [createFactory] under the name that delegated properties use. */
    @JvmStatic
    fun <T> lazyValue(factory: () -> T): Lazy<T> = createFactory(factory)

    /** The stream-settings response in [json]: its status fields, the raw `data` object and the settings read from it. */
    @JvmStatic
    fun parseResponse(json: org.json.JSONObject?): OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.BaseResponse<*> {
        val response = OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ObjectDataResponse()
        response.parseJson(json)
        val data = json?.optJSONObject("data")
        response.jsonData = data
        if (data != null) {
            response.data = com.google.gson.Gson().fromJson(data.toString(), app.video.model.SettingConfig::class.java)
        }
        return response
    }

    /** The parameters that every content-API request sends: SDK version, nonce, timestamp and their signature. */
    @JvmStatic
    fun commonParams(): MutableMap<String, String> {
        val nonce = app.ui.support.CryptoUtils.randomId()
        val timestamp = (System.currentTimeMillis() / 1000L).toString()
        return hashMapOf(
            "sdk_version" to "2.9.1.8",
            "nonce" to nonce,
            "timestamp" to timestamp,
            "signature" to app.ui.support.CryptoUtils.sha1Sorted(nonce, app.sdk.init.GlobalConfig.apiKey, timestamp),
        )
    }
}
