/*
 * Builds the home-screen widget's RemoteViews: a speed label, a progress bar scaled against a peak
 * speed kept in MMKV, and two buttons that broadcast actions to AppActionReceiver. ProgressWorker
 * calls buildViews on each refresh, and any exception yields null.
 */
package app.widget.refresh

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.cache.KeyValueStore
import app.crypto.base64.StringDecoder
import app.receiver2.AppActionReceiver
import app.shell.traffic.TrafficUtils
import cn.roandroidqc.dllctsaio.R

object WidgetViews {
    init {
        o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 180)
    }

    fun createPendingIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action)
        intent.setClass(context, AppActionReceiver::class.java)
        // All actions share request code 0, and their differing action strings keep the
        // PendingIntents distinct.
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    fun buildViews(context: Context, speed: Long): RemoteViews? {
        return try {
            val views = RemoteViews(context.packageName, R.layout.rin)

            views.setTextViewText(
                R.id.cvi,
                "${TrafficUtils.describeSize(speed)} ${TrafficUtils.formatBytes(speed)}"
            )

            val keyValueStore = KeyValueStore.instance
            val maxSpeed = keyValueStore.mmkv.decodeLong(StringDecoder.decryptBase64(byteArrayOf(), 211), 0L)
            val newMax = maxOf(maxSpeed, speed)
            // True only when speed matches or exceeds the stored peak, so MMKV is written only
            // then.
            if (speed >= newMax) {
                keyValueStore.mmkv.encode(StringDecoder.decryptBase64(byteArrayOf(), 159), newMax)
            }

            // Example: speed 300 against peak 1200 gives 25; speed and peak both 0 give NaN, which
            // toInt turns into 0.
            val progress = ((speed.toFloat() / newMax.toFloat()) * 100).toInt()
            views.setProgressBar(R.id.f0g, 100, progress, false)

            views.setOnClickPendingIntent(R.id.coc, createPendingIntent(context, AppActionReceiver.actionSync))

            views.setOnClickPendingIntent(R.id.tmm, createPendingIntent(context, AppActionReceiver.actionCheckTask))

            views
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
