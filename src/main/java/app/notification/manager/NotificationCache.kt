package app.notification.manager

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.base.AppComponentHolder
import app.media.item.ItemGroup
import app.media.item.NavItem
import app.scenes.adloading.WatchedApps
import strings.codec.StringCodec
import core.factory.create
import ui.databinding.WelcomeDialogBinding

object NotificationCache {

    @JvmField
    val notificationsLazy: Lazy<MutableLiveData<ItemGroup>> = lazy {
        MutableLiveData<ItemGroup>()
    }
    /** The apps whose notifications may be watched, as the notification app list shows them (filled by [refresh]). */
    @JvmField
    val notifications: MutableLiveData<MutableList<NavItem>> = MutableLiveData()

    @JvmField
    val iconCache = HashMap<String, Drawable>()
    @JvmField
    var textCache = HashMap<String, String>()

    /** The watched apps (package name to package name), the same map the notification listener reads. */
    @JvmField
    val keyCache: HashMap<String, String> = WatchedApps.names
    @JvmField
    val emptyStringList: ArrayList<String> = arrayListOf(*arrayOf<String>())

    @JvmField
    val serviceLazy: Lazy<WelcomeDialogBinding> = lazy { create() }
    @JvmField
    val providerLazy: Lazy<WelcomeDialogBinding> =
        lazy { create(serviceLazy.value) }

    /**
     * Lists the launchable apps other than this one: label is the package name, caption the app's name, selected
     * while the app is watched (not in [textCache], the apps switched off). Selected apps are put in [keyCache].
     */
    fun refresh() {
        val context = AppComponentHolder.baseAppComponent.context
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val items = ArrayList<NavItem>()
        for (info in pm.queryIntentActivities(launcher, 0)) {
            val pkg = info.activityInfo.packageName
            if (pkg == context.packageName || items.any { it.label == pkg }) continue
            val icon = info.loadIcon(pm)
            iconCache[pkg] = icon
            val selected = !textCache.containsKey(pkg)
            if (selected) keyCache[pkg] = pkg
            items.add(NavItem(pkg, info.loadLabel(pm).toString(), icon, selected))
        }
        notifications.postValue(items)
    }

    init {
        // The decoded value is discarded.
        StringCodec.decode(byteArrayOf(), 213)
    }
}
