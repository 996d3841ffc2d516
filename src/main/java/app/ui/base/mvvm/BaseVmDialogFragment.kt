/*
 * Dialog fragment base that inflates bindingLayoutId through DataBindingUtil and builds its view
 * model lazily through createFragmentViewModel. onCreateView expects binding to be set once
 * super.onCreateView returns. Observers are then registered against viewLifecycleOwner, and they
 * finish the host activity or dismiss the loading dialog when the view model's events fire.
 */
package app.ui.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.download.value.Marker
import app.ui.base.BaseDialogFragment
import java.util.Objects
import androidx.databinding.DataBindingUtil
import o00oOo00.o0Ooo0O.o0Ooo0O_2
import androidx.lifecycle.Observer

abstract class BaseVmDialogFragment<DB : o0Ooo0O_2, VM : BaseViewModel> :
    BaseDialogFragment() {
    lateinit var binding: DB

    val viewModel: VM by lazy { createFragmentViewModel() }

    override
    fun createView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, bindingLayoutId, parent, false)
        return binding.oOoOo00O
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        with(binding) {
            oooo0oO(viewLifecycleOwner)
        }
        observeViewModel()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips binding cleanup when binding was never assigned, which would otherwise throw.
        if (::binding.isInitialized) {
            binding.o000Ooo0()
            binding.oooo0oO(null)
        }
        // super.onDestroyView already calls releaseViews, so overrides run twice per view
        // destruction and must tolerate that.
        releaseViews()
    }

    /**
     * Inflation uses bindingLayoutId, not this value.
     */
    override fun getLayoutId() = 0

    override fun closeActivity() {
    }

    /**
     * 观察者初始化
     */
    open fun observeViewModel() {
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer<Boolean> { value ->
            if (value) {
                // Only true finishes the host, and nothing happens when the fragment has no
                // activity.
                activity?.finish()
            }
        })
        viewModel.dismissEvent.observe(viewLifecycleOwner, Observer<Marker> { value ->
            Objects.requireNonNull(value)
            dismissDialog()
        })
    }

    abstract val bindingLayoutId: Int

    override fun releaseViews() {}

    /**
     * 获取VM
     */
    abstract fun createFragmentViewModel(): VM
}
