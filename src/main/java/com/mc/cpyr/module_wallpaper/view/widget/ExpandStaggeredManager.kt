/*
 * Staggered grid layout manager that can only be built through the four-argument XML-style
 * constructor. Its vertical scrolling is passed straight to the base class, so it scrolls exactly
 * like a plain staggered grid.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class ExpandStaggeredManager : StaggeredGridLayoutManager {
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
