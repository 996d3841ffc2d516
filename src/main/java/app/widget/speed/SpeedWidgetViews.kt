/*
 * Builds the widget's RemoteViews for one memory usage percent. The percent is written as text,
 * and one of twelve ring images is picked from its value. Tapping the root view sends a broadcast
 * to SceneBroadcastReceiver. The broadcast Intent is made on the first call and kept in
 * clickIntent for reuse on later calls. Any exception while building gives null instead of a view.
 */
package app.widget.speed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.receiver2.SceneBroadcastReceiver
import app.widget.DrawableRes
import app.widget.NotifyIds
import app.widget.NotifyLayouts
import oOoOOOo.oo0O0OoO.o000ooO0

object SpeedWidgetViews {
    init {
        // 类加载时调用一次字符串解码
        o000ooO0.oO0oOOOo(byteArrayOf(), 217)
    }

    /**
     * Expects a percent from 0 to 100; other values still render, using the fallback ring image.
     */
    fun buildViews(context: Context, percent: Long): RemoteViews? {
        try {
            val remoteViews = RemoteViews(context.packageName, NotifyLayouts.scenes_widget_speed)

            remoteViews.setTextViewText(NotifyIds.percent, percent.toString() + o000ooO0.oO0oOOOo(byteArrayOf(), 161))
            // 百分比更新图标显示(有特别情况)
            val id = if (percent == 0L) {
                // 0 has its own image, each ten-wide band steps up one image, and exactly 100 gets
                // the last; for example 47 falls in 40..49 and shows scenes_cir_6.
                DrawableRes.scenes_cir_1
            } else if (percent in 1..9) {
                DrawableRes.scenes_cir_2
            } else if (percent in 10..19) {
                DrawableRes.scenes_cir_3
            } else if (percent in 20..29) {
                DrawableRes.scenes_cir_4
            } else if (percent in 30..39) {
                DrawableRes.scenes_cir_5
            } else if (percent in 40..49) {
                DrawableRes.scenes_cir_6
            } else if (percent in 50..59) {
                DrawableRes.scenes_cir_7
            } else if (percent in 60..69) {
                DrawableRes.scenes_cir_8
            } else if (percent in 70..79) {
                DrawableRes.scenes_cir_9
            } else if (percent in 80..89) {
                DrawableRes.scenes_cir_10
            } else if (percent in 90..99) {
                DrawableRes.scenes_cir_11
            } else if (percent == 100L) {
                DrawableRes.scenes_cir_12
            } else {
                // Negative values and values above 100 reuse the image for 0.
                DrawableRes.scenes_cir_1
            }
            remoteViews.setImageViewResource(NotifyIds.percent_icon, id)

            val intentRootView = NotifyIds.rootView
            val action = SceneBroadcastReceiver.eventAction
            // The explicit class sends the broadcast straight to SceneBroadcastReceiver; once
            // created, the same Intent object is reused on every later call.
            val intent = clickIntent ?: Intent(action).setClass(context, SceneBroadcastReceiver::class.java).also { clickIntent = it }
            // Request code 0 with the same Intent yields one shared PendingIntent for all widgets;
            // FLAG_UPDATE_CURRENT refreshes its extras in place.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            // 设置意图
            remoteViews.setOnClickPendingIntent(intentRootView, pendingIntent)
            return remoteViews
        } catch (e: Exception) {
            // Failures are only printed, and the caller receives null.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Cached click Intent, exposed as a plain static field for Java callers; setting it to null
     * makes the next build create a new one.
     */
    @JvmField
    var clickIntent: Intent? = null
}
