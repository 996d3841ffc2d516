/*
 * Filters the view model's selected apps by the emitted search query and passes the result to the
 * fragment's adapter. A null or empty selection clears the adapter. An empty query sorts a copy of
 * the whole selection, with flag 3 choosing the sort argument. Any other query keeps the apps
 * whose titles contain it, ignoring case.
 */
package app.cleanup.installtime

import androidx.lifecycle.Observer
import app.model3.CachedFile
import java.util.LinkedHashSet
import java.util.Locale

class SearchFilterListener<T>(private val owner: AppManagerFragment) : Observer<T> {

  override fun onChanged(obj: T) {
    val str = obj as String?
    val tmpSet = AppManagerFragment.getViewModel(owner).selectedApps.value
    val arraySet = LinkedHashSet<CachedFile>()
    val arraySet2 = LinkedHashSet<CachedFile>()
    if (tmpSet != null) {
      // Copies the selection so the sort below receives its own insertion-ordered set.
      arraySet.addAll(tmpSet)
    }
    if (tmpSet == null || tmpSet.isEmpty()) {
      AppManagerFragment.updateAdapter(owner, arraySet2)
    } else if (str == null || str.isEmpty()) {
      // Empty query: sort the whole set, with the argument chosen by flag 3.
      val boolValue: Map<Int, Boolean>? = AppManagerFragment.getViewModel(owner).flags.value
      // A missing flags map or a missing key 3 counts as false.
      val z = boolValue?.get(3) ?: false
      if (z) {
        AppManagerFragment.sortSet(
          owner,
          arraySet,
          o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 1)
        )
      } else {
        AppManagerFragment.sortSet(
          owner,
          arraySet,
          o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 92)
        )
      }
      AppManagerFragment.updateAdapter(owner, arraySet)
    } else {
      for (cachedFile in tmpSet!!) {
        var title = cachedFile.title
        val po2 : String = title.toLowerCase(Locale.CHINA)
        // Both sides are lowercased with the same locale, so the query "Cam" matches the title
        // "Camera".
        val low = str.toLowerCase(Locale.CHINA)
        if (po2.contains(low, ignoreCase = false)) {
          arraySet2.add(cachedFile)
        }
      }
      AppManagerFragment.updateAdapter(owner, arraySet2)
    }
  }
}
