/*
 * Enqueues a one-time NetworkUpdate worker as unique WorkManager work with the REPLACE policy, so
 * each call cancels any pending or running request under the same name.
 */
package app.network.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.di.core.component.holder.AppHolder
import app.crypto.base64.StringDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

/**
 * 网络获取调度器。
 * 使用单例模式。
 */
object NetworkUpdateScheduler {

    /**
     * Volatile, so a write from one thread is seen by reads on others.
     */
    @JvmField
    @Volatile
    var enabled: Boolean = true

    /**
     * Resolved from the app component on every access rather than cached.
     */
    private val context: Context get() = AppHolder.baseAppComponent.appContext()

    @JvmStatic
    fun schedule(delaySeconds: Long) {
        val builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        // A delay of zero or less enqueues the work with no initial delay.
        if (delaySeconds > 0) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        builder.addTag(StringDecoder.decode(byteArrayOf(), 187))
        val request = builder.build()
        WorkManager.getInstance(context)
        .enqueueUniqueWork(
            oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 157),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
