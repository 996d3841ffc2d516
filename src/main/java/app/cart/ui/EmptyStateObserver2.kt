/*
 * Observes a list and enables or disables the delete and move buttons together: empty makes both
 * unclickable at half alpha, non-empty restores clickable at full alpha.
 */
package app.cart.ui

import androidx.lifecycle.Observer

class EmptyStateObserver2<T>(
    val host: DocumentCleanupFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast throws if the value is null or not a List.
        val list = value as List<*>

        if (list.isEmpty()) {
            // The binding is fetched anew for each button call.
            val deleteBtn = DocumentCleanupFragment.bindingOf(host).deleteBtn
            deleteBtn.setClickable(false)

            val deleteBtn2 = DocumentCleanupFragment.bindingOf(host).deleteBtn
            deleteBtn2.setAlpha(0.5f)

            val moveBtn = DocumentCleanupFragment.bindingOf(host).moveBtn
            moveBtn.setClickable(false)

            val moveBtn2 = DocumentCleanupFragment.bindingOf(host).moveBtn
            moveBtn2.setAlpha(0.5f)
        } else {
            val deleteBtn = DocumentCleanupFragment.bindingOf(host).deleteBtn
            deleteBtn.setClickable(true)

            val deleteBtn2 = DocumentCleanupFragment.bindingOf(host).deleteBtn
            deleteBtn2.setAlpha(1.0f)

            val moveBtn = DocumentCleanupFragment.bindingOf(host).moveBtn
            moveBtn.setClickable(true)

            val moveBtn2 = DocumentCleanupFragment.bindingOf(host).moveBtn
            moveBtn2.setAlpha(1.0f)
        }
    }
}
