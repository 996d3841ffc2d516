/*
 * Supplies NewsSingleViewModel to ViewModelProvider, built with a new NewsConfigInit; requesting
 * any unrelated class ends in IllegalArgumentException.
 */
package app.news.feed

import app.news.config.NewsConfigInit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NewsSingleViewModelFactory() : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(vm: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself.
        if (vm.isAssignableFrom(NewsSingleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST") return NewsSingleViewModel(
                NewsConfigInit(),
            ) as T
        }
        throw IllegalArgumentException(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 54))
    }
}
