/*
 * Activity base that inflates through data binding, creates its view model lazily, and finishes
 * when the view model's loadingEvent emits true.
 */
package app.ui.base.mvvm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity

abstract class BaseDataBindingActivity<T : ViewDataBinding, VM : BaseStateViewModel> : BaseActivity() {


    lateinit var binding: T

    /**
     * The view model is not created until getViewModel first reads it.
     */
    private val viewModelLazy = lazy { createViewModel() }

    abstract fun createViewModel(): VM

    override fun inflateLayout() {

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
        getViewModel().loadingEvent.observe(this, FinishObserver<T>(this))
    }

    fun getViewModel(): VM {
        return viewModelLazy.value
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

}
