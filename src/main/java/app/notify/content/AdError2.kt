/*
 * Top-level helpers keep an in-memory list of notification history entries and publish changes
 * through LiveData. fromStatusBarNotification turns a posted notification into a HistoryEntry.
 * addEntry puts an entry at the front of pendingEntries, and removeEntry drops one; both post a
 * Toggles value to toggles. isNotificationListenerEnabled checks a secure setting for this app's
 * package name.
 */
package app.notify.content

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import android.provider.Settings
import android.service.notification.StatusBarNotification
import app.crypto.base64.Base64KeyDecoder
import app.model.cache.EntryList
import app.model.cache.HistoryEntry
import app.model.cache.Highlight
import app.model.cache.Toggles
import androidx.lifecycle.MutableLiveData
import app.text.Strings

fun isNotificationListenerEnabled(context: Context): Boolean {
    val pkgName = context.packageName
    // A missing setting gives false; otherwise any substring match on the package name counts as
    // enabled.
    val string = Settings.Secure.getString(context.contentResolver, Base64KeyDecoder.decryptBase64(ByteArray(0), 69))
    return string != null && string.contains(pkgName)
}

fun addEntry(entry: HistoryEntry) {
    // Inserting at index 0 keeps the newest entry first.
    pendingEntries.add(0, entry)
    toggles.post(Toggles(false, true))
}

fun fromStatusBarNotification(sbn: StatusBarNotification): HistoryEntry? {
    val key = sbn.key
    val pName = sbn.packageName
    val title = sbn.notification.extras.getString(Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 46))
    // A missing body becomes the literal text "null", not a Kotlin null.
    val body = sbn.notification.extras.getCharSequence(Strings.KeyStrings.StringDecoder.decode(ByteArray(0), 186))?.toString() ?: "null"
    // Below API 23 the icon stays null, so every notification is rejected there.
    val icon: Icon? = if (Build.VERSION.SDK_INT >= 23) sbn.notification.smallIcon else null
    val postTime = sbn.postTime
    return if (title == null || title.isEmpty() || icon == null) {
        null
    } else {
        HistoryEntry(title, body, postTime, pName, key)
    }
}

fun removeEntry(entry: HistoryEntry) {
    pendingEntries.remove(entry)
    // A Toggles value is posted only when the last entry is removed, not on every removal.
    if (pendingEntries.isEmpty()) {
        toggles.post(Toggles(true, true))
    }
}

// Decoder calls run once when the file is loaded; their results are not used.
private val staticInit: Unit = run {
    Base64KeyDecoder.decryptBase64(ByteArray(0), 150)
    Base64KeyDecoder.decryptBase64(ByteArray(0), 137)
}

val pendingEntries by lazy {
    ArrayList<HistoryEntry>()
}

val listeners = MutableLiveData<Highlight>()

val entryLists = MutableLiveData<EntryList>()

val historyEntries = ArrayList<HistoryEntry>()

val toggles by lazy {
    MutableLiveData<Toggles>()
}
