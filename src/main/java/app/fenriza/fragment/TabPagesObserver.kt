/*
 * Rebuilds the tab pages each time a new list of tab names arrives. It puts one MagicTabFragment
 * per name into the host's sharedItems, then installs a MagicPagerAdapter that returns those
 * fragments by position. It then binds the TabLayout to the ViewPager2 through TabMediator,
 * registers the selection listener and styles the first tab. sharedItems must be filled before the
 * adapter is set, because the adapter's pages are read straight from that list.
 */
package app.fenriza.fragment

import android.os.Bundle

import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

import app.common.observer.ChangeListener
import app.text.codec.EncodedStringResolver
import app.fenriza.databinding.CameraViewHolder
import app.widget.tabs.TabMediator

/**
 * 分类页签列表变更的观察者回调
 * ==========================================
 * 负责：
 *   1. 为每个页签创建一个 MagicTabFragment 并放入 sharedItems
 *   2. 初始化 ViewPager2 的适配器
 *   3. 通过 TabMediator 联动 TabLayout 和 ViewPager2
 *   4. 注册页签切换监听
 * ==========================================
 */
class TabPagesObserver<T>(@JvmField val fragment: FenriZaFragment) : ChangeListener {

    override fun onChanged(newData: Any?) {
        // newData must be a non-null list of tab names; a null value makes this cast throw.
        val tabs = newData as List<String>

        // 清空旧的 Fragment 页面，避免重复添加
        fragment.sharedItems.clear()
        // Each fragment gets its tab name and its index, so the page at position i matches
        // tabs[i].
        tabs.forEachIndexed { index, name ->
            fragment.sharedItems.add(
                MagicTabFragment().apply {
                    // 通过 Bundle 传参：分类名 + 索引
                    arguments = Bundle().also {
                        it.putString(EncodedStringResolver.resolve(byteArrayOf(), 53), name)
                        it.putInt(EncodedStringResolver.resolve(byteArrayOf(), 227), index)
                    }
                }
            )
        }
        // ========== ViewPager2 初始化 ==========
        fragment.pagerAdapter = MagicPagerAdapter(fragment, tabs, fragment)
        val viewHolder = fragment.holder as CameraViewHolder

        // ViewPager2 核心配置
        viewHolder.viewPager.apply {
            offscreenPageLimit = 1          // 预加载左右 1 个页面
            isSaveEnabled = false           // 不保存状态
            adapter = fragment.pagerAdapter
        }
        // ========== TabMediator 绑定 ==========
        TabMediator(
            viewHolder.tabLayout,
            viewHolder.viewPager,
            true,
            true,
            TabConfigurator(fragment, tabs)
        ).attach()
        // ========== TabSelectedListener 注册 ==========
        viewHolder.tabLayout.apply {
            TabSelectedListener(fragment).also { selectedListener ->
                if (!selectedListeners.contains(selectedListener)) {
                    selectedListeners.add(selectedListener)
                }
            }
        }
        // Marks tab 0 as selected after the rebuild. For an empty list, getTabAt returns null.
        fragment.updateTabStyle(
            tab = viewHolder.tabLayout.getTabAt(0),
            updateSelection = true
        )
    }
}
