/*
 * Creates NativeAdViewModel for a ViewModelProvider and rejects any other requested class.
 */
package app.ad.nativead.viewmodel

import app.crypto.base64.StringDecoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 广告ViewModel工厂类
 */
class NativeAdViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NativeAdViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NativeAdViewModel() as T
        }
        // Any class that is neither NativeAdViewModel nor one of its supertypes ends here with an
        // IllegalArgumentException.
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 129))
    }
}
