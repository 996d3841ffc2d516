package app.ui.binding.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.base.ui.BaseViewModel

/**
 * A fragment whose view is a data-binding layout: it inflates [getLayoutId], takes its view model, then sets up
 * its views ([fetchData]), observes ([bindEvents]) and loads ([refreshView]).
 */
abstract class BaseBindingFragment : Fragment() {
    lateinit var binding: ViewDataBinding
    lateinit var viewModel: BaseViewModel

    abstract fun getLayoutId(): Int
    abstract fun provideViewModel(): BaseViewModel
    abstract fun fetchData()
    abstract fun bindEvents()
    abstract fun refreshView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = provideViewModel()
        fetchData()
        bindEvents()
        refreshView()
    }
}
