/*
 * Non-cancellable confirm/cancel dialog with a loading spinner. Each button reports its
 * DialogInterface result through emitResult and then dismisses the dialog. Outside taps and Back
 * are blocked, so the two buttons are the only exits.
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
import app.ads.databinding.WallpaperSettingWithBtnDialogBinding
import app.dialog.base.ButtonDialogFragment
import app.login.navigation.setDebouncedClickAction
import app.widget.loading.LoadingDrawable

class WallpaperSettingDialog : ButtonDialogFragment() {

    lateinit var binding: WallpaperSettingWithBtnDialogBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return WallpaperSettingWithBtnDialogBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener2())
        // Replaces the progress bar's indeterminate animation with a custom drawable.
        binding.progressBar.indeterminateDrawable = LoadingDrawable()
        // Cancel maps to BUTTON_NEGATIVE and confirm to BUTTON_POSITIVE, so whoever receives the
        // result can tell the two choices apart.
        binding.cancelButton.setDebouncedClickAction {
            emitResult(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setDebouncedClickAction {
            emitResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
    }

    /**
     * A transparent window background lets the layout supply the dialog's visible shape.
     */
    override val background: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
