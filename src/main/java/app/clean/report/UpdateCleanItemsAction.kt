/*
 * Replaces the model's selection with a new draft list, counting every draft as selected, and
 * republishes the item. For example, sizes 10 and 30 give a totalSize of 40 and an offset of 40.
 */
package app.clean.report

import app.model.records.Draft

class UpdateCleanItemsAction(private val owner: CleanResultObserver) : (ArrayList<Draft>) -> Unit {
    override fun invoke(items: ArrayList<Draft>) {
        owner.cleanFragment.mModel.run {
            // A fresh list is assigned here, so the later clear only empties this new list.
            defaultItem.items = ArrayList()
            defaultItem.totalSize = 0L
            defaultItem.offset = 0L
            // Every new item counts towards the total and starts out selected.
            for (item in items) {
                defaultItem.totalSize = defaultItem.totalSize + item.size
                defaultItem.offset = defaultItem.offset + item.size
            }
            defaultItem.items?.clear()
            defaultItem.items?.addAll(items)
            itemsLiveData.value = defaultItem
        }
    }
}
