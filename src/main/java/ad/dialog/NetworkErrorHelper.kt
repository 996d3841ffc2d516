/*
 * Runs an observation on a dialog fragment only while NetworkUpdateScheduler.enabled is set;
 * otherwise it reports the event and shows an error toast. The constructor takes the application
 * from the app-wide component and builds a LifecycleTaskQueue tied to the given lifecycle owner.
 * fetchWithNetworkCheck either shows the toast at once and returns, or wraps its arguments in a
 * ResultRunnable and posts it to that queue. When the queue runs it, ResultRunnable subscribes to
 * the fragment's observable and passes each emitted Int to the caller's callback.
 */
package ad.dialog

import android.app.Application
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.component.core.di.holder.AppHolder
import app.base.LifecycleTaskQueue
import app.dialog.base.ButtonDialogFragment
import app.core.lib.base.log.output.Logger
import ad.R
import app.network.update.NetworkUpdateScheduler
import app.text.codec.EncodedStringResolver
import es.dmoral.toasty.Toasty
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import es.dmoral.toasty.R as ToastyR

class NetworkErrorHelper(component: LifecycleOwner) {
    @JvmField
    val application: Application

    @JvmField
    var component: LifecycleOwner

    @JvmField
    var taskQueue: LifecycleTaskQueue

    init {
        this.application = AppHolder.baseAppComponent.application()
        this.component = component
        this.taskQueue = LifecycleTaskQueue(component)
    }

    fun fetchWithNetworkCheck(
        fragment: ButtonDialogFragment,
        params: FragmentManager,
        key: String,
        callback: (Int) -> Unit
    ) {
        // when the check fails, show the connection error toast instead of posting the request
        if (!NetworkUpdateScheduler.enabled) {
            // Both the reporter tag and the report text come from EncodedStringResolver, and this
            // report is made before the toast appears.
            Logger.reporter(EncodedStringResolver.resolve(byteArrayOf(), 241))
                .report(EncodedStringResolver.resolve(byteArrayOf(), 118))
            val message = application.getString(R.string.network_cnn_err)
            val appContext = AppHolder.baseAppComponent.application()
            // The arguments are icon, tint colour, text colour, duration 0 (Toast.LENGTH_SHORT),
            // show icon and apply tint.
            val dialog = Toasty.custom(
                appContext,
                message,
                AppCompatResources.getDrawable(appContext, ToastyR.drawable.ic_info_outline_white_24dp),
                ContextCompat.getColor(appContext, ToastyR.color.infoColor),
                ContextCompat.getColor(appContext, ToastyR.color.defaultTextColor),
                0,
                true,
                true
            )
            dialog.show()
            // On this path nothing is posted, so the callback is never called.
            return
        }
        // The arguments are captured here, and the subscription starts only when the queue runs
        // the runnable.
        taskQueue.post(ResultRunnable(fragment, params, key, callback))
    }

    class ResultRunnable(
        @JvmField val fragment: ButtonDialogFragment,
        @JvmField val params: FragmentManager,
        @JvmField val key: String,
        @JvmField val callback: (Int) -> Unit
    ) :
        Runnable {
        /**
         * Only an onNext handler is given, so errors and completion fall to subscribeBy's
         * defaults.
         */
        override fun run() {
            // forwards each observed value to the callback
            fragment.observe(params, key).subscribeBy(onNext = { value -> callback(value) })
        }
    }

    companion object
}
