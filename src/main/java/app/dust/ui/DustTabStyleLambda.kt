/*
 * Applies the dust fragment's tab style to the given binding, but only while the fragment's
 * initialized flag is still false.
 */
package app.dust.ui

import app.ui.binding2.DustBinding
import com.vellafen.sceneslib.ui.scenes.model.tools.melsaro.ui.fragment.dust.DustFragment

class DustTabStyleLambda(private val tab: DustBinding, private val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.initialized) {
            DustFragment.updateTabStyle(fragment, tab, true)
        }
    }
}
