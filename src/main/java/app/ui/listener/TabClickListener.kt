/*
 * On a click, removes one DataStore record. It then asks one of the view model's item entries to
 * uninstall its selection, and the page currently shown picks the entry.
 */
package app.ui.listener

import android.view.View
import app.appmanager.AppManagerActivity
import app.text.codec.EncodedStringResolver
import app.storage6.DataStore

class TabClickListener(
    val controller: AppManagerActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        DataStore.removeRecord(EncodedStringResolver.decode(byteArrayOf(), 213))

        // Pick the adapter that belongs to the page currently shown
        when (controller.pagerAdapter?.getCurrentFragment()) {
            is AppManagerFragment -> {
                // A missing entry makes the safe call do nothing.
                controller.viewModel.items[2]?.uninstallSelected()
            }
            else -> {
                controller.viewModel.items[3]?.uninstallSelected()
            }
        }
    }
}
