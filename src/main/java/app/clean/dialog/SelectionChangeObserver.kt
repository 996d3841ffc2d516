/*
 * Calls applySort on the owning fragment only for observed Int values contained in its
 * documentIds; other values do nothing.
 */
package app.clean.dialog

import androidx.lifecycle.Observer

/** 变化的值在 documentIds 中时交给 applySort 处理 */
class SelectionChangeObserver(@JvmField val owner: DocumentSortFragment) : Observer<Int> {
    override fun onChanged(changeType: Int) {
        if (changeType in owner.documentIds) {
            owner.applySort(changeType)
        }
    }
}
