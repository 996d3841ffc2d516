/*
 * Finds the app widgets bound to HotWidgetProvider and either reports whether any exist, asks
 * their list to reload, or rebuilds their whole layout. Each method acts only on Android O or
 * later and returns false below it; hasWidgets uses the caller's context, while the other two take
 * it from ApplicationHolder. Any exception is printed and turned into a false result, so a caller
 * learns only whether the pass ran.
 */
package app.news.widget.hot

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import text.codec.cipher.impl.StringCipher
import app.files.ApplicationHolder
import app.news.widget.hot.layout.HotWidgetLayout
import app.widget.pin.WidgetIds
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

object HotWidgetManager {

    init {
        StringCipher.decrypt(byteArrayOf(), 114)
    }

    fun getAppWidgetManager(context: Context): AppWidgetManager {
        return context.getSystemService(AppWidgetManager::class.java)
    }

    fun hasWidgets(context: Context): Boolean {
        var result = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getAppWidgetManager(context)
            val component = ComponentName(context, HotWidgetProvider::class.java)
            try {
                val ids = manager.getAppWidgetIds(component)
                // A null array and an empty array both count as no widgets.
                result = ids != null && ids.isNotEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun refreshList(): Boolean {
        var result = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val holder = ApplicationHolder.instance
                val manager = getAppWidgetManager(holder.context)
                val component = ComponentName(holder.context, HotWidgetProvider::class.java)
                // This makes each widget's collection re-query its adapter for hot_list, leaving
                // the rest of the layout as it is.
                manager.getAppWidgetIds(component)?.forEach {
                    manager.notifyAppWidgetViewDataChanged(it, WidgetIds.hot_list)
                }
                // True means the loop finished, even when no widget ids were found.
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun update(): Boolean {
        var result = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val holder = ApplicationHolder.instance
                val manager = getAppWidgetManager(holder.context)
                val component = ComponentName(holder.context, HotWidgetProvider::class.java)
                manager.getAppWidgetIds(component)?.forEach {
                    // A fresh HotWidgetLayout per widget id gives each one its own views with the
                    // current date, time and click intents.
                    val views = HotWidgetLayout()
                    views.update()
                    manager.updateAppWidget(it, views)
                }
                result = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }
}
