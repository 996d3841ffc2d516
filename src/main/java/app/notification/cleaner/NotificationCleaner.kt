package app.notification.cleaner

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.AppComponentHolder
import app.crypto.base64.StringDecoder
import app.crypto.base64.Base64KeyDecoder
import app.feed.api.callback.ClearEvent
import app.feed.api.callback.EntriesEvent
import app.feed.api.callback.EntryEvent
import app.scenes.adloading.AdError2
import app.scenes.adloading.WatchedApps
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class NotificationCleaner : NotificationListenerService() {

    private val cacheLazy by lazy {
        Job()
    }

    val storageLazy: CoroutineScope by lazy {
        CoroutineScope(cacheLazy)
    }

    private val receiverLazy by lazy {
        CancelReceiver()
    }

    override fun onCreate() {
        super.onCreate()

        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiverLazy,
            IntentFilter().apply {
                addAction(Base64KeyDecoder.decryptBase64(byteArrayOf(), 187))
                addAction(Base64KeyDecoder.decryptBase64(byteArrayOf(), 42))
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        cacheLazy.cancel()
        AdError2.entries.clear()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiverLazy)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)

        sbn?.let { notification ->
            // Only clearable notifications of other, watched apps are tracked
            if (notification.packageName != AppComponentHolder.baseAppComponent.appContext().packageName &&
                notification.isClearable
            ) {
                if (WatchedApps.names[notification.packageName] != null) {
                    AdError2.createEntry(notification)?.also { data ->
                        AdError2.displayEntry(data)
                        AdError2.entryEvents.post(EntryEvent(data, true, true))
                    }
                }
            }
        }
    }

    override fun onNotificationRemoved(
        sbn: StatusBarNotification?,
        rankingMap: NotificationListenerService.RankingMap?,
        reason: Int
    ) {
        super.onNotificationRemoved(sbn, rankingMap, reason)
        Log.d(
            Base64KeyDecoder.decryptBase64(byteArrayOf(), 30),
            StringDecoder.decryptString(byteArrayOf(), 12) + reason
        )

        when (reason) {
            REASON_CLICK,
            REASON_CANCEL,
            -> {
                sbn?.let { removedNotification ->
                    val text = removedNotification.notification.extras
                        .getCharSequence(StringDecoder.decryptString(byteArrayOf(), 250))
                    if (text != null) {
                        // Match the tracked entry by text, key and post time
                        AdError2.cachedEntries.firstOrNull {
                            it.content == text &&
                                it.key == removedNotification.key &&
                                it.postTime == removedNotification.postTime
                        }?.let { entry ->
                            AdError2.entryEvents.post(EntryEvent(entry, false, true))
                            AdError2.removeEntry(entry)
                        }
                    }
                }
            }

            REASON_CANCEL_ALL -> {
                AdError2.entries.clear()
                AdError2.clearEvents.post(ClearEvent(true, true))
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        for (notification in activeNotifications) {
            if (WatchedApps.names[notification.packageName] != null) {
                val entry = AdError2.createEntry(notification)
                if (entry != null && !AdError2.entries.contains(entry)) {
                    AdError2.displayEntry(entry)
                }
            }
        }
        AdError2.listEvents.post(EntriesEvent(AdError2.entries, true))
        return super.onStartCommand(intent, flags, startId)
    }

    inner class CancelReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {

                StringDecoder.decryptString(byteArrayOf(), 30) -> {
                    val pkg = intent.getStringExtra(
                        StringDecoder.decryptString(byteArrayOf(), 107)
                    )
                    if (pkg.isNullOrBlank()) return
                    this@NotificationCleaner.cancelNotification(pkg)
                }

                Base64KeyDecoder.decryptBase64(byteArrayOf(), 140) -> {
                    // Cancel every tracked notification and forget it
                    for (entry in AdError2.trackedEntries) {
                        this@NotificationCleaner.cancelNotification(entry.key)
                        AdError2.removeEntry(entry)
                    }
                }
            }
        }
    }

    companion object NotificationBroadcaster {
        fun sendEvent(context: Context, action: String, packageTag: String) {

            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent(action).apply {
                    putExtra(Base64KeyDecoder.decryptBase64(byteArrayOf(), 221), packageTag)
                }
            )
        }
    }
}
