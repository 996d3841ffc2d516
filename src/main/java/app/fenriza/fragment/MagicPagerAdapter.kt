package app.fenriza.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

/**
 * ViewPager2 的页面适配器
 * ==========================================
 * 继承 [FragmentStateAdapter]，页面取自 FenriZaFragment 预先创建的 Fragment
 *
 * ★ 构造参数：
 * - fragment：FenriZaFragment（提供预先创建的 Fragment 列表）
 * - pages：页签分类名称列表（用于计算页面数量）
 * - fragment1：提供 childFragmentManager 和 lifecycle
 * ==========================================
 */
class MagicPagerAdapter(
    @JvmField val fragment: FenriZaFragment,
    @JvmField val pages: List<*>,
    fragment1: Fragment
) : FragmentStateAdapter(fragment1.childFragmentManager, fragment1.lifecycle) {
    /**
     * 返回预先创建的 Fragment
     * ● fragment.sharedItems 中存储已创建的 Fragment
     */
    override fun createFragment(position: Int) = fragment.sharedItems[position] as Fragment

    /**
     * 返回页面总数
     */
    override fun getItemCount() = pages.size
}
