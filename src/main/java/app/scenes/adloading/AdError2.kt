package app.scenes.adloading

import android.service.notification.StatusBarNotification
import app.model.cache.HistoryEntry
import app.notify.content.addEntry
import app.notify.content.entryLists
import app.notify.content.fromStatusBarNotification
import app.notify.content.listeners
import app.notify.content.pendingEntries
import app.notify.content.toggles

/** The tracked notifications, under the names the notification cleaner uses: the store of app.notify.content. */
object AdError2 {

    /** The tracked entries, newest first. */
    val entries: ArrayList<HistoryEntry> get() = pendingEntries

    /** The tracked entries, searched when a notification is removed. */
    val cachedEntries: List<HistoryEntry> get() = pendingEntries

    /** A copy of the tracked entries, for cancelling them all. */
    val trackedEntries: List<HistoryEntry> get() = ArrayList(pendingEntries)

    val entryEvents get() = listeners
    val listEvents get() = entryLists
    val clearEvents get() = toggles

    fun createEntry(sbn: StatusBarNotification): HistoryEntry? = fromStatusBarNotification(sbn)

    fun displayEntry(entry: HistoryEntry) = addEntry(entry)

    fun removeEntry(entry: HistoryEntry) = app.notify.content.removeEntry(entry)
}
