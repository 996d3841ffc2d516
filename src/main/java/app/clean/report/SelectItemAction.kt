/*
 * Toggles one draft's selection in the fragment's model. Checking adds the draft's size to the
 * selected offset and appends the draft; unchecking subtracts the size and removes the draft. The
 * item is then republished either way.
 */
package app.clean.report

import app.model.records.Draft
import com.vellafen.module.tx.TxCleanFragment

class SelectItemAction(private val fragment: TxCleanFragment) : (Boolean, Draft) -> Unit {
    override fun invoke(checked: Boolean, item: Draft) {
        fragment.mModel.run {
            if (checked) {
                defaultItem.offset = defaultItem.offset + item.size
                // Removing before adding keeps the draft from being listed twice.
                if (defaultItem.items?.contains(item) == true) {
                    defaultItem.items?.remove(item)
                }
                defaultItem.items?.add(item)
            } else {
                defaultItem.offset = defaultItem.offset - item.size
                if (defaultItem.items?.contains(item) == true) {
                    defaultItem.items?.remove(item)
                }
            }
            itemsLiveData.value = defaultItem
        }
    }
}
