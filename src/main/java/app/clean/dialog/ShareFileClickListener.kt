/*
 * Shares the one selected item through the system chooser when the view is clicked. An empty
 * selection does nothing, and more than one selected item shows a toast instead. An item with a
 * Uri sends that Uri directly. Otherwise its path is turned into a Uri, and the chooser starts
 * only if the file exists. Both paths save the model's selectedIndex with DisplayModeStore before
 * sharing.
 */
package app.clean.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import app.toast.Toaster
import app.ui.helper.DisplayModeStore
import app.selection.SelectionManager
import app.base.di.component.core.holder.AppComponentHolder
import app.text.codec.EncodedStringResolver
import java.io.File
import app.crypto.base64.StringDecoder

/** 分享选中文件，支持 content:// 和 file:// 两种 Uri */
class ShareFileClickListener(@JvmField val fragment: DocumentCleanFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selection = SelectionManager.getInstance()
        val itemList = selection.selected
        if (itemList.isEmpty()) return
        // Only a single item can be shared, so a multi-selection stops here after the toast.
        if (itemList.size > 1) {
            Toaster.showOnMainThread(EncodedStringResolver.resolve(byteArrayOf(), 16))
            return
        }
        val item = itemList[0]
        val uri = item.uri
        if (uri == null) {
            // Saved before the existence check, so the mode is stored even when the file turns out
            // to be missing.
            DisplayModeStore.saveMode(DocumentCleanFragment.modelOf(fragment).selectedIndex)
            val act = fragment.requireActivity()
            val file = File(item.path)
            // A missing file ends the click silently, with no chooser and no message.
            if (file.exists()) {
                val sendIntent = Intent(EncodedStringResolver.resolve(byteArrayOf(), 105)).also {
                    // From API 24, passing a raw file Uri to another app raises
                    // FileUriExposedException, so a content Uri from FileProvider is used. The
                    // authority string must match a provider declared in the manifest.
                    val uri = if (Build.VERSION.SDK_INT >= 24) {
                        FileProvider.getUriForFile(
                            AppComponentHolder.baseAppComponent.context(),
                            StringDecoder.decode(byteArrayOf(), 0),
                            file,
                        )
                    } else {
                        // Below API 24 a plain file Uri is accepted by the receiving app.
                        Uri.fromFile(file)
                    }
                    it.putExtra(EncodedStringResolver.resolve(byteArrayOf(), 182), uri)
                    it.type = EncodedStringResolver.resolve(byteArrayOf(), 102)
                }
                act.startActivity(Intent.createChooser(sendIntent, EncodedStringResolver.resolve(byteArrayOf(), 196)))
            }
        } else {
            // The item already has a Uri, so no file lookup or FileProvider conversion is needed.
            DisplayModeStore.saveMode(DocumentCleanFragment.modelOf(fragment).selectedIndex)
            val act = fragment.requireActivity()
            val sendIntent = Intent(EncodedStringResolver.resolve(byteArrayOf(), 114)).also {
                it.putExtra(EncodedStringResolver.resolve(byteArrayOf(), 214), uri)
                it.type = EncodedStringResolver.resolve(byteArrayOf(), 105)
            }
            act.startActivity(Intent.createChooser(sendIntent, EncodedStringResolver.resolve(byteArrayOf(), 47)))
        }
    }
}
