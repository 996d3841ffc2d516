package app.ui.dialog

abstract class IntDialog : DialogBase<Int>() {

    override fun onViewDestroyed() {

    }

    override fun createSubject(): Subject<Int> {
        // Ties the subject to this fragment's lifecycle, so its ON_DESTROY calls OooOOO0.
        return LifecycleSubject(this);
    }

    /** Ends the dialog with [code] as its result. */
    fun setResultCode(code: Int) {
        emit(code)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed();
    }
}
