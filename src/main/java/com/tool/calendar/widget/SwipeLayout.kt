/*
 * Takes its readiness from its first child: it is ready only if that child implements ReadyCheck
 * and reports ready, and otherwise, including when there is no child, it is not ready.
 */
package com.tool.calendar.widget

import android.content.Context
import android.util.AttributeSet
import app.state.api.ReadyCheck
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout

class SwipeLayout : SwipeRefreshLoadingStateLayout, ReadyCheck {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 由第一个子 View 决定是否就绪
     */
    override fun isReady(): Boolean {
        val iReadyLayout = getChildAt(0)
        return if (iReadyLayout is ReadyCheck) {
            return iReadyLayout.isReady()
        } else false
    }
}
