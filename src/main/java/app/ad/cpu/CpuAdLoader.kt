/*
 * Loads Baidu content ads for one placement and hands each response to a waiting RxJava
 * observable. The SDK manager is built on first use with the shared listener. Every load or error
 * callback polls the oldest CpuAdSingle from pendingRequests, so responses are matched to requests
 * strictly in queue order. A request receives its list once, followed by completion, or a
 * BaiduAdException; if the queue is empty, the response is only logged.
 */
package app.ad.cpu

import android.content.Context
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.lib.common.base.util.log.Logger
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.LinkedList

class CpuAdLoader(
    val context: Context,
    val placementId: String
) {
    var pageNumber: Int = 1
    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE

    // 构造函数部分
    init {
        logger.logDebug(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 138) + placementId + ")")
    }

    // 单次广告请求，结果通过 Observer 下发
    class CpuAdSingle : Observable<List<IBasicCPUData>>() {
        /**
         * Holds only the most recent subscriber; a second subscribe replaces the first, which then
         * receives nothing.
         */
        var subscription: SubscriptionHandle? = null

        override fun subscribeActual(droplet: Observer<in List<IBasicCPUData>>) {
            SubscriptionHandle(droplet).also {
                droplet.onSubscribe(it)
                subscription = it
            }
        }

        /**
         * Sends onNext then onComplete, and silently drops the items when nobody has subscribed or
         * the subscriber has disposed.
         */
        fun deliverResults(items: List<IBasicCPUData>) {
            subscription?.takeIf { !it.isDisposed }?.observer?.apply {
                onNext(items)
                onComplete()
            }
        }

        inner class SubscriptionHandle(
            val observer: Observer<in List<IBasicCPUData>>
        ) : MainThreadDisposable(), Runnable {
            /**
             * Disposal has no side effect beyond isDisposed turning true, so the request stays
             * queued and still consumes the next SDK response.
             */
            override fun onDispose() {}

            override fun run() {}
        }
    }

    // 延迟创建 SDK 管理器，创建时打开权限设置
    val managerLazy = lazy {
        // The lazy body runs on the first getManager call, after all properties including
        // adListener are initialized; the permission flags are set only after that first
        // construction.
        NativeCPUManager(
              context,
              placementId,
              adListener
        ).also {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    // 广告监听器
    val adListener: NativeCPUManager.CPUAdListener = object : NativeCPUManager.CPUAdListener {
        override fun onVideoDownloadSuccess() {}

        override fun onLpCustomEventCallBack(map: HashMap<String, Any>) {
            logger.logDebug(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 112))
        }


        override fun onExitLp() = logger.logDebug(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 5))

        // Builds a message from the SDK text, the code and the placement id, logs it, then
        // consumes one queued request even when that request has no live observer.
        override fun onAdError(msg: String, code: Int) {
            val builder = StringBuilder()
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooOOO00O(byteArrayOf(), 195, builder, msg)
            oooOOO0O.o0O0o0oO.oooOOO0O.o000ooO0.o000ooO0.ooO0O0OO(byteArrayOf(), 87, builder, code)
            val message = builder.append(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 114))
                .append(placementId).toString()
            logger.logError(message)
            takeRequest()?.apply {
                val exception = BaiduAdException(message)
                if (subscription?.takeIf { !it.isDisposed }?.observer != null) subscription?.observer?.onError(exception)
            }
        }

        override fun onAdLoaded(list: MutableList<IBasicCPUData>) {
            logger.logInfo(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 122) + list.size)
            // Both branches consume exactly one request, so an empty result completes the caller
            // with an empty list instead of leaving it waiting.
            if (list.isEmpty()) {
                takeRequest()?.deliverResults(emptyList())
            } else {
                takeRequest()?.deliverResults(list)
            }
        }

        override fun onDisLikeAdClick(index: Int, reason: String) {
            logger.logDebug(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 219))
        }

        override fun onVideoDownloadFailed() {
            logger.logError(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 31))
        }
    }

    fun getManager(): NativeCPUManager = managerLazy.value

    val pendingRequests = LinkedList<CpuAdSingle>()

    /**
     * Removes the queue head while holding the list's lock; an empty queue yields null and a
     * warning.
     */
    private fun takeRequest(): CpuAdSingle? {
        val request = synchronized(pendingRequests) {
            try {
                pendingRequests.poll()
            } catch (e: Exception) {
                null
            }
        }
        if (request == null) {
            logger.logWarn(oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 42))
        }
        return request
    }

    /**
     * Looked up again on every access rather than cached.
     */
    val logger: Logger.Printer
        get() = Logger.tag(oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 152))
}
