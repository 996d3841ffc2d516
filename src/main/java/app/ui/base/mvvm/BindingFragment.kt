/*
 * Base fragment that inflates its root through data binding from layoutId, keeps the binding in
 * mBinding and ties it to the view lifecycle. After super.onCreateView the binding must already
 * exist, since it then gets the lifecycle owner and initObserver runs. Default observers finish
 * the host activity on a true loadingEvent and hide loading on any stateEvent. onDestroyView
 * unbinds and clears the owner.
 */
package app.ui.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseLazyFragment

abstract class BindingFragment<T : ViewDataBinding, VM : BaseStateViewModel> : BaseLazyFragment() {

    // 布局
    abstract val layoutId: Int

    /**
     * Reading this before onCreateRootView sets it throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: T

    /**
     * Caches the first read of the abstract viewModel, so later reads return that same object.
     */
    val mModel: VM by lazy {
        viewModel
    }

    abstract val viewModel: VM

    /** The coroutine scopes of the fragment's view and of the fragment. */
    val viewScope get() = viewLifecycleOwner.lifecycleScope

    val scope get() = lifecycleScope

    override fun getLayoutRes() = 0

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the inflated view is not added to the container here.
        return DataBindingUtil.inflate<T>(inflater, layoutId, container, false).apply {
            mBinding = this
        }.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binding expressions that use LiveData follow the view lifecycle, not the fragment's.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        initObserver()
        return view
    }

    open fun initObserver() {

        // Tied to the view lifecycle, so observers end with the view and are added again when the
        // view is recreated.
        mModel.loadingEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                // activity is null once detached, so nothing is finished then; false values are
                // ignored.
                activity?.finish()
            }
        })

        mModel.stateEvent.observe(viewLifecycleOwner, Observer {
            // The emitted value is not read; any emission hides the loading indicator.
            hideLoading()
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guard, because touching an unset lateinit property would throw.
        if (::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.setLifecycleOwner(null)
        }
    }

    companion object {
        @JvmField
        val TAG: String = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(byteArrayOf(), 74)
    }
}
