/*
 * Sends string records through Outlined to EventDispatcher.INSTANCE, with one method per
 * operation. Each method builds a bundle seeded with its value (the key in removeRecord). It then
 * puts the key and, except in removeRecord, the value under entry names returned by
 * StringCipher.decrypt or TextDecoder.decode, and dispatches the bundle. writeRecord,
 * insertRecord, replaceRecord and removeRecord use dispatchRecord, while updateRecord and
 * deleteRecord use dispatchUpdate.
 */
package app.storage6

import android.content.Context
import app.common.di.AppHolder
import app.binding.EventDispatcher
import app.support.outline.calls.Outlined
import text.codec.cipher.impl.StringCipher
import support.text.TextDecoder

object DataStore {

    private fun getContext(): Context = AppHolder.baseAppComponent.context()

    fun writeRecord(key: String, value: String) {
        val bundle = Outlined.newBundle(byteArrayOf(), 127, value)
        bundle.put(StringCipher.decrypt(byteArrayOf(), 191), key)
        bundle.put(TextDecoder.decode(byteArrayOf(), 103), value)
        Outlined.dispatchRecord(byteArrayOf(), 44, EventDispatcher.INSTANCE, bundle)
    }

    fun updateRecord(key: String, value: String) {
        val bundle = Outlined.newBundle(byteArrayOf(), 245, value)
        bundle.put(StringCipher.decrypt(byteArrayOf(), 13), key)
        bundle.put(StringCipher.decrypt(byteArrayOf(), 49), value)
        Outlined.dispatchUpdate(byteArrayOf(), 163, EventDispatcher.INSTANCE, bundle)
    }

    fun insertRecord(key: String, value: String) {
        // Only insertRecord and removeRecord start from newKeyedBundle instead of newBundle.
        val bundle = Outlined.newKeyedBundle(byteArrayOf(), 229, value)
        bundle.put(StringCipher.decrypt(byteArrayOf(), 249), key)
        bundle.put(StringCipher.decrypt(byteArrayOf(), 85), value)
        Outlined.dispatchRecord(byteArrayOf(), 62, EventDispatcher.INSTANCE, bundle)
    }

    fun replaceRecord(key: String, value: String) {
        val bundle = Outlined.newBundle(byteArrayOf(), 193, value)
        bundle.put(TextDecoder.decode(byteArrayOf(), 172), key)
        bundle.put(StringCipher.decrypt(byteArrayOf(), 13), value)
        Outlined.dispatchRecord(byteArrayOf(), 31, EventDispatcher.INSTANCE, bundle)
    }

    fun deleteRecord(key: String, value: String) {
        val bundle = Outlined.newBundle(byteArrayOf(), 70, value)
        bundle.put(StringCipher.decrypt(byteArrayOf(), 36), key)
        bundle.put(TextDecoder.decode(byteArrayOf(), 198), value)
        // The bundle has the same shape as in writeRecord, but it is dispatched as an update.
        Outlined.dispatchUpdate(byteArrayOf(), 204, EventDispatcher.INSTANCE, bundle)
    }

    fun removeRecord(key: String) {
        // Only the key is sent: it seeds the bundle and is its single entry.
        val bundle = Outlined.newKeyedBundle(byteArrayOf(), 220, key)
        bundle.put(TextDecoder.decode(byteArrayOf(), 26), key)
        Outlined.dispatchRecord(byteArrayOf(), 236, EventDispatcher.INSTANCE, bundle)
    }
}
