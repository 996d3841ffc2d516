/*
 * Handles an integer result code for a HomeFragment. Code -1 builds a success dialog for the
 * stored amount and passes it to the fragment's helper with a BalanceRefreshLambda callback. Any
 * other code may press the scratch button, then refreshes the scale.
 */
package animation.reset

import ad.dialog.LotteryRedPacketSuccessDialog as RedPacketSuccessFragment
import app.scratch.binding.ScratchBaseBinding

class ActivityResultHandler(val fragment: HomeFragment, val amount: Float) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // -1 shows the success dialog
        if (p1 == -1) {
            val manager = fragment.helper
            val successFragment = RedPacketSuccessFragment.newInstance(amount)
            
            manager.fetchWithNetworkCheck(
                successFragment,
                fragment.parentFragmentManager,
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 47),
                BalanceRefreshLambda(this)
            )
        } else {
            // The button is pressed only when the fragment's checked flag is set, but refreshScale
            // runs for every code other than -1.
            if (fragment.checked) {
                val binding = fragment.binding as ScratchBaseBinding
                binding.scratchItem.onButton.performClick()
            }
            
            fragment.refreshScale()
        }
    }
}
