package app.common.lib.background.gallery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.catalog.Item

/** The change-background screens' shared state: the gallery picture that was picked last. */
class SharedViewModel : ViewModel() {

    val selectedBackground = MutableLiveData<Item>()

    fun selectBackground(item: Item) {
        selectedBackground.value = item
    }
}
