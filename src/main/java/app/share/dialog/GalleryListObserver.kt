/*
 * Each time the observed folder list changes, replaces the fragment's folder popup with a new one
 * built from the list. It sets the folder animation style and makes the fragment both its item and
 * dismiss listener.
 */
package app.share.dialog

import app.changebg.core.gallery.Styles
import app.model.catalog.Item
import app.folder.popup.FolderPopup
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import lib.observe.ChangeListener

class GalleryListObserver<T>(@JvmField val fragment: GalleryDialogFragment) : ChangeListener {

    override fun onChanged(t: Any) {
        val list = t as List<Item>
        fragment.folderPopup = FolderPopup(fragment.requireActivity(), list)
        fragment.folderPopup?.apply {
            animationStyle = Styles.imageFolderAnimator
            adapter.listener = fragment
            dismissListener = fragment
        }
    }
}
