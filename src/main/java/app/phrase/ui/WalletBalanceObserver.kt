/*
 * Shows each emitted value, which must be a Float, as the wallet balance on the toolbar.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import app.phrase.binding.PhraseBinding

class WalletBalanceObserver<T>(private val fragment: PhraseNewFragment) : Observer<T> {
    override fun onChanged(value: T) {
        (fragment.binding as PhraseBinding).toolbar.setWalletBalance(value as Float)
    }
}
