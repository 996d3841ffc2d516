/*
 * Callback that casts its argument to Number, which throws if the argument is null or not a
 * Number, then shows the fragment's overlay and plays the gold sound.
 */
package app.mirorio.award

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioStopAction(@JvmField val fragment: MirorioFragment) : (Any?) -> Any? {
    override fun invoke(t1: Any?): Any? {
        (t1 as Number).toInt()
        fragment.showOverlay()
        fragment.playGoldSound()
        return Unit
    }
}
