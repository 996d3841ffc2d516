package app.notification.manager

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.lifecycle.MutableLiveData
import app.media.item.ItemGroup
import app.media.item.MediaItem
import app.media.item.QueueEntry
import app.media.item.ToggleState
import strings.codec.StringCodec
import app.crypto.base64.StringDecoder

object NotificationHelper {

    @JvmField
    val pendingListLazy: Lazy<ArrayList<MediaItem>> =
        lazy { arrayListOf() }
    @JvmField
    val statusLiveData = MutableLiveData<QueueEntry>()
    @JvmField
    val updatesLiveData = MutableLiveData<ItemGroup>()
    @JvmField
    val pendingNotifications: ArrayList<MediaItem> =
        ArrayList()
    @JvmField
    val liveDataLazy: Lazy<MutableLiveData<ToggleState>> = lazy {
        MutableLiveData<ToggleState>()
    }

    init {
        // The decoded values are discarded.
        StringDecoder.decode(byteArrayOf(), 238)
        StringDecoder.decode(byteArrayOf(), 57)
    }

    @JvmStatic
    fun addNotification(item: MediaItem) {
        getPendingList().add(0, item)
        getLiveData().value = ToggleState(false, true)
    }

    @JvmStatic
    fun removeNotification(item: MediaItem) {
        getPendingList().remove(item)
        if (getPendingList().isEmpty()) {
            getLiveData().value = ToggleState(true, true)
        }
    }

    @JvmStatic
    fun buildItem(notification: StatusBarNotification): MediaItem? {
        val key = notification.key
        val packageName: String = notification.packageName
        val title = notification.notification.extras.getString(StringCodec.decode(byteArrayOf(), 129))
        val content =
            notification.notification.extras.getCharSequence(StringDecoder.decode(byteArrayOf(), 129)).toString()
        val icon: Icon? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            notification.notification.smallIcon
        } else {
            null
        }
        val date = notification.postTime

        if (title.isNullOrEmpty() || icon == null) {
            return null
        }
        return MediaItem(title, content, date, packageName, key)
    }

    @JvmStatic
    fun isNotificationAccessEnabled(context: Context): Boolean {
        val packageName = context.packageName
        val flat = Settings.Secure.getString(
            context.contentResolver,
            StringCodec.decode(byteArrayOf(), 77)
        )
        if (flat != null) {
            return flat.contains(packageName)
        }
        return false
    }

    @JvmStatic
    fun getLiveData(): MutableLiveData<ToggleState> =
        liveDataLazy.value

    @JvmStatic
    fun getPendingList(): ArrayList<MediaItem> = pendingListLazy.value
}
