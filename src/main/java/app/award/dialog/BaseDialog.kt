/*
 * Provides a full-screen base dialog with a transparent background, whose subclasses supply a data
 * binding. createBinding makes the dialog non-cancellable, sends back-key presses to
 * BackKeyListener, and then stores the binding. onStart dims what lies behind the window. show
 * only goes ahead while the ProgressTracker model's minRate is still above its currentValue.
 */
package app.award.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.award.rate.rule.ProgressTracker
import app.base.DeviceInfo
import app.ui.dialog.IntDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager

abstract class BaseDialog<T : ViewDataBinding> : IntDialog() {
    /**
     * Set only in createBinding, so reading it or binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding21: T

    override val background: Drawable
        get() = ColorDrawable(0)

    override val width: Int
        get() = DeviceInfo.screenWidth

    override val height: Int
        get() = DeviceInfo.screenHeight

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): T {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        val binding = createBinding2(inflater, group)
        binding21 = binding
        return binding21
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // The attributes are reassigned because changing the copy alone does not update the
        // window.
        params?.dimAmount = 0.8f
        window?.attributes = params
    }

    abstract fun createBinding2(inflater: LayoutInflater, group: ViewGroup?): T

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    override fun onViewDestroyed() {
    }

    val binding: T
        get() = binding21

    // Only shows the dialog while the slider state still has room left.
    override fun show(granted: FragmentManager, s: String?) {
        val controller = ProgressTracker.getInstance()
        // ensureModel runs before model is read. For example, minRate 5 and currentValue 3 give 2,
        // so the dialog shows; equal values skip the show silently.
        controller.ensureModel()
        val state = controller.model
        if (state.minRate - state.currentValue > 0) {
            super.show(granted, s)
        }
    }
}
