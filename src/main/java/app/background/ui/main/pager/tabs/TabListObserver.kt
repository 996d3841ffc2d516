/*
 * Rebuilds BgMainFragment's titles and page fragments from each new tab list, then refreshes the
 * ViewPager adapter so its pages follow.
 */
package app.background.ui.main.pager.tabs

import android.os.Bundle
import androidx.lifecycle.Observer
import app.feature.view.binding.ChangeBgPagerBaseBinding
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment
import app.crypto.base64.StringDecoder

/**
 *
 * 对标签列表的监听，监听到新标签，就重建标题和页面列表，并刷新ViewPager
 * @param fragment BgMainFragment
 */
internal class TabListObserver<T>(private val fragment: BgMainFragment): Observer<T> {
    override fun onChanged(value: T) {
        val tabList = value as List<String>
        // Clearing both lists first keeps titles and items index-aligned and drops the pages of
        // the previous list.
        fragment.items.clear()
        fragment.titles.clear()
        for (s in tabList) {
            fragment.titles.add(s)
            val argKey = StringDecoder.decode(byteArrayOf(), 111)
            fragment.items.add(ChangeBgTabFragment().apply {
                // Each page gets its own tab name in its arguments.
                arguments = Bundle().apply { putString(argKey, s) }
            })
        }
        val pagerBaseBinding = fragment.binding as ChangeBgPagerBaseBinding
        val adapter = pagerBaseBinding.viewPager.adapter
        // Skipped when no adapter is attached yet.
        adapter?.notifyDataSetChanged()
    }
}
