/*
 * Same overlay-then-gold-sound callback, built directly from a fragment; the Int argument is
 * ignored.
 */
package app.mirorio.award

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioRefreshAction(
    val fragment: MirorioFragment
): (Int) -> Unit {

    override fun invoke(p1: Int) {
        MirorioFragment.showOverlay(fragment)
        fragment.playGoldSound()
    }
}
