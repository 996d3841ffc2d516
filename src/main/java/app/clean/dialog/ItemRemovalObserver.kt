/*
 * Calls refreshGrouped on the fragment only for observed Int values found in its ids; any other
 * value is ignored.
 */
package app.clean.dialog

import androidx.lifecycle.Observer

/** 变化的值在 ids 中时交给 refreshGrouped 处理 */
class ItemRemovalObserver(@JvmField val context: CyleLorFragment) : Observer<Int> {
    override fun onChanged(changeType: Int) {
        if (changeType in context.ids) {
            context.refreshGrouped(changeType)
        }
    }
}
