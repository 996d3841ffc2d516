package app.scenes.coolDown.ui

import app.text.codec.EncodedStringResolver
import androidx.lifecycle.ViewModel
import oOoOOOo.ooOOOoO.Oo00oO

class CoolDownViewModelFactory : Oo00oO.o00OooO0 {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> o000ooO0(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(EncodedStringResolver.decode(byteArrayOf(), 208))
    }
}
