/*
 * Filters the cleanup fragment's selected keys by the emitted query and passes the result to
 * updateSelection. A null or empty selection yields an empty set, and an empty query passes the
 * selection unchanged. Any other query keeps the entries whose titles contain it, ignoring case.
 */
package app.cleanup.installtime

import androidx.lifecycle.Observer
import app.model3.CachedFile
import java.util.LinkedHashSet
import java.util.Locale

class SearchFilterRefreshListener<T>(private val owner: CleanupFragment) : Observer<T> {

  override fun onChanged(obj: T) {
    val str = obj as String?
    val tmpSet = owner.viewModel.selectedKeys.value
    val arraySet = LinkedHashSet<CachedFile>()
    if (tmpSet == null || tmpSet.isEmpty()) {
      owner.updateSelection(arraySet)
      return
    }
    if (str == null || str.isEmpty()) {
      owner.updateSelection(tmpSet)
    } else {
      for (cachedFile in tmpSet!!) {
        var title = cachedFile.title
        val po2 : String = title.lowercase(Locale.CHINA)
        val low = str.lowercase(Locale.CHINA)
        if (po2.contains(low, ignoreCase = false)) {
          arraySet.add(cachedFile)
        }
      }
      owner.updateSelection(arraySet)
    }
  }
}
