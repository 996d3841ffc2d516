/*
 * Fragment base that defers initData, then initView, to the first visible moment and offers one
 * shared loading dialog with show, hide and back-key blocking.
 */
package app.ui.base

import android.content.DialogInterface
import android.view.KeyEvent
import com.vellafen.baselib.view.loading.LoadingDialog
import app.core.page.BaseDustTextBinding

abstract class BaseLazyFragment : BaseDustTextBinding() {

    /**
     * Created on first use; requireContext throws if the fragment is not attached at that moment.
     */
    private val mLoadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }


    override fun initLayout() {
    }


    abstract fun initView()

    abstract fun initData()


    /**
     * Repeat calls while the dialog is showing only replace its message.
     */
    fun showLoading(msg: String = "") {
        mLoadingDialog.let {
            it.message = msg
            if (!it.isShowing)
                it.show()
        }

    }

    /**
     * Even this check creates the dialog if it was never used before.
     */
    fun hideLoading() {
        if (mLoadingDialog.isShowing)
            mLoadingDialog.dismiss()
    }

    override fun onFirstVisible() {
        initData()
        initView()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        getOnFirstVisibleRunner().run()
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        // The back-blocking listener is installed whatever value cancel has.
        mLoadingDialog.setOnKeyListener(LoadingBackKeyListener)
        mLoadingDialog.setCanceledOnTouchOutside(cancel)
    }

    object LoadingBackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.repeatCount == 0) {
                    return true
                }
            }
            return false
        }
    }

}
