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
}
