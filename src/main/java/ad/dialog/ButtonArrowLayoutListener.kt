/*
 * Attaches the dialog's presenter to the action button inside the root layout, using offsets that
 * depend on the button's laid-out width.
 */
package ad.dialog

import android.view.View

class ButtonArrowLayoutListener(private val fragment: GiftBigDialog) :
    View.OnLayoutChangeListener {

    // Runs once, after the action button has its final size
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, es: Int, er: Int, et: Int, eb: Int) {
        // The listener removes itself first, so later layout passes do not attach the presenter
        // again.
        v.removeOnLayoutChangeListener(this)

        // The horizontal offset is half the button width minus O00OOOO(activity, 40). For example,
        // a 300-wide button gives 150 minus that value.
        val xShift = (fragment.binding.actionButton.width / 2) -
            oo0Oo.o000ooO0.o000ooO0.oOoOoO0o.o000ooO0.O00OOOO(fragment.requireActivity(), 40)
        val yShift = oo0Oo.o000ooO0.o000ooO0.oOoOoO0o.o000ooO0.O00OOOO(fragment.requireActivity(), 10)

        fragment.presenter.attach(
            group = fragment.binding.rootLayout,
            view = fragment.binding.actionButton,
            marginX = xShift,
            marginY = yShift
        )
    }
}
