/*
 * Reacts to a picked profile by saving a string built from its subtitle, closing the owner's
 * dialog, and then passing the click on to the dialog's own listener.
 */
package app.album.guide

import android.view.View
import app.model2.Profile
import app.storage.StorageHelper
import app.ui.base.OnItemClickListener
import app.util.bytes2.StringHelper

class ItemClickHandler(val owner: ItemOwner) :
    OnItemClickListener<Profile> {
    override fun onItemClick(view: View, position: Int, item: Profile) {
        val value = item.subtitle
        // The subtitle is combined with a decoded fragment in a fresh builder, and the result is
        // what gets persisted.
        val value2 = StringHelper.Formatter.appendDecoded(byteArrayOf(), 16, StringBuilder(), value)
        StorageHelper.instance.saveString(value2)
        owner.dialog.dismiss()
        // The click is forwarded only for items that carry a label.
        if (item.label.length > 0) {
            // If the dialog has no listener, the safe call skips forwarding.
            owner.dialog.items?.onItemClick(view, position, item)
        }
    }
}
