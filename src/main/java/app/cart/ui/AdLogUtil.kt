/*
 * Responds to a click by handing one stored favorite item to the system chooser, taking the list
 * from FavoriteStore.instance. With no items the click does nothing, and with several it only
 * posts a toast. A single item is passed by its own uri or, when that is null, by a file whose
 * path is its artist field, passed only if that file exists on disk.
 */
package app.cart.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.core.content.FileProvider
import app.base.AppComponentHolder
import app.crypto.base64.Base64KeyDecoder
import app.favorites.store.FavoriteStore
import app.ui.feedback.ToastUtil
import app.util.ui.OpenerHelper
import app.crypto.base64.StringDecoder
import java.io.File

class AdLogUtil(val adapter1: PrivacyAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only a list of exactly one item reaches the share branches; two items, for example, take
        // the toast branch and nothing is launched.
        val magicBean = FavoriteStore.instance.items
        if (magicBean.isEmpty()) {
            return
        }else if (magicBean.size > 1) {
            ToastUtil
                .postToast(Base64KeyDecoder.decryptBase64(byteArrayOf(), 175));
        }else{
            val item =magicBean.first()
            if (item.uri!=null){
                // Runs before the intent is built on both branches, using the view model's
                // adapter2 value.
                OpenerHelper.launch(PrivacyAdapter.getViewModel(adapter1).adapter2)
                val activity = adapter1.requireActivity()
                val uri = item.uri!!
                val shareIntent = Intent(StringDecoder.decode(byteArrayOf(), 246))
                shareIntent.putExtra(StringDecoder.decode(byteArrayOf(), 101), uri)
                shareIntent.type = StringDecoder.decode(byteArrayOf(), 245)
                activity.startActivity(Intent.createChooser(shareIntent, Base64KeyDecoder.decryptBase64(byteArrayOf(), 149)))
            }else{
                OpenerHelper.launch(PrivacyAdapter.getViewModel(adapter1).adapter2)
                val activity = adapter1.requireActivity()
                // The artist field is read as a file path here, and a null value throws because
                // this branch is reached whenever uri is null.
                val filePath: String = item.artist!!
                val file = File(filePath)
                // A missing file ends the click silently, after OpenerHelper.launch has already
                // run.
                if (file.exists()) {
                    val shareIntent = Intent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 162))
                    // From API 24 on, file:// URIs may not be shared, so a FileProvider URI is used
                    val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val context = AppComponentHolder.baseAppComponent
                            .getApplication()
                        val authority = Base64KeyDecoder.decryptBase64(byteArrayOf(), 177)
                        // getUriForFile throws if the file lies outside the paths configured for
                        // this authority.
                        FileProvider.getUriForFile(context,authority,file)
                    } else  Uri.fromFile(file)
                    shareIntent.putExtra(Base64KeyDecoder.decryptBase64(byteArrayOf(), 217), uri)
                    shareIntent.type = Base64KeyDecoder.decryptBase64(byteArrayOf(), 16)
                    activity.startActivity(Intent.createChooser(shareIntent, StringDecoder.decode(byteArrayOf(), 166)))
                }
            }
        }
    }
}
