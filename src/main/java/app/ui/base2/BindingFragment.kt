/*
 * Base fragment that inflates its layout with data binding in onCreateView and ties it to the view
 * lifecycle. It releases the binding in onDestroyView. The view model is built lazily by
 * createViewModel on first use.
 */
package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.api.ui.BaseFragment
import com.app.core.ui.BaseViewModel
import oOoOOOo.oo0O0OoO.o000ooO0

abstract class BindingFragment<T: ViewDataBinding, VM: BaseViewModel>
                             : BaseFragment() {

  companion object {
    init {
      o000ooO0.oO0oOOOo(byteArrayOf(), 82)
    }
  }

  lateinit var binding : T

  private val viewModelLazy: Lazy<VM> =
    lazy { createViewModel() }

  val viewModel: VM by viewModelLazy

  abstract fun createViewModel(): VM

  abstract override fun getLayoutId(): Int

  override fun onCreateView(
    inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?) : View {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = DataBindingUtil.inflate(inflater, getLayoutId(), group, false)
    // viewLifecycleOwner stops observers when the view is destroyed, even though the fragment
    // instance may live on.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // This guards the case where onCreateView never assigned binding.
    if (::binding.isInitialized) {
      binding.unbind()
      binding.lifecycleOwner = null
    }
  }
}
