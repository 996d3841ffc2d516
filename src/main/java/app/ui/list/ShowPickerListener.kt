/*
 * Handles a click by saving a string through StorageHelper, copying the activity's tabItems into a
 * new list, and showing a RecycleConfirmFragment for that list. The fragment's SelectedItems
 * listener is built on the same list.
 */
package app.ui.list

import android.view.View
import app.crypto.base64.Base64KeyDecoder
import app.gallery.recycled.RecycledGalleryActivity
import app.album.guide.RecycleConfirmFragment
import app.history.model.HistoryEntry
import app.storage.StorageHelper
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0

class ShowPickerListener(private val listHolder: RecycledGalleryActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val tabItems = listHolder.tabItems
        StorageHelper.saveString(Base64KeyDecoder.decryptBase64(byteArrayOf(), 164))
        val baseActivity = listHolder
        val source = arrayListOf<HistoryEntry>()
        // A separate list, so later changes to tabItems do not change what the dialog was given.
        source.addAll(tabItems)
        RecycleConfirmFragment().apply {
            setData(source, oO0OOOO0.oOo00OO(byteArrayOf(), 30))
            setListener(SelectedItems(source))
            show(
                baseActivity.supportFragmentManager,
                Base64KeyDecoder.decryptBase64(byteArrayOf(), 205)
            )
        }
    }
}
