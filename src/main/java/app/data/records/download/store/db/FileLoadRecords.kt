package app.data.records.download.store.db

import android.content.Context
import app.media.files.ApplicationHolder
import io.reactivex.rxjava3.core.Single

/** The download records: each downloaded file's key with its DownloadManager id, kept in the app's preferences. */
object FileLoadRecords {
    private const val FILE = "file_load_records"

    private fun prefs() = ApplicationHolder.application.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @JvmStatic
    fun getInstance(): FileLoadRecords = this

    /** The record key of a file: the prefix followed by the file's hash. */
    @JvmStatic
    fun buildKey(prefix: String, hash: String): String = prefix + hash

    /** The DownloadManager id recorded for the key, or "" when there is none. */
    fun findTaskId(key: String): Single<String> = Single.fromCallable { prefs().getString(key, "") ?: "" }

    @JvmStatic
    fun insert(key: String, taskId: String) {
        prefs().edit().putString(key, taskId).apply()
    }
}
