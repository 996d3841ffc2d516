/*
 * Holds one shared news-state LiveData.
 */
package app.ui.cardscreen

import androidx.lifecycle.MutableLiveData
import com.tz.gg.zz.lock.empty.NewsState

object NewsStateHelper {
    var newsState = MutableLiveData<NewsState>()
        private set

    /**
     * Writes only while no state or EMPTY is held, so a real state already set is kept.
     */
    fun setNewsStateIfEmpty(state: NewsState) {
        if (newsState.value == null || newsState.value == NewsState.EMPTY) {
            // LiveData's value setter must be called on the main thread.
            newsState.value = state
        }
    }
}
