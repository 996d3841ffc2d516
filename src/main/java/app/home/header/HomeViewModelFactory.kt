/*
 * Builds the ScenesInitializer view model on a HomeRepository that wraps a new HomeDataRepository,
 * and rejects every other requested class.
 */
package app.home.header

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home.data.HomeDataRepository
import app.home.data2.HomeRepository
import app.crypto.base64.StringDecoder
import app.home.header.ScenesInitializer as HomeHeaderViewModel

class HomeViewModelFactory: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype of ScenesInitializer, and each call
        // builds new repositories.
        if (modelClass.isAssignableFrom(HomeHeaderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HomeHeaderViewModel(
                HomeRepository(HomeDataRepository())
            ) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 43))
    }
}
