/*
 * Collects device attributes into a string map for ad logging. The params block gathers brand,
 * model, SDK level, a ROM-dependent system property, the ROM version and the project id.
 * buildInfoMap copies params.value, then adds an identifier from getCachedDeviceId and the result
 * of getProcessName. The identifier is kept in cache and stamped with System.currentTimeMillis, so
 * later calls can reuse it. getProcessName returns the lowercased Wi-Fi SSID, or "".
 */
package app.diagnostics.device

import android.os.Build
import android.text.TextUtils
import app.base.AppComponentHolder
import app.binding.AppInitializer
import app.config.xml.MethodHolder
import app.crypto.base64.Base64KeyDecoder
import app.diagnostics.rom.RomChecker
import app.feed.api.callback.AdLogger
import app.runtime.loader.ForwardingBridge
import app.StringTable
import app.util2.ExpiringValue
import app.util2.NetworkUtils
import app.text.Strings
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Locale

object DeviceInfo {
    @JvmField
    val cache = ExpiringValue<String>(30_000)

    @JvmField
    val params = AdLogger.createFactory {
        mutableMapOf<String, String>().apply {
            put(Base64KeyDecoder.decode(byteArrayOf(), 66), Build.BRAND)
            put(Strings.decode(byteArrayOf(), 39), Build.MODEL)
            put(Base64KeyDecoder.decode(byteArrayOf(), 124), Build.VERSION.SDK_INT.toString())
            val romKey = Strings.decode(byteArrayOf(), 133)
            val holder = MethodHolder()
            // propName stays empty if no RomChecker family matches; if several match, the last
            // check wins, e.g. first and third both true gives the third name.
            var propName = ""
            if (RomChecker.isFirstRomFamily()) {
                propName = Base64KeyDecoder.decode(byteArrayOf(), 198)
            }
            if (RomChecker.isSecondRomFamily()) {
                propName = Base64KeyDecoder.decode(byteArrayOf(), 65)
            }
            if (RomChecker.isThirdRomFamily()) {
                propName = Base64KeyDecoder.decode(byteArrayOf(), 97)
            }
            if (RomChecker.isFourthRomFamily()) {
                propName = Base64KeyDecoder.decode(byteArrayOf(), 241)
            }
            // Looks up Build's hidden property getter once and caches it on the holder
            if (holder.method == null) {
                synchronized(holder) {
                    if (holder.method == null) {
                        val declaredMethod: Method? = try {
                            Build::class.java.getDeclaredMethod(Strings.decode(byteArrayOf(), 123), String::class.java)
                        } catch (e: NoSuchMethodException) {
                            e.printStackTrace()
                            null
                        }
                        if (declaredMethod != null) {
                            // Lets invoke reach the method even if it is not public.
                            declaredMethod.isAccessible = true
                            holder.method = declaredMethod
                        }
                    }
                }
            }
            val getter = holder.method
            var romValue = ""
            if (getter != null) {
                var result: String? = null
                try {
                    // Static call with a null receiver and propName as the only argument; a null
                    // or failed result becomes "" below.
                    result = getter.invoke(null, propName) as String?
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                romValue = result ?: ""
            }
            // An empty result and a value equal to one decoded string are both stored as "".
            if (TextUtils.isEmpty(romValue) || Base64KeyDecoder.decode(byteArrayOf(), 96) == romValue) {
                romValue = ""
            }
            put(romKey, romValue)
            put(Strings.decode(byteArrayOf(), 245), RomChecker.getRomInfo().version)
            put(Strings.decode(byteArrayOf(), 133), AppInitializer.projectId)
        }
    }

    fun getProcessName(raw: Boolean): String {
        // Any state other than true, including null, returns "" before Wi-Fi is touched.
        if (AppInitializer.isGroupInitialized.get() != true) return ""
        val ssid = if (AppInitializer.isNetworkInfoEnabled) {
            NetworkUtils.getWifiSsid(AppComponentHolder.baseAppComponent.application).lowercase(Locale.getDefault())
        } else ""
        if (raw) return ssid
        // When raw is false, the SSID is kept only if it contains either StringTable string.
        if (ssid.contains(StringTable.decodeString13()) || ssid.contains(StringTable.decodeString3())) return ssid
        return ""
    }

    fun getCachedDeviceId(): String {
        val cached = cache.get()
        // An empty cached string counts as a miss, the same as null.
        if (!cached.isNullOrEmpty()) return cached
        val id = if (ForwardingBridge.isReady()) {
            Base64KeyDecoder.decode(byteArrayOf(), 122)
        } else {
            Base64KeyDecoder.decode(byteArrayOf(), 140)
        }
        // Setting the timestamp with the value restarts the cache's age.
        cache.value = id
        cache.timestamp = System.currentTimeMillis()
        return id
    }

    fun buildInfoMap(raw: Boolean): HashMap<String, String> {
        return HashMap<String, String>().also { out ->
            try {
                out.putAll(params.value)
                out[Base64KeyDecoder.decode(byteArrayOf(), 33)] = getCachedDeviceId()
                out[Strings.decode(byteArrayOf(), 180)] = getProcessName(raw)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
