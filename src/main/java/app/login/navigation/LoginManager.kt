/*
 * Gates login on readiness and records when it succeeds, and also picks a network timeout from
 * connectivity and a stored value. tryLogin, unless silent, needs a non-null ad result queue value
 * and a non-negative session time; on success it stores the current time in MMKV, fires
 * pendingCallback with true and cancels pendingJob, clearing both. A failed check returns false
 * and leaves both pending fields in place, so a later call can still deliver them.
 * getNetworkTimeout returns 0 when offline, else 10000 or 3000 ms. One shared instance is built
 * lazily through LoginManagerFactory.
 */
package app.login.navigation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.base.AppComponentHolder as AppHolder
import app.device.support.PairLogger
import app.storage.MmkvStore
import ad.loader.core.AdLoader2
import app.core.values.ValueConsumer
import app.config.online.SessionManager
import app.crypto.base64.StringDecoder
import com.text.append.core.StringAppender
import kotlinx.coroutines.Job
import strings.codec.ByteStringDecoder

class LoginManager {

    /**
     * Notified with true by the first successful tryLogin and then cleared, so it fires at most
     * once per assignment.
     */
    var pendingCallback: ValueConsumer<Boolean>? = null
    /**
     * Cancelled and cleared by a successful tryLogin; failed attempts do not touch it.
     */
    var pendingJob: Job? = null

    /**
     * 尝试登录
     * @param from 来源标识
     * @param silent true: 不检测广告状态；false: 需要检测广告状态
     */
    fun tryLogin(from: String, silent: Boolean = false): Boolean {
        val tag = ByteStringDecoder.decode(byteArrayOf(), 245)
        val logBuilder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 142, logBuilder, from)
        // Debug line combining the caller's source tag and the silent flag.
        PairLogger.logDebug(
            tag,
            logBuilder.append(ByteStringDecoder.decode(byteArrayOf(), 121)).append(silent).toString()
        )

        // Silent callers skip both readiness checks and go straight to recording the login.
        if (!silent) {
            val isReady: Boolean
            // 检查广告状态
            if (AdLoader2.instance.resultQueue.value == null) {
                PairLogger.logDebug(StringDecoder.decode(byteArrayOf(), 39), ByteStringDecoder.decode(byteArrayOf(), 90))
                isReady = false
            } else {
                // 检查本次会话时间
                val sessionTime = SessionManager.sessionTime.value
                // Null or negative fails, e.g. -1 returns false, while 0 already passes.
                if (sessionTime != null && sessionTime >= 0L) {
                    isReady = true
                } else {
                    PairLogger.logDebug(
                        ByteStringDecoder.decode(byteArrayOf(), 157),
                        StringDecoder.decode(byteArrayOf(), 34) + sessionTime + ByteStringDecoder.decode(byteArrayOf(), 68)
                    )
                    isReady = false
                }
            }
            if (!isReady) {
                return false
            }
        }

        PairLogger.logDebug(StringDecoder.decode(byteArrayOf(), 44), StringDecoder.decode(byteArrayOf(), 107))

        val store = MmkvStore.instance
        val currentTimeMillis = System.currentTimeMillis()
        // Saves the login time in milliseconds under a decoded key in the shared MMKV store.
        store.kv.encode(ByteStringDecoder.decode(byteArrayOf(), 238), currentTimeMillis)
        // The callback runs before the job is cancelled, and each field is nulled so a second
        // success neither repeats the callback nor cancels again.
        pendingCallback?.accept(true)
        pendingCallback = null
        pendingJob?.cancel()
        pendingJob = null
        return true
    }

    /**
     * Returns 0 when there is no usable network, otherwise a timeout in milliseconds chosen by a
     * stored long.
     */
    fun getNetworkTimeout(): Long {
        val context = AppHolder.baseAppComponent.context

        var isConnected = false
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // API 29 and up reads network capabilities; older devices fall back to
            // NetworkInfo.isConnected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 获取当前活动网络
                val network = connectivityManager.activeNetwork
                // 添加非空检查
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // Only cellular, Wi-Fi or Ethernet transports count, and null capabilities count
                // as offline.
                isConnected = capabilities?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } ?: false
            } else {
                // 方法用于获取当前连接的网络详细信息
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null){
                    isConnected = activeNetworkInfo.isConnected
                }
            }
        } catch (e: Exception) {
            // Any exception leaves isConnected false, so the method returns 0.
            e.printStackTrace()
        }

        return if (isConnected) {// 仅在有网络连接时返回超时
            // An absent key decodes as 0, giving 10000; e.g. 999 gives 10000 and 1000 gives 3000.
            val mKV = MmkvStore.instance.kv.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 62), 0L)
            // 存储值低于1000时超时为10秒，否则为3秒
            if (mKV < 1000) 10000L else 3000L
        } else { // 无网络返回0
            0L
        }
    }

    companion object {
        /**
         * lazy with only an initializer uses synchronized mode, so threads share one instance.
         */
        val instance: LoginManager by lazy(LoginManagerFactory)

        init {
            ByteStringDecoder.decode(byteArrayOf(), 88)
        }
    }

}
