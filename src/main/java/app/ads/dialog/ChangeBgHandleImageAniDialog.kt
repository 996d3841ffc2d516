/*
 * Shows a full-screen dialog with a transparent background that cannot be closed by the Back key
 * or by touching outside it. Its width and height come from the screen size through ScreenUtils
 * each time they are read. The dialog is locked in onActivityCreated, once it exists.
 */
package app.ads.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.wallpaper.binding.ChangeBgHandleImageAniDialogBinding
import app.dialog.base.ButtonDialogFragment
import app.base.common.core.util.screen.ScreenUtils

class ChangeBgHandleImageAniDialog : ButtonDialogFragment() {

    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ChangeBgHandleImageAniDialogBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ChangeBgHandleImageAniDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding
    }

    override val fixedHeight: Int
        get() = ScreenUtils.getScreenHeight()

    override val dialogWidth: Int
        get() = ScreenUtils.getScreenWidth()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog is null when the fragment has no dialog, and then no lock is applied.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The listener also consumes Back key events before the dialog handles them.
            setOnKeyListener(BackPressKeyListener())
        }
    }

    /**
     * Each read returns a new drawable.
     */
    override val background: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
