package animation.reset

import app.award.dialog.RedPacketSuccessFragment
import app.scratch.binding.ScratchBaseBinding

class ActivityResultHandler(val fragment: HomeFragment, val amount: Float) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        // -1 shows the success dialog
        if (p1 == -1) {
            val manager = fragment.animationController
            val successFragment = RedPacketSuccessFragment.factory.newInstance(amount)
            
            manager.execute(
                successFragment,
                fragment.parentFragmentManager,
                o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(byteArrayOf(), 47),
                BalanceRefreshLambda(this)
            )
        } else {
            if (fragment.isChecked) {
                val binding = fragment.binding as ScratchBaseBinding
                binding.scratchItem.button.performClick()
            }
            
            fragment.refreshScale()
        }
    }
}
