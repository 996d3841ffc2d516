/*
 * Shows a dialog that plays an animation and loads an ad into adContainer. It can be closed only
 * through its close button, because cancelling and outside touches are disabled. Both the
 * animation asset name and the ad key are resolved at run time by EncodedStringResolver. Closing
 * shows a notice through Messenger, emits BUTTON_NEGATIVE and then dismisses the dialog.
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
import ad.status.AdLoader
import app.wallpaper.binding.WallpaperAdSettingSuccessDialogBinding
import app.storage8.Messenger
import app.ad.camera.style.CameraAdStyleHolder
import app.dialog.base.ButtonDialogFragment
import app.text.codec.EncodedStringResolver

class WallpaperAdSettingSuccessDialog : ButtonDialogFragment() {

    lateinit var binding: WallpaperAdSettingSuccessDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WallpaperAdSettingSuccessDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyDialogListener())
        }
        // The asset name is resolved first, and playback then starts at once.
        binding.animationView.setAnimation(
            EncodedStringResolver.resolve(byteArrayOf(), 64)
        )
        binding.animationView.playAnimation()

        EncodedStringResolver.resolve(byteArrayOf(), 85)
            .let {
                // Passes this fragment to AdLoader together with a style holder and
                // AdStatusCallback, which reads the status but acts on no state.
                AdLoader.loadAd(it, binding.adContainer, this, CameraAdStyleHolder(), AdStatusCallback)
            }
        // The notice and the result are sent before dismissal; dismissAllowingStateLoss still
        // works after the state has been saved.
        binding.closeButton.setOnClickListener {
            Messenger.showNotice()
            emitResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    override val background: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
