package app.cache2

import app.data.store.local.prefs.impl.AppPreferences
import app.data.store.local.prefs.impl.repo.SyncSource
import app.text.codec.EncodedStringResolver
import files.FileDeleter
import oo0Oo.o000ooO0.o000ooO0.oOoo0o0O.o00
import oo0Oo.o000ooO0.o000ooO0.oooOOO0O.oooOOO0O.o000ooO0.o000ooO0
import oo0Oo.o000ooO0.o000ooO0.oooOOO0O.oooOOO0O.oooOOO0O.oOoo0o0O
import app.crypto.base64.StringDecoder

class SyncResultMapper<T, R>(@JvmField val key: String) :
    o00<Long, Any> {
    override fun apply(t: Long): Any {
        val enc = byteArrayOf()
        val enc1 = byteArrayOf()
        return if (t > 1000) {
            FileDeleter.get()
                .print(
                    EncodedStringResolver.decode(enc, 225) + key +
                            StringDecoder.decode(enc1, 201) + t
                )
            o000ooO0.o000ooO0
        } else {
            derefRow()
        }
    }

    private fun derefRow(): Any {
        val enc2 = byteArrayOf()
        val enc3 = byteArrayOf()
        val enc4 = byteArrayOf()

        val cur = System.currentTimeMillis()
        FileDeleter.get()
            .log(
                EncodedStringResolver.decode(enc2, 151) + key +
                        EncodedStringResolver.decode(enc3, 125) + cur
            )
        ConsoleBinding.instance.report(
            StringDecoder.decode(enc4, 145)
        )
        AppPreferences.instance.putLong(key, cur)
        return oOoo0o0O(
            SyncSource.getInstance().fetch(key, cur),
            AdBase.holder
        )
    }
}
