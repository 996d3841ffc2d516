package app.ui.binding.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseViewModel

/**
 * An activity whose content is a data-binding layout: at create it sets [getLayoutId] as its content, takes its
 * view model, then reads its data, observes and sets its listeners.
 */
abstract class BaseBindingActivity : AppCompatActivity() {
    lateinit var binding: ViewDataBinding
    lateinit var viewModel: BaseViewModel

    abstract fun getLayoutId(): Int
    abstract fun provideViewModel(): BaseViewModel

    open fun initData(savedInstanceState: Bundle?) {}
    open fun initObserver() {}
    open fun initListener() {}

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = binding as T

    @Suppress("UNCHECKED_CAST")
    fun <T : BaseViewModel> viewModel(): T = viewModel as T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        viewModel = provideViewModel()
        initData(savedInstanceState)
        initObserver()
        initListener()
    }
}
