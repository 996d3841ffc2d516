package app.timesync

import app.base.lib.core.storage.prefs.SafePrefs
import strings.cipher.StringCipher

object TimeConstants {

    @JvmField
    var cachedOffset: Long = SafePrefs.getLong(StringCipher.decode(byteArrayOf(), 198), 0L)
}
