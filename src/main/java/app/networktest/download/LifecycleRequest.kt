/*
 * Ties a file download to a LifecycleOwner's lifecycle. The constructor registers the instance
 * with the owner's lifecycle. fetch builds an OkHttp client with a ProgressInterceptor, then
 * creates a Retrofit FileDownloadService and runs the download call through a shared scheduler
 * into an anonymous listener. That listener puts batches into resultSink and reports the outcome
 * to the given ProgressListener. cancel clears resultSink, resets the retry flag, detaches from
 * the lifecycle and closes any subscription; ON_DESTROY triggers it.
 */
package app.networktest.download

import app.crypto.base64.Base64KeyDecoder
import app.download.progress.ProgressInterceptor
import app.download.progress.ProgressListener
import app.lifecycle.ext.addObscureObserver
import app.network.api2.FileDownloadService
import lifecycle.observer.LifecycleEventObserverWrapper
import lifecycle.observer.LifecycleStateListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oo00OOO_2
import oOO0oOOo.oO0OOOO0.oO0OOOO0.ooOO0.OooOOO0.oOoOo0.oO0O000
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 生命周期绑定器
 * 
 * 特性：
 * - 生命周期销毁时自动取消请求
 * - 支持手动取消
 */
class LifecycleRequest(
    val owner: LifecycleOwner
) : LifecycleStateListener {

    /**
     * Nothing in this class assigns subscription, so cancel calls onClose only if outside code has
     * set it.
     */
    var subscription: ProgressListener? = null
    val resultSink = oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oO0OOOO0()
    /**
     * This class only ever sets this flag to false. While it is true, completion starts the same
     * fetch again instead of reporting success.
     */
    var retryPending = AtomicBoolean(false)

    init {
        owner.lifecycle.addObscureObserver(this)
    }

    /**
     * 执行请求
     */
    fun fetch(
        url: String,
        callback: ProgressListener
    ) {
        // The response body itself is ignored; only batches, completion and errors reach the sink
        // and callback.
        val listener = object : oo00OOO_2<ResponseBody> {
            override fun ooOO0(value: ResponseBody) {}
            override fun oOOOO(batch: oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO) {
                resultSink.oOOOO(batch)
            }
            override fun oO0OOOO0() {
                // 需要重试时重新发起同一请求
                if (retryPending.get()) {
                    // Each retry builds a fresh client and Retrofit instance, and onComplete is
                    // held back as long as the flag stays true.
                    fetch(url, callback)
                } else {
                    callback.onComplete(true)
                }
            }
            override fun onError(error: Throwable) {
                callback.onFailed(error)
            }
        }

        // Example: a stalled stream fails after 300 seconds of no reads, while an unreachable host
        // fails after 10 seconds.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(300L, TimeUnit.SECONDS)
            .readTimeout(300L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(ProgressInterceptor(callback))
            .build()

        // The same scheduler is passed to the call adapter factory and to both scheduling steps
        // below.
        val scheduler = oOO0oOOo.oO0OOOO0.oO0OOOO0.OO0O.oO0OOOO0.oO0oo0O_3
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Base64KeyDecoder.decryptBase64(byteArrayOf(), 153))
            .addCallAdapterFactory(oOooo.oO0OOOO0.oO0OOOO0.oO0OOOO0.OooooOo.oO0OOOO0(scheduler))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val observable = retrofit.create(FileDownloadService::class.java)
            .download(url)
            .oooooOOO(scheduler)
        oO0O000(observable, scheduler)
            .ooooo000(oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO.oO0OOOO0())
            .oO0oo0O(listener)
    }

    /**
     * 取消请求
     */
    fun cancel() {
        resultSink.OooOOO0()
        // After this reset, any later completion calls onComplete(true) rather than starting
        // another fetch.
        retryPending.set(false)
        owner.lifecycle.oO0oo0O(LifecycleEventObserverWrapper(this))
        subscription?.onClose()
        subscription = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other lifecycle event is ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel()
        }
    }
}
