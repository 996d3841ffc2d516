/*
 * Callback that shows a dialog or continues the round, depending on the number it receives. For -1
 * it passes a success dialog built with scale to the dialog helper's fetchWithNetworkCheck, with a
 * MirorioPlayAction wrapping this callback. For any other value it clicks the close button if
 * sound is enabled, then plays the gold sound.
 */
package app.mirorio.award

import app.scratch.card.res.databinding.CommonHeaderBinding
import ad.dialog.LotteryRedPacketSuccessDialog
import strings.codec.ByteStringDecoder
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchAnimationCallback(
    @JvmField val fragment: MirorioFragment,
    @JvmField val scale: Float,
) : (Any?) -> Any? {
    override fun invoke(t1: Any?): Any? {
        // Only -1 takes the dialog path. Every other value, such as 0 or 3, goes to the else
        // branch.
        if ((t1 as Number).toInt() == -1) {
            val _v = MirorioFragment.ZERO
            fragment.getDialogHelper().fetchWithNetworkCheck(
                LotteryRedPacketSuccessDialog.FACTORY.create(scale),
                fragment.parentFragmentManager,
                ByteStringDecoder.decode(
                    byteArrayOf(),
                    43
                ),
                MirorioPlayAction(this)
            )
        } else {
            if (fragment.isSoundEnabled) {
                (fragment.binding as CommonHeaderBinding).includedLayout.closeButton.performClick()
            }
            fragment.playGoldSound()
        }
        return Unit
    }
}
