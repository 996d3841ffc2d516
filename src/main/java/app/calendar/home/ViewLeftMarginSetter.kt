/*
 * Size-change callback for a size-aware frame layout that fixes its top margin; the width and
 * height it receives are unused.
 */
package app.calendar.home

import android.view.ViewGroup
import app.view.SizeAwareFrameLayout
import contextHelper.DensityUtils

internal object ViewLeftMarginSetter : (SizeAwareFrameLayout, Int, Int) -> Unit {
    override fun invoke(view: SizeAwareFrameLayout, width: Int, height: Int) {
        // Views whose layout params carry no margins are left unchanged.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            val left = layoutParams.leftMargin
            // Keeps the other margins and sets the top margin to 12dp
            layoutParams.setMargins(left, DensityUtils.dp2px(view.context, 12), layoutParams.rightMargin, layoutParams.bottomMargin)
            // Requesting layout makes the new margin take effect.
            view.requestLayout()
        }
    }
}
