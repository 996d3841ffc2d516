/*
 * A single shared function object over HostModel.Item; invoke reads the item's ordinal and returns
 * Unit.
 */
package app.wallpaper.dialog2

import app.ui.host.model.HostModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class StateMapper : Lambda<Unit>(1), Function1<HostModel.Item, Unit> {
    override fun invoke(mapper: HostModel.Item) {
        mapper.ordinal
    }

    companion object {
        @JvmField
        val instance: StateMapper = StateMapper()
    }
}
