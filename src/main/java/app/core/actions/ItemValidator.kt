/*
 * Acts as a function on an item handle that returns at once without touching it.
 */
package app.core.actions

import app.engine.items.handle.base.types.ItemHandle

object ItemValidator : (ItemHandle) -> Unit {
    override fun invoke(id: ItemHandle) {
        return
    }
}
