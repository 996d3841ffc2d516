/*
 * Backs a fragment pager with a list of tabs: update replaces the list and refreshes the pager,
 * getCount reads the list, and page state is neither saved nor restored.
 */
package app.tab.adapter

import android.os.Parcelable
import support.pager.adapter.FragmentManager
import support.pager.adapter.FragmentStatePagerAdapter
import app.tab.model.TabItem

/**
 * Fragment 加载器
 */

class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {
    @JvmField
    val items = mutableListOf<TabItem>()
    override fun saveState(): Parcelable? {
        return null
    }

    override fun getCount(): Int {
        return items.size
    }


    /**
     * Null or empty input leaves zero pages, because the old items are always cleared first.
     */
    fun update(list: List<TabItem>?) {
        items.clear()
        if (list != null && list.isNotEmpty()) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int {
        // 每次刷新都视为位置已变化
        return -2
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {

    }

}
