/*
 * Queues a single MemoryWidgetUpdaterWork run through WorkManager, optionally delayed, and only
 * while widgetEnabled is true. A fixed unique work name with REPLACE means that a new request
 * cancels and replaces any pending one, so repeated calls never stack up.
 */
package app.widget.speed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.crypto.base64.StringDecoder
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object WidgetUpdateScheduler {

    // 为 true 时说明有活跃 widget, 允许入队更新
    @JvmField
    var widgetEnabled = false

    /**
     * 指定时长入队更新 widget-组件
     */
    fun scheduleUpdate(context: Context, seconds: Long) {
        // No widget is active, so nothing is queued.
        if (!widgetEnabled) {
            return
        }
        val request: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java).run {
                // A positive value delays the first run, for example 30 gives a 30 second delay;
                // zero or a negative value leaves no initial delay.
                val parameter = if (seconds > 0) {
                    setInitialDelay(seconds, TimeUnit.SECONDS)
                } else {
                    this
                }
                parameter
            }.build() as OneTimeWorkRequest
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                StringDecoder.decode(byteArrayOf(), 127),
                ExistingWorkPolicy.REPLACE,
                request
            )
    }
}
