/*
 * Filters the owner's item set by title substring and passes the result to updateApps. An empty or
 * null source yields an empty set, and an empty query passes the full source unchanged.
 */
package app.ui.listener

import app.media.info.MediaItemInfo
import java.util.Locale

 class SearchFilterListener<T>(private val owner: CancelKeyListener): StringDecoder.events.ChangeListener {
    override fun onChanged(key: Any?) {
        val input = key as String?
        val value = owner.viewModel.viewModel.value
        val insert = mutableSetOf<MediaItemInfo>()

        if (value.isNullOrEmpty()) {
            owner.updateApps(insert)
        } else {
            if (input.isNullOrEmpty()) {
                owner.updateApps(value)
            } else {
                value.forEach { app ->
                    val nameInput = app.title.lowercase(Locale.CHINA)
                    // Both sides are lowercased with the same locale, so query "Cam" matches title
                    // "Camera".
                    val searchInput = input.lowercase(Locale.CHINA)
                    if (nameInput.contains(searchInput)) {
                        insert.add(app)
                    }
                }
                owner.updateApps(insert)
            }
        }
    }
}
