/*
 * Fragment base that wires its view model's events: any dataEvent value notifies the load dialog,
 * and a true finishEvent finishes the host activity.
 */
package app.ui.base.mvvm

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.callback.Callback2
import com.vellafen.baselib.view.dialog.DefaultLoadDialog

abstract class BaseVmFragment<T : ViewDataBinding, VM : BaseViewModel> : BindingFragment<T, VM>() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Built lazily; requireActivity throws if it is first touched while the fragment is detached.
     */
    val loadDialog: Callback2 by lazy {
        DefaultLoadDialog(requireActivity())
    }

    override fun initObserver() {
        mModel.dataEvent.observe(this, Observer {
            DEFAULT_INT
            loadDialog.onStateChanged()
        })
        mModel.finishEvent.observe(this, Observer {
            // false and null values are ignored.
            if (it == true) {
                requireActivity().finish()
            }

        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
