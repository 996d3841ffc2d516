/*
 * Stacks fragments vertically: each addFragment call appends a new FrameLayout to this layout and
 * adds the fragment into it through the given manager, so fragments appear in call order.
 */
package com.dn.wc.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import base.common.util.log.LogHelper
import lib.fragment.core.FragmentTransactionBuilder
import lib.fragment.core.FragmentManager

class LinearFragmentHolder : LinearLayout {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        orientation = VERTICAL
    }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    /**
     * Wraps the fragment in a new container view appended to this layout.
     */
    fun addFragment(manager: FragmentManager, fragment: Fragment) {
        try {
            val frameLayout = FrameLayout(context)
            // A generated id keeps each frame distinct, so the transaction targets only this new
            // frame.
            frameLayout.id = generateViewId()
            addView(frameLayout)
            val builder = FragmentTransactionBuilder(manager)
            // 1 = add operation
            builder.add(frameLayout.id, fragment, fragment.javaClass.simpleName, 1)
            builder.commit()
        } catch (exception: Exception) {
            // Failures are only logged; a frame added before the failure stays empty in the
            // layout.
            LogHelper.logError("LinearFragmentHolder error : ", exception, "LinearFragmentHolder")
        }
    }

}
