/*
 * An abstract base, built on TimeoutTimer, that gives each ad object shared state and delivers its
 * status changes on the main thread. Subclasses read and set the atomic flags and use
 * createdAtMillis for elapsed-time logging. Callers go through dispatchStatus or notifyStatus,
 * which wrap the status in an AdStatusHandler and then run it inline or post it to the main
 * looper.
 */
package ad.loader.impl

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import strings.codec.StringCodec
import java.util.concurrent.atomic.AtomicBoolean

// 广告基类，负责在主线程分发广告状态
internal abstract class AdBase : TimeoutTimer() {
    companion object {
        private val TAG = StringCodec.decode(byteArrayOf(), 242)
    }
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Captured once at construction, so elapsedMillis gives the age of the object; for example,
     * created at 1000 and read at 4500, it returns 3500.
     */
    val createdAtMillis = System.currentTimeMillis()

    val loading = AtomicBoolean(false)
    val ready = AtomicBoolean(false)
    val destroyed = AtomicBoolean(false)
    val expired = AtomicBoolean(false)

    /**
     * These are var, so a subclass could replace the AtomicBoolean instance itself;
     * RewardVideoAdapter only reads reported.
     */
    var reported = AtomicBoolean(false)
    var clicked = AtomicBoolean(false)
    var rewarded = AtomicBoolean(false)
    var closed = AtomicBoolean(false)
    var shown = AtomicBoolean(false)

    fun elapsedMillis() = System.currentTimeMillis() - createdAtMillis

    // 状态钩子，默认不处理，子类可重写
    open fun checkStatus(status: AdStatus, msg: String) {

    }

    /**
     * msg defaults to empty, so statuses dispatched here carry no message.
     */
    fun dispatchStatus(status: AdStatus, msg: String = "") {
        notifyStatus(status, msg)
    }

    // 在主线程回调状态，非主线程时切换到主线程
    fun notifyStatus(status: AdStatus, msg: String) {
        val handler = AdStatusHandler(status, this, msg)
        // When already on the main thread the handler runs synchronously; otherwise it runs later,
        // after messages already queued on the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handler.accept(true)
        } else {
            mainHandler.post(CompletionRunnable(handler))
        }
    }
}
