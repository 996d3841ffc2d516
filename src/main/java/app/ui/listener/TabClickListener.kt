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
            is CancelKeyListener -> {
                controller.getViewModel().adapters[1]?.uninstallSelected()
            }
            is AppManagerFragment -> {
                controller.getViewModel().adapters[2]?.uninstallSelected()
            }
            else -> {
                controller.getViewModel().adapters[3]?.uninstallSelected()
            }
        }
    }
}
