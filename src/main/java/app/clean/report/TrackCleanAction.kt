/*
 * Passes the items gathered by StartCleanAction to the component registry under key 2.
 */
package app.clean.report

import app.component.registry.ComponentRegistry
import com.vellafen.module.tx.TxCleanFragment

class TrackCleanAction(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        ComponentRegistry.getInstance().updateChildren(2, fragment.items)
    }
}
