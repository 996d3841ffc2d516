/*
 * A tab view that inflates its own layout, shows a title next to an expand icon, and owns a sort
 * popup created in init. setupWithTabLayout stores the TabItem, sets its title and pushes its
 * markers into the popup adapter. showDropDown opens that popup below the tab and swaps the icon
 * to the up arrow. A null item clears the title and leaves the adapter's list unchanged.
 */
package com.vellafen.module.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.core.inject.component.ext.baseAppComponent
import app.module.res.DrawableIds
import app.module.res.LayoutIds
import app.module.res.ViewIds
import app.model.records.Marker
import sort.ui.DismissListener

class TxTab(context: Context) : LinearLayout(context) {

    var tabNameView: TextView?
    var ivExpand: ImageView?

    var tabItem: TabItem? = null

    data class TabItem(var title: String, var items: List<Marker>)

    var popWindow: SortPopWindow? = null

    fun setupWithTabLayout(item: TabItem?) {
        tabItem = item
        tabNameView?.text = tabItem?.title
        tabItem?.items?.let {
            popWindow?.let { popWindow ->
                popWindow.adapter.items = it
                popWindow.adapter.notifyDataSetChanged()
            }
        }

    }

    fun showDropDown() {
        popWindow?.let {
            // The offset converts 18 dp to pixels, and adding 0.5 before truncation rounds to the
            // nearest pixel. For example, at density 2.0 the value is 36.5, which becomes 36 px.
            val resources = baseAppComponent.context().resources
            // Drop the popup 18dp below the tab
            it.showAsDropDown(this@TxTab, 0, (resources.displayMetrics.density * 18.0f + 0.5f).toInt())
        }

        ivExpand?.setBackgroundResource(DrawableIds.cleanup_icon_arrow_up_white)
    }

    init {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(LayoutIds.cleanup_tabs, this, true)
        tabNameView = root.findViewById(ViewIds.tab_name)
        ivExpand = root.findViewById(ViewIds.expand_icon)

        popWindow = SortPopWindow(context)
        popWindow?.setOnDismissListener(DismissListener(this))
    }

}
