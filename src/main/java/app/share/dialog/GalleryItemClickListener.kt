/*
 * Handles a tap on a gallery item. It logs the position and the external storage path, reports an
 * event, and reads the tapped entry's label. It then opens a feed dialog whose callback acts only
 * when the value has ordinal 6. In that case, the label either goes to a new routed screen along
 * with the fragment's tab and target data, or is written into the shared view model before the
 * dialog closes, depending on the image path.
 */
package app.share.dialog

import android.os.Environment
import android.view.View
import ad.launch.DialogLauncher
import app.media.storage.NetworkHolder
import app.text.codec.EncodedStringResolver
import app.binding.EventDispatcher
import app.recycler.adapter.base.support.listener.OnItemClickListener
import app.router.launcher.core.api.Router
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import app.crypto.base64.StringDecoder

class GalleryItemClickListener(@JvmField val fragment: GalleryDialogFragment) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        NetworkHolder.client.log(StringDecoder.decode(byteArrayOf(), 167) + position)
        NetworkHolder.client.log(
            EncodedStringResolver.decode(byteArrayOf(), 248) + Environment.getExternalStorageDirectory().absolutePath
        )
        EventDispatcher.reportError(EncodedStringResolver.decode(byteArrayOf(), 135))
        // Requires the live list to be loaded already, because a null value throws here. A missing
        // label becomes an empty string.
        val tabName = fragment.viewModel.liveData.value!![position].label ?: ""
        DialogLauncher.showFeedDialog(
            EncodedStringResolver.decode(byteArrayOf(), 127),
            fragment.childFragmentManager
        ) {
            // AdStatus constant at ordinal 6
            if (it != null && it.ordinal == 6) {
                // A null imagePath counts as empty, since null != false is true. So both null and
                // "" take the routing branch.
                if (fragment.imagePath?.isEmpty() != false) {
                    if (!fragment.requireActivity().isFinishing) {
                        Router.getInstance().build(EncodedStringResolver.decode(byteArrayOf(), 99))
                            .withInt(StringDecoder.decode(byteArrayOf(), 101), fragment.tabIndex)
                            .withInt(EncodedStringResolver.decode(byteArrayOf(), 199), fragment.tabCount)
                            .withString(StringDecoder.decode(byteArrayOf(), 197), fragment.targetPath)
                            .withString(StringDecoder.decode(byteArrayOf(), 180), fragment.targetName)
                            .withString(EncodedStringResolver.decode(byteArrayOf(), 86), tabName)
                            .navigation()
                        // The activity is finished only after navigation has been requested, and
                        // only if it was not already finishing.
                        fragment.requireActivity().finish()
                    }
                } else {
                    // With an image path present, no new screen opens. The label is handed back
                    // through the view model instead.
                    fragment.changeBgVm.selectedLabel.value = tabName
                    fragment.dismissAllowingStateLoss()
                }
            }
        }
    }
}
