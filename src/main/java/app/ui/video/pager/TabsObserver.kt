/*
 * Rebuilds the host's tab pager each time a new list of tab titles arrives. It refills
 * host.pageItems with one fresh tab fragment per title. The same titles then go to a
 * TabPagerAdapter and a TabTitleBinder, so pages and labels line up by index. A TabLayoutMediator
 * links the tab layout to the view pager, and a selection listener keeps host.updateTabStyle in
 * step with the chosen tab.
 */
package app.ui.video.pager

import android.os.Bundle
import app.ui.video.pager.AboutClickListener as WallpaperMainFragment
import app.ui.video.pager.WallpaperTabFragment1 as WallpaperTabFragment
import androidx.lifecycle.Observer
import app.bridge.ResourceHelper
import app.crypto.base64.Base64KeyDecoder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabsObserver<T>(
    private val host: WallpaperMainFragment
) : Observer<List<T>> {

    override fun onChanged(value: List<T>) {
        // This cast is unchecked: a non-String element only fails later, when it is read as a
        // title.
        val tabs = (value as List<String>)
        ResourceHelper.instance
            .log(
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 207)
            )
        // The list is cleared first so pages from an earlier emission are not kept alongside the
        // new ones, since the adapter reads pageItems by position.
        host.pageItems.clear()

        // One page per tab title, the title handed over in the page's arguments
        for (tab in tabs) {
            val argumentKey = Base64KeyDecoder.decryptBase64(byteArrayOf(), 217)
            val tabFragment = WallpaperTabFragment()
            val bundle = Bundle()
            bundle.putString(argumentKey, tab)
            tabFragment.arguments = bundle
            host.pageItems.add(tabFragment)
        }

        val adapter = TabPagerAdapter(
            host = host,
            tabs = tabs,
            fragment = host
        )
        val binding = host.binding

        binding.viewPager.apply {
            offscreenPageLimit = 1
            isSaveEnabled = false
            this.adapter = adapter
        }

        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true,
            TabTitleBinder(titles = tabs)
        ).attach()

        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab) {
                    host.updateTabStyle(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    host.updateTabStyle(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
        )

        // The listener was added after attach and only sees later selection changes, so the first
        // tab is styled directly. On an empty title list, getTabAt returns null and that null is
        // what gets passed.
        val defaultTab = binding.tabLayout.getTabAt(
            0
        )
        host.updateTabStyle(defaultTab, true)
    }
}
