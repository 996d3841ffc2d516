/*
 * Handles the result screen's save button and defines two callbacks that do nothing. On a click,
 * it logs events, disables the button and takes the image from the currently selected item's
 * result. If that image exists, it saves the image to the gallery in a coroutine tied to the
 * fragment's lifecycle. It then records the outcome in that item's compose flag, relabels the
 * button and shows a success or failure tip.
 */
package app.magic.camera.result

import app.binding.EventDispatcher
import app.binding.EventDispatcher as StatsTracker
import app.bridge.ImageUtils
import app.bridge.ResourceHelper
import app.magic.component.StringResources
import app.ui.host.model.SlotType as HostEvent
import app.crypto.base64.StringDecoder
import app.common.text.TextCipher
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveClickListener(private val fragment: CameraResultFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        EventDispatcher.logEvent(TextCipher.decode(byteArrayOf(), 255))
        StatsTracker.track(TextCipher.decode(byteArrayOf(), 214))
        val appCompatButton = view as AppCompatButton
        // The button is disabled before the save starts, and nothing here enables it again.
        appCompatButton.isEnabled = false
        val bitmap = this.fragment.items[this.fragment.selectedIndex].result?.image
        ResourceHelper.getInstance().log(TextCipher.decode(byteArrayOf(), 79) + bitmap)
        if (bitmap != null) {
            val owner = this.fragment
            // The coroutine runs on the main thread in the fragment's lifecycle scope, which is
            // cancelled when that lifecycle is destroyed.
            owner.lifecycleScope.launch(Dispatchers.Main) {
                val context = fragment.requireContext()
                val saved = ImageUtils.saveToGallery(context, bitmap)
                ResourceHelper.getInstance().log(StringDecoder.decode(byteArrayOf(), 134) + saved)
                if (saved) {
                    fragment.items[fragment.selectedIndex].compose = true
                    appCompatButton.setText(StringDecoder.decode(byteArrayOf(), 215))
                    val string = fragment.getString(StringResources.result_save_suc_tips)
                    fragment.showSaveResult(string, saved)
                } else {
                    fragment.items[fragment.selectedIndex].compose = false
                    appCompatButton.setText(StringDecoder.decode(byteArrayOf(), 151))
                    val string = fragment.getString(StringResources.result_save_fail_tips)
                    fragment.showSaveResult(string, saved)
                }
            }
        }
    }
}

object StateChangeLambda : (HostEvent) -> Unit {
    override fun invoke(event: HostEvent) {
        // The ordinal is read and then thrown away, so calling this has no effect.
        event.ordinal
    }
}

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
