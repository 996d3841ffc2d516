/*
 * Base fragment that owns one LoadingDialog, created lazily, with helpers to show it, dismiss it
 * and set how it cancels. setup runs initData before initViews. releaseViews runs after the view
 * is destroyed.
 */
package app.ui.base

import app.base.ScopedDetailFragment
import app.ui.feedback.dialog.LoadingDialog

abstract class BaseDialogFragment : ScopedDetailFragment() {
    /**
     * Created on first access with requireContext(), so it must first be touched while the
     * fragment is attached.
     */
    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    override fun setup() {
        initData()
        initViews()
    }

    abstract fun initViews()
    abstract fun initData()
    override fun releaseViews() {}
    override fun onCleanup() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseViews()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        hiddenTask.run()
    }

    fun dismissDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    fun setCanceledOutside(canceledOnTouchOutside: Boolean) {
        // Back handling is swapped for DialogBackKeyListener each time, regardless of the flag.
        loadingDialog.setOnKeyListener(DialogBackKeyListener)
        loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    }

    fun showDialog(message: String) {
        loadingDialog.setMessage(message)
        // If the dialog is already showing, only the message is replaced.
        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }
}
