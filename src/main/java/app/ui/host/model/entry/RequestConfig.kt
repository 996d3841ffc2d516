/*
 * Describes one request by a key, an optional lifecycle owner and ViewFactory, a timeout and a
 * priority, and carries mutable bookkeeping fields that callers update afterwards. Only the five
 * constructor values take part in equals and hashCode, so changing the bookkeeping never changes
 * how a config compares or hashes in sets and maps.
 */
package app.ui.host.model.entry

import app.ads.listeners.ViewFactory
import app.crypto.base64.Base64KeyDecoder
import androidx.lifecycle.LifecycleOwner as NewsRequest
import app.text.Strings

class RequestConfig(
    val key: String,
    var callback: NewsRequest? = null,
    var scope: ViewFactory? = null,
    var timeoutMillis: Long = 0L,
    var priority: Int = 0
) {
    var retries = 0
    var index = 0
    var extras: HashMap<String, String>? = null
    var owner: ViewFactory? = null
    var flags = 0
    var state: AdPoolManager = AdPoolManager.owner

    fun putExtra(key: String, value: String) {
        // The map is created on first use, so extras stays null until putExtra runs.
        if (extras == null) extras = HashMap()

        // The key and value are stored under fixed decoded map keys rather than under the key
        // argument, so a later call replaces the pair stored by an earlier one.
        extras?.put(Strings.decode(byteArrayOf(), 91), key)
        extras?.put(Strings.decode(byteArrayOf(), 32), value)
    }

    override fun toString(): String = buildString {
        append(Strings.decode(byteArrayOf(), 145)).append(key)
        // Only whether callback and scope are set is printed, not the objects themselves.
        append(Strings.decode(byteArrayOf(), 83)).append(callback != null)
        append(Base64KeyDecoder.decode(byteArrayOf(), 211)).append(scope != null)
        append(Strings.decode(byteArrayOf(), 27)).append(timeoutMillis)
        append(Base64KeyDecoder.decode(byteArrayOf(), 102)).append(priority)
        append(Strings.decode(byteArrayOf(), 162)).append(state)
        append(Base64KeyDecoder.decode(byteArrayOf(), 171)).append(index)
        append(")")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestConfig) return false
        if (key != other.key) return false
        if (callback != other.callback) return false
        if (scope != other.scope) return false
        if (timeoutMillis != other.timeoutMillis) return false
        if (priority != other.priority) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Combines the same five fields that equals compares with multiplier 31, and a null
        // callback or scope adds 0.
        result = 31 * result + (callback?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + timeoutMillis.hashCode()
        result = 31 * result + priority
        return result
    }
}
