/*
 * Zero-argument callback that, when invoked, sends event 4 with the fragment's eventData to the
 * component registry.
 */
package app.clean.report

import app.component.registry.ComponentRegistry
import com.vellafen.module.tx.TxCleanFragment
import kotlin.jvm.internal.Lambda

class ReportCleanAction(@JvmField val cleanFragment: TxCleanFragment) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        ComponentRegistry.getInstance().notifyEvent(4, cleanFragment.eventData)
    }
}
