/*
 * Holds app-wide singletons that are each created on first access: the SharedPreferences file and
 * one shared Gson instance.
 */
package app.settings

import android.content.SharedPreferences
import app.core.base.ObfuscatedKeys
import com.dn.dg.SafeSDK
import com.google.gson.Gson
import com.sdk.codec.EncodedBytesDecoder

object ServiceLocator {
    @JvmField
    val preferences: Lazy<SharedPreferences> = lazy {
        // Mode 0 is private mode, and the file name comes from the decoder.
        SafeSDK.getContext().getSharedPreferences((ObfuscatedKeys.decoder as EncodedBytesDecoder).decode(byteArrayOf()), 0)
    }

    @JvmField
    val gson: Lazy<Gson> = lazy {
        Gson()
    }
}
