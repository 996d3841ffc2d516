/*
 * Reports ready only when its layout manager is a LinearLayoutManager whose last item is visible;
 * with any other layout manager it is never ready.
 */
package com.tool.calendar.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.state.api.ReadyCheck
import androidx.recyclerview.widget.LinearLayoutManager as LinearScenesLayoutManager

class CSRecyclerView : RecyclerView, ReadyCheck {

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun isReady(): Boolean {
        val layout = layoutManager
        return if (layout is LinearScenesLayoutManager) {
            // With no items both sides are -1, because RecyclerView.NO_POSITION is -1, so an empty
            // list counts as ready.
            layout.findLastVisibleItemPosition() == layout.itemCount - 1
        } else {
            false
        }
    }
}
