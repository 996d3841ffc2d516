package ad.dialog

import android.app.Application
import androidx.core.content.ContextCompat
import app.base.framework.android.application.holder.AppHolder
import app.base.framework.android.application.holder.UiHandler
import app.dialog.base.ButtonDialogFragment
import app.base.framework.android.util.log.Logger
import app.common.lib.core.R
import app.network.update.NetworkUpdateScheduler
import app.text.codec.EncodedStringResolver
import es.dmoral.toasty.Toasty
import platform.lifecycle.LifecycleHost
import platform.request.params.RequestParams
import platform.resources.graphics.drawable.DrawableLoader
import rx.support.kotlin.subscribers.subscribeWithCallbacks
import es.dmoral.toasty.R as ToastyR

class NetworkErrorHelper(component: LifecycleHost) {
    @JvmField
    val application: Application

    @JvmField
    var component: LifecycleHost

    @JvmField
    var taskQueue: UiHandler

    init {
        this.application = AppHolder.baseAppComponent.application()
        this.component = component
        this.taskQueue = UiHandler(component)
    }

    fun fetchWithNetworkCheck(
        fragment: ButtonDialogFragment,
        params: RequestParams,
        key: String,
        callback: (Int) -> Unit
    ) {
        // when the check fails, show the connection error toast instead of posting the request
        if (!NetworkUpdateScheduler.isEnabled) {
            Logger.reporter(EncodedStringResolver.resolve(byteArrayOf(), 241))
                .report(EncodedStringResolver.resolve(byteArrayOf(), 118))
            val message = application.getString(R.string.network_cnn_err)
            val appContext = AppHolder.baseAppComponent.application()
            val dialog = Toasty.custom(
                appContext,
                message,
                DrawableLoader.load(appContext, ToastyR.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(appContext, ToastyR.color.infoColor),
                ContextCompat.getColor(appContext, ToastyR.color.defaultTextColor),
                0,
                true,
                true
            )
            dialog.show()
            return
        }
        taskQueue.post(ResultRunnable(fragment, params, key, callback))
    }

    class ResultRunnable(
        @JvmField val fragment: ButtonDialogFragment,
        @JvmField val params: RequestParams,
        @JvmField val key: String,
        @JvmField val callback: (Int) -> Unit
    ) :
        Runnable {
        override fun run() {
            // forwards each observed value to the callback
            fragment.observe(params, key).subscribeWithCallbacks(onSuccess = { value -> callback(value) })
        }
    }

    companion object
}
