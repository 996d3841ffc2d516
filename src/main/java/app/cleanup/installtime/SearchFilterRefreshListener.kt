package app.cleanup.installtime

import androidx.lifecycle.Observer
import app.model3.CachedFile
import java.util.LinkedHashSet
import java.util.Locale

class SearchFilterRefreshListener<T>(private val owner: AppUsageFragment) : Observer<T> {

  override fun onChanged(obj: T) {
    val str = obj as String?
    val tmpSet = AppUsageFragment.getViewModel(owner).selectedApps.value
    val arraySet = LinkedHashSet<CachedFile>()
    if (tmpSet == null || tmpSet.isEmpty()) {
      AppUsageFragment.updateSelection(owner, arraySet)
      return
    }
    if (str == null || str.isEmpty()) {
      AppUsageFragment.updateSelection(owner, tmpSet)
    } else {
      for (cachedFile in tmpSet!!) {
        var title = cachedFile.title
        val po2 : String = title.toLowerCase(Locale.CHINA)
        val low = str.toLowerCase(Locale.CHINA)
        if (po2.contains(low, ignoreCase = false)) {
          arraySet.add(cachedFile)
        }
      }
      AppUsageFragment.updateSelection(owner, arraySet)
    }
  }
}
