package ad.dialog

import android.view.View
import app.databinding2.GiftBigDialogBinding

class ButtonArrowLayoutListener(private val fragment: RedPacketHolder) :
    View.OnLayoutChangeListener {

    // Runs once, after the action button has its final size
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, es: Int, er: Int, et: Int, eb: Int) {
        v.removeOnLayoutChangeListener(this)

        val xShift = ((fragment.binding as GiftBigDialogBinding).actionButton.width / 2) -
            oo0Oo.o000ooO0.o000ooO0.oOoOoO0o.o000ooO0.O00OOOO(fragment.requireActivity(), 40)
        val yShift = oo0Oo.o000ooO0.o000ooO0.oOoOoO0o.o000ooO0.O00OOOO(fragment.requireActivity(), 10)

        fragment.overlay.value.attach(
            container = (fragment.binding as GiftBigDialogBinding).container,
            targetView = (fragment.binding as GiftBigDialogBinding).actionButton,
            xShift = xShift,
            yShift = yShift
        )
    }
}
