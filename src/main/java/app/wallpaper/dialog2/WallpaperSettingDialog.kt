/*
 * Shows a loading dialog with a spinner and two buttons. It cannot be cancelled by touching
 * outside, and setCancelable(false) also stops the back key from dismissing it. Each button emits
 * its own code and then closes the dialog.
 */
package app.wallpaper.dialog2

import app.ui.dialog.IntDialog
import app.startup.gate.setOnDebouncedClick
import app.ui.databinding5.LoadingBaseBinding
import app.ui.spinner.SpinnerDrawable
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

class WallpaperSettingDialog : IntDialog() {

    private lateinit var binding: LoadingBaseBinding

    /**
     * The transparent background means only the inflated layout is drawn.
     */
    override val background: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    /**
     * The binding is kept because onActivityCreated reads it afterwards; that call comes after
     * view creation, so the lateinit is already set.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        binding = LoadingBaseBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(DialogKeyListener())
        }

        binding.spinner.indeterminateDrawable = SpinnerDrawable()
        // The primary button emits -2 and the secondary emits -1. dismissAllowingStateLoss still
        // closes the dialog after the state has been saved, a case in which a plain dismiss would
        // throw.
        binding.primaryButton.setOnDebouncedClick {
            emit(-2)
            dismissAllowingStateLoss()
        }
        binding.secondaryButton.setOnDebouncedClick {
            emit(-1)
            dismissAllowingStateLoss()
        }
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
