/*
 * Builds the speed widget's RemoteViews from one byte count. It shows the count as text and a
 * progress bar scaled against a stored maximum, which it updates in KvStore. It also wires two
 * click targets to broadcasts for SceneBroadcastReceiver. Any failure gives null instead of views.
 */
package app.widget.speed2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.feature.permission.TrafficFormatter
import app.receiver2.SceneBroadcastReceiver
import app.storage3.KvStore
import cn.roandroidqc.dllctsaio.R
import kotlin.math.max

object SpeedWidgetViews {
    init {
        oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 99)
    }

    fun createPendingIntent(context: Context, action: String): PendingIntent {
        val intent = Intent(action)
        intent.setClass(context, SceneBroadcastReceiver::class.java)
        // With request code 0 and FLAG_UPDATE_CURRENT, a later intent with the same action and
        // class reuses the existing PendingIntent.
        val broadcast = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        return broadcast
    }

    fun buildRemoteViews(context: Context, cache: Long): RemoteViews? {
        return try {
            val views = RemoteViews(context.packageName, R.layout.xsj)
            views.setTextViewText(R.id.st8, "${TrafficFormatter.getSizeUnit(cache)} ${TrafficFormatter.formatBytes(cache)}")
            // highest value seen so far scales the progress bar
            val maxData = max(KvStore.instance.mmkv.decodeLong(
                oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 44), 0L), cache)
            // A value is written only when this cache is at least the stored maximum.
            if (cache >= maxData) {
                KvStore.instance.mmkv.encode(
                    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(byteArrayOf(), 66), maxData)
            }
            // Since maxData is at least cache, the value stays within 0..100. A stored 400 with
            // cache 100 gives 25. When both are 0, the result is NaN, and toInt turns it into 0.
            val value = (cache * 1f / maxData * 100).toInt()
            views.setProgressBar(R.id.mrb, 100, value, false)
            views.setOnClickPendingIntent(R.id.aew, createPendingIntent(context, SceneBroadcastReceiver.sceneInitAction))
            views.setOnClickPendingIntent(R.id.ev2, createPendingIntent(context,
                SceneBroadcastReceiver.launchAction
            ))
            views
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
