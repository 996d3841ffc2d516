/*
 * Activity base that sets its content through DataBindingUtil, creates its view model lazily via
 * createViewModel, and forwards finishEvent to a FinishObserver.
 */
package app.ui.base.mvvm

import app.ui.base.BaseActivity
import androidx.databinding.DataBindingUtil
import o00oOo00.o0Ooo0O.o0Ooo0O_2

abstract class BaseVmActivity<DB : o0Ooo0O_2, VM : BaseViewModel> : BaseActivity() {
    lateinit var binding: DB

    /**
     * 获取VM
     */
    val viewModel: VM by lazy { createViewModel() }

    override fun inflateLayout() {
        // binding is assigned only here, so reading it before inflateLayout runs throws.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.oooo0oO(this)
        viewModel.finishEvent.observe(this, FinishObserver<DB>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.o000Ooo0()
    }

    abstract fun createViewModel(): VM
}
