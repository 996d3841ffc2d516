/*
 * Rebuilds the home fragment's tabs from each observed title list. It creates one MagicFragment
 * per title, stores a MagicPagerAdapter as the fragment's helper, wires the pager and
 * TabLayoutMediator, adds a selection listener, and then styles the first tab as selected.
 */
package app.magic.camera.result

import android.os.Bundle
import app.crypto.base64.Base64KeyDecoder
import com.google.android.material.tabs.TabLayoutMediator as TabMediator
import androidx.lifecycle.Observer as ValueObserver

class TabTitlesObserver<T>(val fragment: CameraHomeFragment) : ValueObserver<T> {
    override fun onChanged(value: T) {
        val titles = value as List<String>

        // Clearing first keeps items matched to the new titles rather than appending to the old
        // pages.
        fragment.items.clear()
        titles.forEachIndexed { index, title ->
            val titleKey = Base64KeyDecoder.decryptBase64(byteArrayOf(), 77)
            val indexKey = Base64KeyDecoder.decryptBase64(byteArrayOf(), 241)
            // One page per title, given the title and its position
            val magicFragment = MagicFragment()
            val bundle = Bundle()
            bundle.putString(titleKey, title)
            bundle.putInt(indexKey, index)
            magicFragment.arguments = bundle
            fragment.items += magicFragment
        }

        val titleAdapter = MagicPagerAdapter(fragment, titles, fragment)
        fragment.helper = titleAdapter

        fragment.binding.apply {
            viewPager.apply {
                offscreenPageLimit = 1
                // The pager saves no view state of its own.
                isSaveEnabled = false
                adapter = titleAdapter
            }
            TabMediator(
                tabLayout,
                viewPager,
                true, true,
                MagicTabInflater(fragment, titles)
            ).attach()
            tabLayout.addOnTabSelectedListener(MagicTabSelectedListener(fragment))
        }

        // For an empty title list getTabAt(0) returns null, so updateTabStyle receives null.
        val tab = fragment.binding.tabLayout.getTabAt(0)
        fragment.updateTabStyle(tab, true)
    }
}
