/*
 * Builds the app list for the notification screen. On a background dispatcher it clears
 * NotificationCache.notifications, fills it with each installed package that is neither a system
 * app nor this app, and stores each icon in iconCache. It then reads a saved JSON map of package
 * name to text from MMKV and uses it, or a default when nothing is stored, to set each item's
 * select flag and fill textCache and keyCache. Last, it sorts the list and publishes it through
 * notificationsLazy.
 */
package scenes.ad.loading

import android.content.pm.ApplicationInfo
import android.util.Log
import app.AppHolder
import app.media.item.NavItem
import app.storage.util.GsonHolder
import app.storage.util.MmkvHolder
import app.notification.manager.NotificationCache
import com.text.append.core.StringAppender
import app.crypto.base64.StringDecoder
import app.util.TypeCapture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun initSourceData() {
    withContext(Dispatchers.Default) {
        NotificationCache.run {
            notifications.clear()

            val context = AppHolder.baseAppComponent.context

            notifications.addAll(ArrayList<NavItem>().apply {
                val pm = context.packageManager

                // Flags 0 asks for no extra package data; the label and icon are loaded from
                // PackageManager for each package.
                for (packageInfo in pm.getInstalledPackages(0)) {
                    packageInfo?.applicationInfo?.let { info ->
                        if (packageInfo.packageName != context.packageName && (info.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                            val label = packageInfo.applicationInfo.loadLabel(pm).toString()
                            val packageName = packageInfo.applicationInfo.packageName
                            val icon = packageInfo.applicationInfo.loadIcon(pm)
                            add(NavItem(packageName, label, icon))
                            val tag = StringDecoder.decode(byteArrayOf(), 120)
                            val builder = StringBuilder()
                            StringAppender.appendDecoded(byteArrayOf(), 211, builder, label)
                            StringAppender.appendDecoded(byteArrayOf(), 73, builder, packageName)
                            Log.i(tag, builder.append(StringDecoder.decode(byteArrayOf(), 106)).append(icon).toString())
                            iconCache[packageName] = icon
                        }
                    }
                }
            })
        }
    }

    val json = MmkvHolder.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), 240))
    if (json != null) {
        // The anonymous subclass keeps the generic HashMap<String, String> type, so Gson can build
        // the map with its key and value types.
        val type = object : TypeCapture<HashMap<String, String>>() {}.type
        // A value that cannot be parsed is treated as no map at all
        val saved: HashMap<String, String>? = try {
            GsonHolder.gson.fromJson<HashMap<String, String>>(json, type)
        } catch (e: Exception) {
            null
        }
        saved?.let { data ->
            NotificationCache.run {
                textCache = data
                notifications.forEach { item ->
                    val packageName = item.packageName
                    val text = data[packageName]
                    // A package with non-empty saved text is marked unselected; a selected package
                    // without text is recorded in keyCache under its own name.
                    if (!text.isNullOrEmpty()) {
                        item.select = false
                    } else if (item.select) {
                        keyCache.put(packageName, packageName)
                    }
                }
            }
        }
    } else {
        NotificationCache.run {
            notifications.forEach { item ->
                item.packageName.let { packageName ->
                    // Without a saved map, the first two listed packages start unselected
                    if (packageName == NotificationCache.emptyStringList[0] || packageName == NotificationCache.emptyStringList[1]) {
                        item.select = false
                        textCache.put(packageName, packageName)
                    } else if (item.select) {
                        keyCache.put(packageName, packageName)
                    }
                }
            }
        }
    }

    NotificationCache.run {
        // Because false sorts before true, unselected items come first, and each group is ordered
        // by label.
        notifications.sortWith(compareBy<NavItem>({ it.select }, { it.label }))
        // The same list instance is published only after it has been cleared, filled, updated and
        // sorted.
        notificationsLazy.value.value = notifications
    }
}
