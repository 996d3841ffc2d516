/*
 * Rebuilds the host's tabs on each category-list emission: one BackgroundTabFragment and one title
 * per category, then notifies the pager adapter.
 */
package app.ui.tabs

import android.os.Bundle
import androidx.lifecycle.Observer
import app.changebg.databinding.ChangeBgTabsBinding
import app.crypto.base64.StringDecoder

class TabListObserver<T>(private val fragment : ChangeBackgroundFragment) : Observer<T> {

    override fun onChanged(t: T) {

        // Unchecked cast; any other list type throws.
        val categories = t as List<String>
        var selectedIndex = ChangeBackgroundFragment.defaultIndex

        // Clearing first makes each emission replace the tabs instead of appending; duplicate
        // categories each get a tab.
        fragment.getTabFragments().clear()
        fragment.getTabTitles().clear()

        for (category in categories) {
            fragment.getTabTitles().add(category)
            val key = StringDecoder.stringFromJNI(byteArrayOf(), 154)
            val tabFragment = BackgroundTabFragment()
            val bundle = Bundle()
            // Each tab fragment receives its category under the decoded key.
            bundle.putString(key, category)
            tabFragment.arguments = bundle
            fragment.getTabFragments().add(tabFragment)
        }

        (fragment.binding as ChangeBgTabsBinding).viewPager.adapter?.notifyDataSetChanged()
    }
}
