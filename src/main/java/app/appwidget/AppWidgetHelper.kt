/*
 * Pushes content to the home-screen widgets registered for StatusWidgetProvider, looking up that
 * provider's widget ids through the system AppWidgetManager. hasWidgets only checks that at least
 * one such widget exists, update replaces every widget's views with a freshly built
 * HotSearchWidgetViews, and refreshWidgets asks each widget's hot_list collection to reload its
 * data. Below Android O these three return false without touching the manager, and any exception
 * they catch is printed and turned into false.
 */
package app.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.media.files.ApplicationHolder
import app.news.adapter.ViewIds
import app.widget.hot.view.HotSearchWidgetViews
import app.widget.provider.StatusWidgetProvider

/** 系统 Widget 管理辅助类 */
object AppWidgetHelper {
  /** This helper, under the name the news detail page updates the widgets through. */
  val widgetUpdater: AppWidgetHelper get() = this

  /**
   * The manager is fetched anew on every call; nothing is cached here.
   */
  fun getAppWidgetManager(context: Context): AppWidgetManager = context.getSystemService(AppWidgetManager::class.java)

  fun hasWidgets(context: Context): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val manager = getAppWidgetManager(context)
      val componentName = ComponentName(context, StatusWidgetProvider::class.java)
      try {
        val widgetIds = manager.getAppWidgetIds(componentName)
        // A null id array and an empty one both count as having no widgets.
        widgetIds != null && widgetIds.isNotEmpty()
      } catch (e: Exception) {
        e.printStackTrace()
        false
      }
    } else {
      false
    }
  }

  fun update(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      try {
        // Uses the application-wide context from ApplicationHolder, not one passed in by the
        // caller.
        val context = ApplicationHolder.getContext()
        val manager = getAppWidgetManager(context)
        val componentName = ComponentName(context, StatusWidgetProvider::class.java)
        val widgets = manager.getAppWidgetIds(componentName)
        // A new views object is built for each widget id; with no ids the loop does nothing and
        // the call still returns true.
        widgets?.forEach { widgetId ->
          val views = HotSearchWidgetViews().apply { update() }
          manager.updateAppWidget(widgetId, views)
        }
        true
      } catch (e: Exception) {
        e.printStackTrace()
        false
      }
    } else {
      false
    }
  }

  fun refreshWidgets(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      try {
        val context = ApplicationHolder.getContext()
        val manager = getAppWidgetManager(context)
        val componentName = ComponentName(context, StatusWidgetProvider::class.java)
        val widgets = manager.getAppWidgetIds(componentName)
        // Only tells the hot_list view to reload its data; the rest of each widget's layout is
        // left as it is.
        widgets?.forEach { widgetId ->
          manager.notifyAppWidgetViewDataChanged(widgetId, ViewIds.hot_list)
        }
        true
      } catch (e: Exception) {
        e.printStackTrace()
        false
      }
    } else {
      false
    }
  }
}
