package app.ui.dialog

abstract class IntDialog : DialogBase<Int>() {

    override fun onViewDestroyed() {

    }

    override fun createSubject(): Subject<Int> {
        // Ties the subject to this fragment's lifecycle, so its ON_DESTROY calls OooOOO0.
        return LifecycleSubject(this);
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed();
    }
}
