/*
 * One-shot layout listener that shows the finger hint over the first button after it has been laid
 * out. It stores the hint in owner.hintView, so onDestroyView can detach it.
 */
package app.news.dialog

import android.view.View

class LayoutChangeListener(
    val owner: BatteryPreFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Remove self so the callback executes only once
        v.removeOnLayoutChangeListener(this)

        // Same visibility check as onResumeTask, so a hidden fragment gets no hint.
        if (owner.isVisible) {
            owner.hintView = owner.fingerHelperLazy.value.showFinger(
                owner.binding.rootLayout, owner.binding.firstButton, size = 130f
            )
        }
    }
}
