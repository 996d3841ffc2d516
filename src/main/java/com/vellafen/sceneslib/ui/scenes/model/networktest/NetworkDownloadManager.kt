package com.vellafen.sceneslib.ui.scenes.model.networktest

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.net.progress.ProgressInterceptor
import app.net.progress.ProgressListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.blackholeSink
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The network speed test's download, bound to the page's lifecycle: [start] downloads the address again each time a
 * download completes while [isRunning] is set, reporting the bytes read to the given listener; [cancel] (also called
 * when the owner is destroyed) stops it and tells [listener] once that the test is closed.
 */
class NetworkDownloadManager(val owner: LifecycleOwner) {

    var listener: ProgressListener? = null
    val isRunning = AtomicBoolean(false)

    private var call: Call? = null
    private val main = Handler(Looper.getMainLooper())
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) cancel()
    }

    init {
        owner.lifecycle.addObserver(observer)
    }

    fun start(url: String, callback: ProgressListener) {
        val client = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(300L, TimeUnit.SECONDS)
            .readTimeout(300L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(ProgressInterceptor(callback))
            .build()
        val next = client.newCall(Request.Builder().url(url).build())
        call = next
        next.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use { it.body?.source()?.readAll(blackholeSink()) }
                } catch (e: IOException) {
                    onFailure(call, e)
                    return
                }
                main.post {
                    // while the test runs, the same download starts again
                    if (isRunning.get()) start(url, callback) else callback.onFinished(true)
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                if (!call.isCanceled()) main.post { callback.onFailed(e) }
            }
        })
    }

    fun cancel() {
        call?.cancel()
        owner.lifecycle.removeObserver(observer)
        if (isRunning.getAndSet(false)) listener?.onClose()
        listener = null
    }
}
