/*
 * Base activity that inflates its layout through data binding in initView and ties the binding to
 * the activity's lifecycle.
 */
package app.ui.base2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.api.ui.BaseActivity
import com.app.core.ui.BaseViewModel

abstract class BindingActivity<T: ViewDataBinding, VM: BaseViewModel>
                            : BaseActivity() {

  lateinit var binding : T

  /**
   * createViewModel runs at most once, on the first read of viewModel.
   */
  private val viewModelLazy: Lazy<VM> =
    lazy { createViewModel() }
  val viewModel: VM by viewModelLazy

  abstract fun createViewModel(): VM

  abstract fun getLayoutId(): Int

  override fun initView() {
    binding = DataBindingUtil.setContentView(this, getLayoutId())
    binding.lifecycleOwner = this
  }

  override fun onDestroy() {
    super.onDestroy()
    // binding is lateinit, so initView must have run before onDestroy.
    binding.unbind()
    binding.lifecycleOwner = null
  }
}
