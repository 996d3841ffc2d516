/*
 * Click handler that opens a ConfirmDeleteFragment for the items selected in the owning
 * RecycledGalleryActivity. It logs a tracking event first and wires a DeleteCallback so that
 * confirming acts on the same list.
 */
package app.gallery.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.album.guide.ui.ConfirmDeleteFragment
import app.gallery.model.MediaItem
import app.storage2.EventTracker
import app.crypto.base64.StringDecoder
import gallery.recycled.RecycledGalleryActivity
import lib.strings.StringDecryptor
import java.util.ArrayList

class DialogLaunchListener(val owner: RecycledGalleryActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        val selectItems = RecycledGalleryActivity.selectItems(owner)
        EventTracker.trackEvent(StringDecryptor.decrypt(byteArrayOf(), 59))
        val activity: FragmentActivity = owner
        // Copies the selection into a new list so the dialog and its callback share one snapshot
        // that later changes to the returned collection cannot alter.
        val list = ArrayList<MediaItem>()
        list.addAll(selectItems)
        val fragment = ConfirmDeleteFragment()
        fragment.setItems(list, StringDecoder.decode(byteArrayOf(), 46))
        fragment.setConfirmListener(DeleteCallback(list))
        val supportFragmentManager = activity.supportFragmentManager
        fragment.show(supportFragmentManager, StringDecryptor.decrypt(byteArrayOf(), 229))
    }

}
