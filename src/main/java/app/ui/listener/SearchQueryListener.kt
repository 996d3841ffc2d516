/*
 * Reacts to a changed search query by rebuilding the owner fragment's displayed list from the view
 * model's selected items. An empty or missing item set shows an empty list. A null or empty query
 * shows all items, sorted by a key chosen from flag 5. Any other query shows only items whose
 * titles contain it, ignoring case, in their original order.
 */
package app.ui.listener

import app.media.info.MediaItemInfo
import app.text.codec.EncodedStringResolver
import support.observe.ChangeListener
import strings.codec.ByteStringDecoder
import java.util.Locale

class SearchQueryListener<T>(@JvmField val owner: InstallTimeFragment) :
    ChangeListener {
    override fun onChanged(value: Any?) {
        val query = value as String?
        val allApps = InstallTimeFragment.getViewModel(owner).selectedPaths.value
        val searchResult = LinkedHashSet<MediaItemInfo>()
        val sorted = LinkedHashSet<MediaItemInfo>()
        allApps?.let {
            searchResult.addAll(allApps)
        }

        if (allApps == null || allApps.isEmpty()) {
            InstallTimeFragment.setAppList(owner, sorted)
        } else if (query == null || query.isEmpty()) {
            // Flag index 5 picks which decoded sort key is passed, and a null flag list falls
            // through to the second key.
            if (InstallTimeFragment.getViewModel(owner).selectedFlagsState.value?.get(5) == true) {
                InstallTimeFragment.sortAppSet(owner, searchResult, ByteStringDecoder.decode(byteArrayOf(), 108))
            } else {
                InstallTimeFragment.sortAppSet(owner, searchResult, EncodedStringResolver.resolve(byteArrayOf(), 134))
            }
            InstallTimeFragment.setAppList(owner, searchResult)
        } else {
            for (app in allApps) {
                val name = app.title.lowercase(Locale.CHINA)
                val simpleQuery = query.lowercase(Locale.CHINA)
                if (name.contains(simpleQuery)) {
                    sorted.add(app)
                }
            }
            InstallTimeFragment.setAppList(owner, sorted)
        }

    }
}
