/*
 * Base for data-binding dialogs that cannot be dismissed by tapping outside or by cancelling, and
 * have a transparent background and a dimmed backdrop. The base class calls createBinding, which
 * locks cancellation, installs the back-key listener and delegates inflation to the subclass's
 * createBinding2. show() only displays the dialog when the progress tracker reports an amount
 * still to go and the scheduler flag is on.
 */
package ad.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.ui.dialog.config.size.DialogSize
import app.dialog.base.ButtonDialogFragment
import app.network.update.NetworkUpdateScheduler
import app.award.rate.rule.ProgressTracker

/**
 * description ： dialog基类
 */
abstract class BaseBindingDialogFragment<T : ViewDataBinding> : ButtonDialogFragment() {

    /**
     * Assigned only in createBinding, so reading it or binding earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding2: T

    /**
     * Do not call this method before create binding
     */
    val binding: T
        get() = binding2

    override val fixedHeight: Int get() = DialogSize.fixedHeight()

    override val dialogWidth: Int get() = DialogSize.dialogWidth()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // If the dialog does not exist yet, these safe calls do nothing and the cancel settings
        // are not applied.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding2 = createBinding2(inflater, container)
        return binding2
    }

    abstract fun createBinding2(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // Sets the backdrop behind the dialog to 80% dimming; the attributes are written back so
        // the window applies the change.
        params?.dimAmount = 0.8f
        window?.attributes = params
    }

    override val background: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun show(
        fragmentManager: FragmentManager,
        tag: String?
    ) {
        val progressTracker = ProgressTracker.getInstance()
        // The model is prepared before it is read, so that model holds current values.
        progressTracker.ensureModel()
        val currentProgressModel = progressTracker.model
        // Example: minRate 10 and currentValue 7.5 give 2.5, so the dialog shows; a currentValue
        // of 10 or more gives 0 or less and show() returns silently. A NaN result also fails the >
        // 0 test and suppresses the dialog.
        val gold =
            currentProgressModel.minRate.minus(currentProgressModel.currentValue)
        // only shown while a positive amount remains and the flag is set
        if (!(gold > 0f) || !NetworkUpdateScheduler.enabled) {
            return
        }
        super.show(fragmentManager, tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
