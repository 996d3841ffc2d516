/*
 * Rebuilds the wallpaper tab pager each time a list of strings is emitted. Each string is passed
 * as an argument to a new WallpaperTabFragment, and those fragments fill the host's pageList. An
 * adapter and a TabLayoutMediator then bind the pages to the ViewPager and TabLayout, and the
 * first tab is styled as selected.
 */
package app.wallpaper.detail.support

import android.os.Bundle
import strings.codec.ByteStringDecoder
import app.media.storage.NetworkHolder
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import core.lifecycle.ChangeListener
import app.crypto.base64.StringDecoder

@Suppress("UNCHECKED_CAST")
class TabPagerObserver<T>(private val fragment: WallpaperFragment) : ChangeListener {
    override fun onChanged(value: Any?) {
        // The cast fails on null or on a value that is not a List.
        val paths = value as List<String>
        NetworkHolder.get().select(
            StringDecoder.decode(byteArrayOf(), 5)
        )
        // Clearing first keeps pageList matched to paths, so a repeated emission does not append
        // duplicate pages.
        fragment.pageList.clear()
        for (key in paths) {
            val argumentKey = ByteStringDecoder.decode(byteArrayOf(), 52)
            val tabFragment = WallpaperTabFragment()
            val bundle = Bundle()
            bundle.putString(argumentKey, key)
            tabFragment.arguments = bundle
            fragment.pageList.add(tabFragment)
        }
        val pagerAdapter = WallpaperPagerAdapter(fragment, paths, fragment)

        // 初始化适配器
        fragment.binding.viewPager.apply {
            offscreenPageLimit = 1
            // Stops the pager from saving its own instance state.
            isSaveEnabled = false
            adapter = pagerAdapter
        }
        // 将 ViewPager 和 TabLayout 关联起来
        TabLayoutMediator(
            fragment.binding.tabLayout,
            fragment.binding.viewPager,
            true,
            true,
            TabTitleConfigurator(paths)
        ).attach()
        // 自定义Tab样式和交互
        fragment.binding.tabLayout.addOnTabSelectedListener(WallpaperTabListener(fragment))

        // 初始加载第一个Tab
        fragment.updateTabStyle(
            fragment.binding.tabLayout.getTabAt(0),
            true
        )
    }
}
