package app.dialog.base

import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/**
 * Dialog results are Int values, delivered through BtnInterfaceObserver.
 */
abstract class ButtonDialogFragment : BaseDialogFragment<Int>() {
    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this);
    }

    /** Ends the dialog with [code] as its result. */
    fun setResult(code: Int) = emitResult(code)

    /** Ends the dialog with [code] as its result (the reward dialogs' name for [setResult]). */
    fun dismissWithCode(code: Int) = emitResult(code)

    /** The result code; setting it emits it as the dialog's result. */
    var resultCode: Int? = null
        set(value) {
            field = value
            emitResult(value)
        }
}
