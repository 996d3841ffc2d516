/*
 * Callback that ignores its Int argument, shows the holder fragment's overlay and then plays the
 * gold sound.
 */
package app.mirorio.award

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioPlayAction(
    val holder: ScratchAnimationCallback
): (Int)-> Unit {

    override fun invoke(value: Int) {
        MirorioFragment.showOverlay(holder.fragment)
        holder.fragment.playGoldSound()
    }
}
