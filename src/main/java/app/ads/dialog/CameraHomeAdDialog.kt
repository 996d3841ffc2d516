/*
 * Non-cancellable dialog that shows an ad in its container when the loader reports one ready;
 * otherwise it requests a load, logs a pair of values and closes itself. createBinding runs before
 * onActivityCreated and sets the lateinit binding field that the later callback reads. Tapping the
 * wallpaper image shows a notice, reports the negative button result and dismisses the dialog.
 */
package app.ads.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.camera.style.CameraAdStyle3Holder
import app.ads.databinding.CameraHomeAdDialogBinding
import app.ads.display.AdPresenter
import app.storage8.Messenger
import app.device.support.PairLogger
import app.dialog.base.ButtonDialogFragment
import support.text.TextDecoder
import ad.loader.core.AdLoader
import StringDecoder.ByteStringDecoder.StringDecoder

class CameraHomeAdDialog : ButtonDialogFragment() {

    lateinit var binding: CameraHomeAdDialogBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return CameraHomeAdDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These calls and the Back key listener block outside taps and Back, so the dialog closes
        // only through the code paths below.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyDialogListener())
        // Show the ad only when it is ready; otherwise request it and close the dialog.
        if (AdLoader.instance.isReady(StringDecoder.decode(byteArrayOf(), 166))) {
            AdPresenter.show(
                StringDecoder.decode(byteArrayOf(), 158),
                binding.adContainer,
                this,
                CameraAdStyle3Holder(),
                AdStatusLogger
            )
        } else {
            PairLogger.log(
                TextDecoder.decode(byteArrayOf(), 38),
                TextDecoder.decode(byteArrayOf(), 205)
            )
            AdLoader.instance.load(TextDecoder.decode(byteArrayOf(), 186))
            // Dismissing this way avoids an IllegalStateException if this runs after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
        // This listener is attached even on the not-ready path, where dismissal has already been
        // requested.
        binding.wallpaperImage.setOnClickListener {
            Messenger.showNotice()
            emitResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    /**
     * A transparent window background leaves all visible framing to the inflated layout.
     */
    override val background: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
