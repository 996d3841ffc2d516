/*
 * Shows an error dialog with two buttons that cannot be cancelled. Each button passes its own code
 * to emit and then dismisses: the first passes -1 and the second -3. createBinding stores the
 * binding that onActivityCreated later wires up.
 */
package app.wallpaper.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.dialog.IntDialog
import ads.view2.LayoutIds
import app.ui.databinding5.DualButtonBinding

class ChangeBgErrorDialog : IntDialog() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<DualButtonBinding>(inflater, LayoutIds.change_bg_dialog_image_error, container, false, null)!!
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = getDialog()
        // Cancel and outside touches are turned off, so the dialog normally closes only through a
        // button; key events go to BackKeyHandler.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyHandler())
        binding.firstButton.setOnClickListener(View.OnClickListener {
            emit(-1)
            // emit runs before dismissal, so the chosen code is passed on while the dialog is
            // still attached.
            dismissAllowingStateLoss()
        })
        binding.secondButton.setOnClickListener(View.OnClickListener {
            emit(-3)
            dismissAllowingStateLoss()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun noop() {
    }

    /**
     * Only createBinding sets this, so onActivityCreated depends on it having run first.
     */
    private lateinit var binding: DualButtonBinding

    companion object {
    }
}
