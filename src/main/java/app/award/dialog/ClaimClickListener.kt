/*
 * Handles a tap in the host dialog by reporting an event, disabling the animation view and opening
 * a child dialog through DialogLauncher. That child dialog's callback then starts playback, closes
 * the host with RESULT_OK, or shows an error toast, depending on the event it sends.
 */
package app.award.dialog

import android.app.Activity
import android.view.View
import app.award.R
import app.ui.binding5.BaseLottieBinding
import app.ui.dialog2.DialogLauncher
import app.lottie.overlay.PlaybackController
import app.lottie.overlay.ToastHelper
import app.binding.EventDispatcher
import app.crypto.base64.Base64KeyDecoder

internal class ClaimClickListener(
    private val dialog: AnimFragmentContract
) : View.OnClickListener {

    /**
     * Read again on each access, and the cast throws ClassCastException if the host's binding is
     * not a BaseLottieBinding.
     */
    private val binding get() = dialog.binding as BaseLottieBinding

    override fun onClick(view: View) {
        EventDispatcher.onEvent(Base64KeyDecoder.decryptBase64(byteArrayOf(), 215))

        binding.animationView.isEnabled = false

        val fragmentTag = Base64KeyDecoder.decryptBase64(byteArrayOf(), 245)
        val fragmentManager = dialog.childFragmentManager

        // The child dialog is attached to the host's child fragment manager under the decoded tag.
        DialogLauncher.instance.showCustom(fragmentTag, fragmentManager) { event ->
            // Only these event positions are handled; all others are ignored
            when (event.ordinal) {
                3 -> {
                    PlaybackController.start()
                }
                6 -> {
                    with(dialog) {
                        setResult(Activity.RESULT_OK)
                        dismissAllowingStateLoss()
                    }
                }
                7 -> {
                    // The error toast is anchored to the host binding's title view.
                    val message = dialog.getString(R.string.get_award_err)
                    ToastHelper.showToast(
                        message,
                        binding.titleView
                    )
                }
            }
        }
    }
}
