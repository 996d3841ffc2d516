package app.notification.manager

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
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
    @JvmField
    val notifications: ArrayList<NavItem> = ArrayList()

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

    init {
        // The decoded value is discarded.
        StringCodec.decode(byteArrayOf(), 213)
    }
}
