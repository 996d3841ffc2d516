/*
 * Pushes each observed Float balance into the fragment's toolbar wallet display.
 */
package app.phrase.ui

import androidx.lifecycle.Observer
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class BalanceObserver<T : Any>(val fragment: PhraseFragment) :
    Observer<Float> {
    override fun onChanged(t: Float) {
        fragment.binding.toolbar.setWalletBalance(t)
    }
}
