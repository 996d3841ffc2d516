package app.ui.listener

import app.support.strings.decoder.core.Decoder
import app.media.info.MediaItemInfo
import java.util.Locale

/**
 * Listens for changes in search text and filters app list by name.
 *
 * @property owner Fragment managing the app list.
 */
class NameSearchListener<T>(private val owner: AppManagerFragment) : StringDecoder.observer.ChangeListener {
    /**
     * Called when the search text changes.
     *
     * Filters the app list based on the search term, or sorts and shows the full list when the term is empty.
     *
     * @param key Current search query string.
     */
    override fun onChanged(key: Any?) {
        val input = key as String?
        val value = owner.viewModel.selectedPaths.value
        val insert = mutableSetOf<MediaItemInfo>()
        val values = mutableSetOf<MediaItemInfo>()

        if (value != null) {
            insert.addAll(value)
        }

        if (value.isNullOrEmpty()) {
            owner.updateApps(values)
        } else {
            if (input.isNullOrEmpty()) {
                val items = owner.viewModel.selectedFlagsState.value
                // Flag 3 selects which sort key is used for the full list
                if (items?.get(3) == true) {
                    AppManagerFragment.sortByKey(owner, insert, Decoder.decode(byteArrayOf(), 69))
                } else {
                    AppManagerFragment.sortByKey(owner, insert, Decoder.decode(byteArrayOf(), 218))
                }
                owner.updateApps(insert)
            } else {
                value.forEach { app ->
                    val nameInput = app.title.lowercase(Locale.CHINA)
                    val searchInput = input.lowercase(Locale.CHINA)

                    if (nameInput.contains(searchInput)) {
                        values.add(app)
                    }
                }
                owner.updateApps(values)
            }
        }
    }
}
