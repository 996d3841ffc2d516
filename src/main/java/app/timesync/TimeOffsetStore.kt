package app.timesync

import app.base.lib.core.storage.prefs.SafePrefs
import app.text.codec.EncodedStringResolver
import text.codec.cipher.impl.StringCipher

object TimeOffsetStore {

    @JvmField
    var storedOffset = 0L

    init {
        StringCipher.decode(byteArrayOf(), 185)
        StringCipher.decode(byteArrayOf(), 208)
    }

    /**
     * Returns the in-memory value, lazily loading it from preferences if needed.
     */
    fun getStoredOffset(): Long {
        return storedOffset.takeIf { it != 0L }
            ?: SafePrefs.getLong(EncodedStringResolver.decode(byteArrayOf(), 58), 0L).also { storedOffset = it }
    }

    /**
     * Stores the value only if none is cached or persisted yet.
     */
    @Synchronized
    fun setStoredOffset(value: Long) {
        // Update only once
        if (storedOffset != 0L || SafePrefs.getLong(StringCipher.decode(byteArrayOf(), 248), 0L) != 0L) return

        SafePrefs.putLong(StringCipher.decode(byteArrayOf(), 155), value)
        storedOffset = value
    }
}
