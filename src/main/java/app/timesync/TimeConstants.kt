/*
 * Caches a time value, first read from preferences, with 0L when nothing is stored.
 */
package app.timesync

import app.base.lib.core.storage.prefs.SafePrefs
import text.codec.cipher.impl.StringCipher

object TimeConstants {

    @JvmField
    var cachedOffset: Long = SafePrefs.getLong(StringCipher.decode(byteArrayOf(), 198), 0L)
}
